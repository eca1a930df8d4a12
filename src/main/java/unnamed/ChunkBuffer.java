/*
 * Builds either a 256-slot table of child ChunkBuffer entries, or a leaf with no content that
 * carries a selector and a tag from one to eight.
 */
package unnamed;

@SuppressWarnings("ALL")
public final class ChunkBuffer {
    public final int selector;
    public final Object[] content;
    public final int tag;

    public ChunkBuffer(final int ignored) {
        selector = 0;
        tag = 0;
        content = new ChunkBuffer[256];
    }

    public ChunkBuffer(final int sel, final int flagsInformation, final int ignored) {
        selector = sel;
        // low three bits; a value of 0 stands for 8
        final int result = flagsInformation&7;
        // For example, flags 0x10 give tag 8 and flags 13 give tag 5.
        tag = result ==0? 8: result;
        content = null;
    }
}
