/*
 * A bottom navigation bar whose children are its items. The active item is drawn selected and the
 * others not; a click on an item makes it the active one. The first item starts active.
 */
package com.eltatia.tunnel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.SelectorClickListener;

public class SpaceNavigationView extends LinearLayout {
    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setActiveItem(0);
    }

    public void setActiveItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            item.setSelected(i == index);
            item.setOnClickListener(new SelectorClickListener(this, 8));
        }
    }

    public static void onItemClick(SpaceNavigationView view, View item) {
        view.setActiveItem(view.indexOfChild(item));
    }
}
