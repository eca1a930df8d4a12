/*
 * Implements UsageCallback so that each reported MessageStream has its selector started with a new
 * object built from the held delegate and that stream.
 */
package unnamed;

public final class StartAction implements UsageCallback {

  
  public final io.grpc.internal.ub3c4ub510ub573ub503ub51fub56fub550ub4fbub540ub530ub450ub545ub3a8ub543ub544ub460ub563ub4a4ub49dub57bub510ub50cub504ub3c4ub4ecub56cub4b5ub4fbub51dub450ub573ub4b7ub57bub51dub3e0ub4b5ub428ub3e8ub49dub4fbub4e8ub51eub4d4ub4fdub572ub429ub4b9ub delegate;

  
  public StartAction(io.grpc.internal.ub3c4ub510ub573ub503ub51fub56fub550ub4fbub540ub530ub450ub545ub3a8ub543ub544ub460ub563ub4a4ub49dub57bub510ub50cub504ub3c4ub4ecub56cub4b5ub4fbub51dub450ub573ub4b7ub57bub51dub3e0ub4b5ub428ub3e8ub49dub4fbub4e8ub51eub4d4ub4fdub572ub429ub4b9ub delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public final void report(MessageStream stream) {
    // A new wrapper is built on every report call, pairing the same delegate with whichever stream
    // is passed; a null stream fails on the selector access before start runs.
    stream.selector.start(new io.grpc.internal.ub3c4ub46cub4a4ub524ub49bub490ub4d4ub3f7ub566ub429ub3bdub538ub50eub3f4ub410ub4fbub41cub4dfub4b9ub566ub461ub42bub500ub465ub571ub450ub51fub428ub530ub3f0ub572ub56eub4d4ub54dub4dcub3ddub3fcub3f6ub3b9ub51eub560ub4b9ub554ub573ub499ub3e8ub4f8ub(delegate, stream));
  }
}
