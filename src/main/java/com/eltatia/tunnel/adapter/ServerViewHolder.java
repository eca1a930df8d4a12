/*
 * Row holder for ServerAdapterRecycler; its bind method puts a server name into the serverName
 * text view.
 */
package com.eltatia.tunnel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ServerViewHolder extends RecyclerView.ViewHolder {

    TextView serverName;

    public ServerViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(String server) {
        serverName.setText(server);
    }
}
