/*
 * Base of the small strategy objects that deliver a converted value to a Target (ConvertingSink),
 * apply a tag to a request (RenderTagBinder) or guard an executor's run state
 * (ExecutorStateGuard). Each subclass overrides the one step it takes; the others do nothing.
 */
package unnamed;

import io.grpc.internal.SerializingExecutor;
import java.io.IOException;

public abstract class ExecutorStateBase {

    public void deliver(Target target, Object value) throws IOException {
    }

    public void applyTag(RequestHolder request, Object tag) {
    }

    public boolean tryAcquire(SerializingExecutor executor) {
        return false;
    }

    public void release(SerializingExecutor executor) {
    }
}
