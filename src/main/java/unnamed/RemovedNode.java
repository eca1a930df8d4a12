/*
 * Holds a list node and renders it as Removed[...] using the node's own toString.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
   public final LockFreeLinkedListNode node;

   public RemovedNode(LockFreeLinkedListNode new_node) {
      this.node = new_node;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.node + ']';
   }
}
