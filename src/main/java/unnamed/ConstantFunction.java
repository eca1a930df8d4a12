/*
 * A one-argument function that ignores its argument and always returns the stored long, boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConstantFunction
        implements Function1 {
    public final long value;

    public ConstantFunction(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
}
