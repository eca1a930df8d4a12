/*
 * Defers a call that hands the stored tracker and consumer to a static helper on one of two
 * classes, picked by the selector, and returns that helper's result.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import kotlin.jvm.functions.Function0;

public final class WindowLayoutInfoFunction
        implements Function0 {
    public final int selector;
    public final WindowInfoTrackerImpl tag;
    public final Consumer content;

    /**
     * The selector comes last here although it is the first field.
     */
    public WindowLayoutInfoFunction(WindowInfoTrackerImpl impl,
            Consumer consumer, int selector) {
        this.selector = selector;
        this.tag = impl;
        this.content = consumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Same routing rule as the consumer: 0 picks $1 and any other value picks $2.
        switch (this.selector) {
            case 0:
                {
                    // The field is typed Consumer, but it must actually be a
                    // WindowLayoutInfoConsumer, or this cast fails with ClassCastException when
                    // invoked rather than when built.
                    WindowLayoutInfoConsumer windowConsumer = (WindowLayoutInfoConsumer) this.content;
                    // The helper's return value is passed back unchanged.
                    return WindowInfoTrackerImpl$windowLayoutInfo$1.selector(this.tag,
                            windowConsumer);
                }
            default:
                {
                    WindowLayoutInfoConsumer windowConsumer = (WindowLayoutInfoConsumer) this.content;
                    return WindowInfoTrackerImpl$windowLayoutInfo$2.selector(this.tag,
                            windowConsumer);
                }
        }
    }
}
