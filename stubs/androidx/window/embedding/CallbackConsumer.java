/*
 * Stand-in for androidx.window (the real window 1.0.0 is kept off the class path): the consumer
 * type that the glue casts to; it takes its values and keeps none.
 */
package androidx.window.embedding;

import androidx.core.util.Consumer;

public final class CallbackConsumer implements Consumer {
    @Override
    public void accept(Object value) { }
}
