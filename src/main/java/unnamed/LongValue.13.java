/*
 * Immutable holder pairing a long value with a long tag.
 */
package unnamed;

public final class LongValue
{
    public final long value;
    public final long tag;

    public LongValue(long value, long tag, int unused)
    {
        this.value = value;
        this.tag = tag;
    }
}
