/*
 * Forwards clicks to one of three static handlers, chosen by an int fixed at construction, passing
 * the three stored objects cast to the types that handler expects along with the clicked view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.eltatia.tunnel.activities.NetworkActivity;
import com.eltatia.tunnel.activities.SshActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final KeyEvent.Callback content;
    public final TextView tag;
    public final int selector;

    /**
     * The fields are held as loose types, so a mismatch between selector and argument types only
     * shows up as a ClassCastException when a click arrives, not here.
     */
    public ClickDispatcher(TextView tag, KeyEvent.Callback content, Object target, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // selector picks which handler the shared listener forwards to
        switch (selector) {
            case 0:
                NetworkActivity.onAllTabClick(((AppCompatButton) tag), ((AppCompatButton) content), (NetworkActivity) target, view);
                break;
            case 1:
                NetworkActivity.onCustomTabClick(((AppCompatButton) tag), ((AppCompatButton) content), (NetworkActivity) target, view);
                break;
            // Every selector other than 0 and 1 lands here, and the fields change roles: content
            // is the SshActivity and target the BottomSheetDialog.
            default:
                SshActivity.onPayloadSaveClick(((TextInputEditText) tag), ((SshActivity) content), (BottomSheetDialog) target, view);
                break;
        }
    }
}
