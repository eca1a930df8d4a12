/*
 * The binding of layout activity_bypass_list, as the data-binding compiler generates it: the layout binds no
 * variables and no views, so the binding holds its root alone.
 */
package com.eltatia.tunnel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBypassListBindingImpl extends ViewDataBinding {
    public ActivityBypassListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
