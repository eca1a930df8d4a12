/*
 * Acts as a button click listener for a dialog. The constructor captures eight text input fields
 * and an AddPayloadDialog, and each click passes all of them, plus the clicked dialog and button
 * index, to the static AddPayloadDialog.onCopyPreviewClick method; nothing is computed here.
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
    public final TextInputEditText name;
    public final TextInputEditText payload;
    public final TextInputEditText sni;
    public final TextInputEditText sniPort;
    public final TextInputEditText v2Sni;
    public final TextInputEditText info;
    public final TextInputEditText frontQuery;
    public final TextInputEditText udp;
    public final AddPayloadDialog dialog;

    public PayloadPreviewClickListener(
            final TextInputEditText name,
            final TextInputEditText payload,
            final TextInputEditText sni,
            final TextInputEditText sniPort,
            final TextInputEditText v2Sni,
            final TextInputEditText info,
            final TextInputEditText frontQuery,
            final TextInputEditText udp,
            final AddPayloadDialog dialog) {
        this.name = name;
        this.payload = payload;
        this.sni = sni;
        this.sniPort = sniPort;
        this.v2Sni = v2Sni;
        this.info = info;
        this.frontQuery = frontQuery;
        this.udp = udp;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        AddPayloadDialog.onCopyPreviewClick(name, payload, sni,
                sniPort, v2Sni, info,
                frontQuery, udp, dialog, dialogInterface, which
        );
    }
}
