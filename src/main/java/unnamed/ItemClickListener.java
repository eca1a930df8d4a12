/*
 * Routes a click on a list item to one of three adapters' static dispatch methods, chosen by an
 * integer fixed at construction. Each instance holds the adapter, a payload and an int, and passes
 * them with the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatia.tunnel.adapter.LogsAdapter;
import com.eltatia.tunnel.adapter.NetworkAdapter;
import com.eltatia.tunnel.adapter.ServerAdapter;

import org.json.JSONObject;

public final class ItemClickListener implements View.OnClickListener {
    // 0: LogsAdapter, 1: NetworkAdapter, anything else: ServerAdapter
    public final int selector;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;

    /**
     * Always sets the selector to 0, so clicks from this instance go to the LogsAdapter branch.
     */
    public ItemClickListener(LogsAdapter adapter, int i, String s) {
        this.selector = 0;
        this.adapter = adapter;
        this.position = i;
        this.item = s;
    }

    /**
     * The payload must match the selector: a JSONObject for 1, a String otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object s, int i, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.item = s;
        this.position = i;
    }



    @Override
    public final void onClick(View view) {
        switch(this.selector) {
            case 0: {
                String text = (String) this.item;
                LogsAdapter.dispatchItemClick((LogsAdapter) this.adapter, this.position, text, view);
                return;
            }
            case 1: {
                JSONObject object = (JSONObject) this.item;
                NetworkAdapter.dispatchItemClick((NetworkAdapter) this.adapter, object, this.position, view);
                return;
            }
        }
        String text = (String) this.item;
        ServerAdapter.dispatchItemClick((ServerAdapter) this.adapter, text, this.position, view);
    }
}
