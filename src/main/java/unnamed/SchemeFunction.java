/*
 * Wraps two unrelated conversions in one java.util.Function, with the case fixed at construction;
 * apply casts its argument to the type that case expects.
 */
package unnamed;

import com.google.common.collect.ImmutableTable;
import com.wireguard.config.InetEndpoint;

import java.util.function.Function;

public final class SchemeFunction
        implements Function {
    /**
     * 3 resolves an InetEndpoint, and any other value builds an ImmutableTable.
     */
    public final int selector;

    public SchemeFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 3:
                return ((InetEndpoint) obj).getResolved();
            default:
                // Any selector but 3, negatives included, ends here, so the argument must
                // be an ImmutableTable.Builder or the cast throws ClassCastException.
                return ((ImmutableTable.Builder) obj).build();
        }
    }
}
