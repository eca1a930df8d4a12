/*
 * The binding of layout item_recycler_bypass_list, as the data-binding compiler generates it: the
 * layout binds no variables and no views, so the binding holds its root alone.
 */
package com.eltatia.tunnel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRecyclerBypassListBindingImpl extends ViewDataBinding {
    public ItemRecyclerBypassListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
