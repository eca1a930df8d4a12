/*
 * One click listener serves three screens: it keeps up to five views, dialogs or activities in
 * generic fields and, on each click, casts them back by selector and passes them with the clicked
 * view to a static handler on ActivityUi, ToolsActivity or UsageMonitoringDialog.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;

public final class MultiViewClickListener
implements View.OnClickListener {
    // 0: ActivityUi dialog handler, 1: ToolsActivity handler, anything else: UsageMonitoringDialog handler
    public final int selector;
    public final View content;
    /**
     * KeyEvent.Callback is used because views, activities and dialogs all implement it, so one
     * field can hold any of them.
     */
    public final KeyEvent.Callback tag;
    public final TextView label;
    public final KeyEvent.Callback extraView;
    public final KeyEvent.Callback extraAction;

    /**
     * The objects passed in must match the casts of the chosen branch, or onClick throws
     * ClassCastException.
     */
    public MultiViewClickListener(KeyEvent.Callback tag, View content, TextView label, View view, KeyEvent.Callback keyEvent, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.extraView = view;
        this.extraAction = keyEvent;
    }

    /**
     * Argument order differs from field order: the ActivityUi goes into extraView and the dialog
     * into extraAction.
     */
    public MultiViewClickListener(EditText text, ActivityUi ui, EditText text1, EditText text2, AlertDialog dialog) {
        this.selector = 0;
        this.tag = text;
        this.extraView = ui;
        this.content = text1;
        this.label = text2;
        this.extraAction = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                KeyEvent.Callback callback = this.extraAction;
                TextView v2 = (TextView)this.content;
                TextView textView = this.label;
                UsageMonitoringDialog.onBreakdownTabClick((UsageMonitoringDialog)this.tag, v2, textView, (View)this.extraView, (View)callback, view);
                return;
            }
            case 0: {
                EditText editText = (EditText)this.tag;
                ActivityUi activityUi = (ActivityUi)this.extraView;
                EditText editText2 = (EditText)this.content;
                EditText editText3 = (EditText)this.label;
                AlertDialog alertDialog = (AlertDialog)this.extraAction;
                ActivityUi.onTextDialogConfirm(editText, activityUi, editText2, editText3, alertDialog, view);
                return;
            }
            // Case 1 has no body and leaves the switch, so it runs the ToolsActivity forwarding
            // below.
            case 1: 
        }
        TextInputEditText textInputEditText = (TextInputEditText)this.tag;
        Spinner spinner = (Spinner)this.content;
        TextView textView = this.label;
        AppCompatButton appCompatButton = (AppCompatButton)this.extraView;
        // Here extraAction holds an activity, unlike the other branches.
        ToolsActivity toolsActivity = (ToolsActivity)this.extraAction;
        ToolsActivity.forwardHttpInspectorSend(textInputEditText, spinner, textView, appCompatButton, toolsActivity, view);
    }
}
