/*
 * Forwards a view click to a static handler in ActivityUi or SshActivity, passing along the views,
 * activity, dialog or list captured when the listener was built. The fields are typed loosely and
 * cast back in onClick according to mode, so each constructor must be paired with a mode whose
 * casts match what it stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.MainBaseActivity;
import com.eltatia.tunnel.activities.SshActivity;

import java.util.List;

public final class InputDialogClickListener
implements View.OnClickListener {
    // Selects which handler onClick dispatches to: 0 and 1 go to ActivityUi, anything else to SshActivity.
    public final int mode;
    public final TextView textView;
    public final Object target;
    public final MainBaseActivity activity;
    public final Object extra;

    /**
     * Serves mode 0 with an AlertDialog and ActivityUi, or any mode besides 0 and 1 with
     * TextInputEditText views, a BottomSheetDialog and SshActivity; passing 1 here makes onClick
     * cast view1 to List and throw ClassCastException.
     */
    public InputDialogClickListener(TextView view, TextView view1, MainBaseActivity activity, AppCompatDialog dialog, int i) {
        this.mode = i;
        this.textView = view;
        this.target = view1;
        this.activity = activity;
        this.extra = dialog;
    }

    public InputDialogClickListener(List list, TextView view, String s, ActivityUi ui) {
        this.mode = 1;
        this.target = list;
        this.textView = view;
        this.extra = s;
        this.activity = ui;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActivityUi.onDialogTextClick(this.textView, (TextView)this.target, (ActivityUi)this.activity, (AlertDialog)this.extra, view);
                return;
            }
            case 1: {
                ActivityUi.onListItemClick((List)this.target, this.textView, (String)this.extra, (ActivityUi)this.activity, view);
                return;
            }
        }
        // Reached for every mode except 0 and 1, for example mode 2 from the first constructor.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.extra;
        SshActivity.onProxySaveClick((TextInputEditText)this.textView, (TextInputEditText)this.target, (SshActivity)this.activity, bottomSheetDialog, view);
    }
}
