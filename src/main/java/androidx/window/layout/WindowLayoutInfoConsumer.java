/*
 * Forwards each accepted value to a static helper on one of two classes, picked by the selector
 * fixed at construction, passing along the stored ProducerScope.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowLayoutInfoConsumer
        implements Consumer {
    public final int selector;
    public final ProducerScope tag;

    public WindowLayoutInfoConsumer(ProducerScope scope,
            int selector) {
        this.selector = selector;
        this.tag = scope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object o) {
        // Selector 0 routes to the $1 helper; every other value, including negatives, falls to the
        // $2 helper.
        switch (this.selector) {
            case 0:
                // The cast throws ClassCastException if anything other than a WindowLayoutInfo is
                // accepted.
                WindowInfoTrackerImpl$windowLayoutInfo$1.tag(this.tag,
                        (WindowLayoutInfo) o);
                return;
            default:
                WindowInfoTrackerImpl$windowLayoutInfo$2.tag(this.tag,
                        (WindowLayoutInfo) o);
                return;
        }
    }
}
