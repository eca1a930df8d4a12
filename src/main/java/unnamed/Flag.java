/*
 * Reports a bit mask together with a value for implementations to supply.
 */
package unnamed;

public interface Flag {
    int getMask();

    int getValue();
}
