/*
 * Row holder for ServerAdapterRecycler's ad slots. The slot is the plain native_items layout (no ad
 * SDK is part of the app here), so there is nothing to bind.
 */
package com.eltatia.tunnel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }
}
