/*
 * The handler that a channel's select clause runs when the element it received is cancelled: the
 * element goes to the channel's undelivered-element callback, with the select's context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelSelectCancelHandler implements Function3 {
    public final BufferedChannel channel;
    public final SelectInstance select;
    public final Object element;

    public ChannelSelectCancelHandler(BufferedChannel channel, SelectInstance select, Object element) {
        this.channel = channel;
        this.select = select;
        this.element = element;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        Function1 onUndelivered = channel.onUndeliveredElement;
        if (onUndelivered != null) {
            OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, select.getContext());
        }
        return Unit.INSTANCE;
    }
}
