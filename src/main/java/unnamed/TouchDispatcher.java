/*
 * Routes one touch listener to one of three targets: the constructor stores an object and a
 * selector, and onTouch casts the object by that selector and forwards the view and event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

import io.github.g00fy2.quickie.QRScannerActivity;

public final class TouchDispatcher
        implements View.OnTouchListener {

    /**
     * Fixed at construction: 0 means tag is a DragStartHelper, 1 a ScaleGestureDetector, and any
     * other value a SearchView; a mismatched tag makes the cast throw ClassCastException.
     */
    public final int selector;

    public final Object tag;

    public TouchDispatcher(Object injected, int selector) {
        this.selector = selector;
        this.tag = injected;
    }

    // The selector picks which kind of object held in tag receives the touch.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = tag;
        switch (selector) {
            case 0:
                return ((DragStartHelper) target).onTouch(view, motionEvent);
            case 1:
                {
                    QRScannerActivity.Companion companion = QRScannerActivity.Companion;
                    ((ScaleGestureDetector) target).onTouchEvent(motionEvent);
                    // Reports every event as consumed, whatever the detector made of it.
                    return true;
                }
            default:
                return SearchView.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉((SearchView) target,
                        view, motionEvent);
        }
    }
}
