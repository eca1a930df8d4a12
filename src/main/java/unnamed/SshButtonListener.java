/*
 * Routes a click to one of four static SshActivity handlers, chosen by a mode fixed at
 * construction, so one listener class can serve several buttons while each instance always passes
 * the same activity, item list and clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.SshActivity;

import java.util.List;

public final class SshButtonListener implements View.OnClickListener {
    public final int mode;
    public final SshActivity activity;
    public final List items;
    
    public SshButtonListener(SshActivity activity, List items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and 2 each pick their own handler; any other value, such as 3 or -1, goes to
        // onResetClick.
        switch(mode) {
            case 0:
                SshActivity.onSaveClick(activity,items,v);
                return;
                
            case 1:
                SshActivity.onPasteClick(activity,items,v);
                return;
                
            case 2:
                SshActivity.onClearClick(activity,items,v);
                return;
                
            default:
                SshActivity.onResetClick(activity,items,v);
                return;
                
        }
        
    }
}
