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
    public final RecyclerView.Adapter content;
    public final Object program;
    public final int tag;

    /**
     * Always sets the selector to 0, so clicks from this instance go to the LogsAdapter branch.
     */
    public ItemClickListener(LogsAdapter adapter, int i, String s) {
        this.selector = 0;
        this.content = adapter;
        this.tag = i;
        this.program = s;
    }

    /**
     * The payload must match the selector: a JSONObject for 1, a String otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object s, int i, int selector) {
        this.selector = selector;
        this.content = adapter;
        this.program = s;
        this.tag = i;
    }



    @Override
    public final void onClick(View view) {
        switch(this.selector) {
            case 0: {
                String text = (String) this.program;
                LogsAdapter.dispatchItemClick((LogsAdapter) this.content, this.tag, text, view);
                return;
            }
            case 1: {
                JSONObject object = (JSONObject) this.program;
                int tag = this.tag;
                NetworkAdapter.dispatchItemClick((NetworkAdapter) this.content, object, tag, view);
                return;
            }
        }
        String text = (String) this.program;
        int tag = this.tag;
        ServerAdapter.dispatchItemClick((ServerAdapter) this.content, text, tag, view);
    }
}
