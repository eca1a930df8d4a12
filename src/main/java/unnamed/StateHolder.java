/*
 * Wraps one mutable int index, which starts at zero.
 */
package unnamed;

public final class StateHolder {
    public int index;
}
