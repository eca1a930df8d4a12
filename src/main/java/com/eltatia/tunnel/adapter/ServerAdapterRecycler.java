/*
 * Interleaves native ad rows into a server list. Every position divisible by five uses the
 * native_items layout with a NativeAdViewHolder, and all other positions use server_item with a
 * ServerViewHolder that shows the name. Only the server rows are bound in this adapter.
 */
package com.eltatia.tunnel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatia.tunnel.R;

import java.util.List;

public class ServerAdapterRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SERVER = 0;
    private static final int VIEW_TYPE_AD = 1;

    private List<String> serverList;
    private Context context;

    public ServerAdapterRecycler(Context context, List<String> serverList) {
        this.context = context;
        this.serverList = serverList;
    }

    @Override
    public int getItemCount() {
        // One ad row before every four servers.
        return serverList.size() + (serverList.size() + 3) / 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 5, 10 and so on are ad slots, rows added between the servers.
        if (position % 5 == 0) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_SERVER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders receive no data here; a server holder is given the name of the server its
        // row stands for, its position less the ad rows up to it.
        if (holder instanceof ServerViewHolder) {
            ((ServerViewHolder) holder).bind(serverList.get(position - position / 5 - 1));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TYPE_AD) {
            View adView = inflater.inflate(R.layout.native_items, parent, false);
            return new NativeAdViewHolder(adView);
        } else {
            View serverView = inflater.inflate(R.layout.server_item, parent, false);
            // ServerViewHolder here is the top-level class in this package, not the one nested in
            // ServerAdapter.
            return new ServerViewHolder(serverView);
        }
    }
}
