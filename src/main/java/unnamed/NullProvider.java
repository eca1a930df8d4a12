/*
 * A shared, stateless zero-argument function whose invoke always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullProvider
        implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
