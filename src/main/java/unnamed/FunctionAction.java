/*
 * Lets a Kotlin one-argument function act as a Gradle Action, and discards the function's return
 * value because execute returns nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.gradle.api.Action;

public final class FunctionAction implements Action {
    public final Function1 selector;

    public FunctionAction(Function1 function) {
        this.selector = function;
    }

    // Forwards the Gradle action to the wrapped Kotlin function
    @Override
    public final void execute(Object obj) {
        this.selector.invoke(obj);
    }
}
