/*
 * Wraps a CameraInstance and a PreviewCallback in a Runnable; run() hands both to one of two
 * static CameraInstance methods, picked by value.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPreviewTask implements Runnable {
  // Selects which camera task run() performs: 0 for the first, anything else for the second.
  public final int selector;
  public final CameraInstance camera;
  public final com.journeyapps.barcodescanner.camera.PreviewCallback callback;

  /**
   * The selector comes last in the argument list, after the two objects run() forwards.
   */
  public CameraPreviewTask(CameraInstance camera, com.journeyapps.barcodescanner.camera.PreviewCallback callback, int selector) {
    this.selector = selector;
    this.camera = camera;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Only 0 takes the first branch; any other value, such as 1 or -3, falls to default.
    switch (this.selector) {
      case 0: {
        CameraInstance.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(camera, callback);
        return;
      }
      default: {
        CameraInstance.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(camera, callback);
        return;
      }
    }
  }
}
