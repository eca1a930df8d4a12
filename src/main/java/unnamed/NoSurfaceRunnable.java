/*
 * A Runnable that, when run, performs one of two actions on a single CameraX SurfaceRequest,
 * chosen by an int fixed at construction; 0 declines to supply a surface.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class NoSurfaceRunnable implements Runnable {
    // Selects which action is run on the surface request
    public final int selector;
    public final SurfaceRequest surfaceRequest;

    public NoSurfaceRunnable(SurfaceRequest request, int i) {
        selector = i;
        surfaceRequest = request;
    }

    @Override
    public final void run() {
        switch(selector) {
            case 0: {
                surfaceRequest.willNotProvideSurface();
                return;
            }
            // Every selector other than 0, including negatives, reaches this branch.
            default: {
                SurfaceRequest.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(surfaceRequest);
            }
        }
    }
}
