/*
 * The four lookups whose results a FutureRunner sets on its future; each answers null here.
 */
package unnamed;

import io.grpc.Attributes;

public final class ResultSource {

    public static String retryExecutor(ResultSource source) {
        return null;
    }

    public static Boolean connectionRefused(ResultSource source) {
        return null;
    }

    public static Boolean streamRetry(ResultSource source) {
        return null;
    }

    public static Attributes watchAuthority(ResultSource source) {
        return null;
    }
}
