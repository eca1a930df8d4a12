/*
 * Row holder for ServerAdapterRecycler; its bind method puts a server name into the serverName
 * text view.
 */
package com.eltatia.tunnel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatia.tunnel.R;

public class ServerViewHolder extends RecyclerView.ViewHolder {

    TextView serverName;

    public ServerViewHolder(View itemView) {
        super(itemView);
        serverName = itemView.findViewById(R.id.server_item_title);
    }

    public void bind(String server) {
        serverName.setText(server);
    }
}
