/*
 * Acts as a button click listener for a dialog. The constructor captures eight text input fields
 * and an AddPayloadDialog, and each click passes all of them, plus the clicked dialog and button
 * index, to the static AddPayloadDialog.buildPayloadPreview method; nothing is computed here.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.eltatia.tunnel.dialogs.AddPayloadDialog;

public final class PayloadPreviewClickListener implements DialogInterface.OnClickListener {
    /**
     * Each field holds the input view itself, not its text, so the called method receives the
     * views as they stand at click time.
     */
    public final TextInputEditText value;
    public final TextInputEditText tag;
    public final TextInputEditText content;
    public final TextInputEditText editText4;
    public final TextInputEditText editText5;
    public final TextInputEditText editText6;
    public final TextInputEditText editText7;
    public final TextInputEditText editText8;
    public final AddPayloadDialog dialog;

    public PayloadPreviewClickListener(
            final TextInputEditText value,
            final TextInputEditText tag,
            final TextInputEditText content,
            final TextInputEditText editText4,
            final TextInputEditText editText5,
            final TextInputEditText editText6,
            final TextInputEditText editText7,
            final TextInputEditText editText8,
            final AddPayloadDialog dialog) {
        this.value = value;
        this.tag = tag;
        this.content = content;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final TextInputEditText value = this.value;
        final TextInputEditText editText6 = this.editText6;
        final TextInputEditText editText7 = this.editText7;
        // Arguments follow constructor order, then the dialog interface and which; the locals
        // above copy the same final fields, so reading them first changes nothing.
        AddPayloadDialog.buildPayloadPreview(value, this.tag, this.content,
                editText4, editText5, editText6,
                editText7, editText8, dialog, dialogInterface, which
        );
    }
}
