/*
 * Common base of the number helpers (BitRotation).
 */
package unnamed;

public abstract class NumbersBase {
}
