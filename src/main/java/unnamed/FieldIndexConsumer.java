/*
 * Adapts an IndexManager to a Consumer whose integer, fixed at construction, decides whether each
 * accepted FieldIndex is added to or deleted from that manager.
 */
package unnamed;

import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Consumer;

public final class FieldIndexConsumer implements Consumer {
    public final int selector;
    public final IndexManager tag;

    public FieldIndexConsumer(IndexManager tag, int selector) {
        this.selector = selector;
        this.tag = tag;
    }

    // Selector 0 adds the field index, any other value deletes it.
    @Override
    public final void accept(Object obj) {
        switch (selector) {
            case 0:
                // obj must be a FieldIndex; any other type throws ClassCastException before the
                // manager is called.
                tag.addFieldIndex((FieldIndex) obj);
                return;
            default:
                tag.deleteFieldIndex((FieldIndex) obj);
                return;
        }
    }
}
