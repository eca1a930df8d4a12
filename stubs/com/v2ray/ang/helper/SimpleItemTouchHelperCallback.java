/*
 * Stand-in for v2rayNG's SimpleItemTouchHelperCallback (another product's code): the member that
 * the glue calls, with a plain body.
 */
package com.v2ray.ang.helper;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemTouchHelperCallback {
    public static void handleAnimationUpdate(RecyclerView.ViewHolder holder, ValueAnimator animator) {
    }
}
