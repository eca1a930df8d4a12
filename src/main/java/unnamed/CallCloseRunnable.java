/*
 * Closes a gRPC client call listener when run: run() reads a static Status from an
 * io.grpc.internal class and delivers it to the stored listener along with new, empty Metadata.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class CallCloseRunnable implements Runnable {

    public final ClientCall.Listener listener;

    public CallCloseRunnable(final ClientCall.Listener listener){
        this.listener = listener;
    }

    @Override
    public final void run(){
        final Status status = io.grpc.internal.ub3dbub3acub499ub4b9ub56aub454ub3ddub563ub465ub3a8ub563ub505ub3a1ub4bcub554ub56cub499ub579ub4b9ub489ub543ub560ub579ub480ub524ub568ub501ub570ub540ub54bub465ub3bbub55cub3f3ub41cub3f3ub51fub566ub4ddub3e0ub50eub42bub53dub4bbub3c4ub489ub465ub.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋;
        // A fresh Metadata is built on every run, so repeated runs never share one trailers
        // object.
        final Metadata metadata = new Metadata();
        this.listener.onClose(status, metadata);
    }

}
