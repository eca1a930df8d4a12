/*
 * Shares one animator update listener across four targets: the stored object is cast according to
 * the selector and passed, with the animator, to a static handler for that type. Each branch
 * returns right after its call, so only one handler runs per animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.camera.view.ScreenFlashView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.eltatia.tunnel.activities.LauncherActivity;
import com.v2ray.ang.helper.SimpleItemTouchHelperCallback;

public final class AnimatorDispatcher
        implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction: 1 means LauncherActivity, 2 LottieDrawable, 4 ScreenFlashView, and
     * anything else a
     * RecyclerView.ViewHolder; the tag must match, or the cast throws ClassCastException.
     */
    public final int selector;

    /**
     * Kept as Object so that one class can carry any of the four target types.
     */
    public final Object tag;

    public AnimatorDispatcher(Object injected, int selector) {
        this.selector = selector;
        this.tag = injected;
    }

    // The selector picks which kind of object held in tag receives the update.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (selector) {
            case 1:
                LauncherActivity.handleAnimationUpdate((LauncherActivity) tag,
                        valueAnimator);
                return;
            case 2:
                LottieDrawable.뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두((LottieDrawable) tag,
                        valueAnimator);
                return;
            case 4:
                ScreenFlashView.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((ScreenFlashView) tag,
                        valueAnimator);
                return;
            default:
                // Covers 0, 3, every selector above 4 and any negative one, forwarding a view holder to
                // SimpleItemTouchHelperCallback.
                SimpleItemTouchHelperCallback.handleAnimationUpdate((RecyclerView.ViewHolder) tag,
                        valueAnimator);
                return;
        }
    }
}
