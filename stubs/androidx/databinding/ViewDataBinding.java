/*
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served): a
 * binding holds the root view of its layout.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
