/*
 * Kotlin one-argument function whose selector picks the case: 0 casts the argument to Throwable,
 * any other value casts it to ImageRequest, and both return null.
 */
package unnamed;

import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class RequestFunction implements Function1
{
    public static final RequestFunction ERROR = new RequestFunction(0);
    public static final RequestFunction REQUEST = new RequestFunction(1);
    public final int selector;

    public RequestFunction(int selector)
    {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object p)
    {
        // An argument of the wrong type throws ClassCastException before null is returned.
        return switch (this.selector)
        {
            case 0 -> {
                Throwable error = (Throwable)p;
                yield null;
            }
            default -> {
                ImageRequest request = (ImageRequest)p;
                yield null;
            }
        };
    }
}
