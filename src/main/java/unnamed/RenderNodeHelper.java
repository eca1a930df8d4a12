/*
 * Static helpers that create a RenderNode named "Compose", turn off its compositing layer, and
 * shift it horizontally or vertically by a pixel offset.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeHelper {

    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    /**
     * Offsetting moves both edges together, so the node's width and height stay unchanged.
     */
    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }
}
