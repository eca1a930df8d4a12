/*
 * Handles each ValueAnimator update by passing the stored tag and content objects, with the
 * animator, to one of three static helpers chosen by the int fixed at construction. Both objects
 * are stored as plain Object and are cast only when a frame arrives. A tag or content that does
 * not match the chosen branch therefore fails with ClassCastException on the first frame, not in
 * the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object tag;
    public final Object content;

    /**
     * 0 needs an AppBarLayout tag with MaterialShapeDrawable content, and 1 needs an
     * ExpandCollapseAnimationHelper tag with Rect content. Every other value needs a
     * ViewPropertyAnimatorUpdateListener tag with View content.
     */
    public final int value;

    public AppBarAnimatorListener(Object tag, Object content, int value) {
        this.value = value;
        this.tag = tag;
        this.content = content;
    }

    // value selects which animation update handler receives the frame
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.value) {
            case 0:
                // The animator goes through unchanged, so the helper reads the current frame's
                // values from it.
                AppBarLayout.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((AppBarLayout)this.tag, (MaterialShapeDrawable)this.content, valueAnimator);
                return;
            case 1: {
                Rect rect = (Rect) this.content;
                ExpandCollapseAnimationHelper.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((ExpandCollapseAnimationHelper)this.tag, rect, valueAnimator);
                return;
            }
            // Catches every value other than 0 and 1, for example 2 or -3, so a value with no
            // intended meaning still casts its objects as listener and View.
            default: {
                View view = (View) this.content;
                ViewPropertyAnimatorCompat.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸((ViewPropertyAnimatorUpdateListener)this.tag, view, valueAnimator);
                return;
            }
        }
    }
}
