/*
 * A camera filter whose behaviour is fixed by the selector at construction; it passes the stored
 * tag and the candidate list to one of two static methods and returns their list.
 */
package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CoordinatorFilter implements CameraFilter {
    public final Object tag;
    public final int selector;

    @Override
    public final List filter(List list) {
        // Only 0 takes the coordinator path, with the tag cast to String; every other selector,
        // negative included, casts the tag to CameraInfoInternal.
        switch (selector) {
            case 0:
                return Camera2CameraCoordinator.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((String) tag, list);
            default:
                return CameraInfoInternal.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((CameraInfoInternal) tag, list);
        }
    }

    public CoordinatorFilter(Object obj, int i) {
        this.selector = i;
        this.tag = obj;
    }
}
