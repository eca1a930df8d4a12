/*
 * Routes a view click to one of three static handlers, picked by the kind fixed at construction,
 * and passes each the stored target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.utils.gen;

public final class GenClickListener implements View.OnClickListener {
    public final gen target;
    // Selects which click handler of the target runs.
    public final int kind;

    public GenClickListener(gen target, int kind) {
        this.kind = kind;
    this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                gen.onCloseClick(target, view);
                break;
            case 1:
                gen.onGenerateClick(target, view);
                break;
            // Any kind other than 0 or 1, negatives included, lands here.
            default:
                gen.onPasteClick(target, view);
                break;
        }
    }
}
