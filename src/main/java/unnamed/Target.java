/*
 * Receives named values (ConvertingSink) and emitted flow values (TargetEmitContinuation). Both steps do
 * nothing here.
 */
package unnamed;

public class Target {

    public void tag(String name, Object value, boolean encoded) {
    }

    public Object emit(Object value, Object continuation) {
        return null;
    }
}
