/*
 * Bundles a fixed integer selector, a replaceable content object and a fixed tag into one Runnable
 * value.
 */
package unnamed;

final public class TaggedRunnable implements Runnable {
    
    public final int selector;
    /**
     * Unlike selector and tag, content is not final, so it can be reassigned after construction.
     */
    public Object content;
    public final Object tag;
    
    public TaggedRunnable(
            final int selector,
            final Object content,
            final boolean setCrtCntxt,
            final Object tag) {
        this.selector = selector;
        this.content = content;
        this.tag = tag;
    }

    @Override
    public final void run() {
    }
}
