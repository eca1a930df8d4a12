/*
 * Routes one touch listener to one of two targets: the constructor stores an object and a
 * selector, and onTouch casts the object by that selector and forwards the view and event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.DragStartHelper;

import io.github.g00fy2.quickie.QRScannerActivity;

public final class TouchDispatcher
        implements View.OnTouchListener {

    /**
     * Fixed at construction: 0 means tag is a DragStartHelper and 1 a ScaleGestureDetector; any
     * other value leaves the touch unconsumed. A mismatched tag makes the cast throw
     * ClassCastException.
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
        }
        return false;
    }
}
