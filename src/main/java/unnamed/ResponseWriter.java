/*
 * Implements UsageCallback to send one message. It holds a call and a payload, and when report
 * receives a MessageStream, it builds a request stream from the payload through an object taken
 * from the call. It writes that to the stream's selector, then flushes.
 */
package unnamed;

public final class ResponseWriter implements UsageCallback {
	public final io.grpc.internal.ub3c4ub510ub573ub503ub51fub56fub550ub4fbub540ub530ub450ub545ub3a8ub543ub544ub460ub563ub4a4ub49dub57bub510ub50cub504ub3c4ub4ecub56cub4b5ub4fbub51dub450ub573ub4b7ub57bub51dub3e0ub4b5ub428ub3e8ub49dub4fbub4e8ub51eub4d4ub4fdub572ub429ub4b9ub call;
	public final Object payload;

	public ResponseWriter(io.grpc.internal.ub3c4ub510ub573ub503ub51fub56fub550ub4fbub540ub530ub450ub545ub3a8ub543ub544ub460ub563ub4a4ub49dub57bub510ub50cub504ub3c4ub4ecub56cub4b5ub4fbub51dub450ub573ub4b7ub57bub51dub3e0ub4b5ub428ub3e8ub49dub4fbub4e8ub51eub4d4ub4fdub572ub429ub4b9ub call, Object payload) {
		this.call = call;
		this.payload = payload;
	}

	@Override
	public final void report(MessageStream stream) {
		// Serializes the payload through the call's method descriptor and writes it out.
		stream.selector.writeMessage(call.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸.streamRequest(payload));
		// Runs after writeMessage, so the message just written is included in the flush.
		stream.selector.flush();
	}
}
