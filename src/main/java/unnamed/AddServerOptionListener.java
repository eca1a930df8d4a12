/*
 * Routes a click to one of three static AddServerDialog handlers, chosen by an int fixed at
 * construction, passing the stored dialog, the stored view and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.dialogs.AddServerDialog;

public final class AddServerOptionListener implements View.OnClickListener {
   /**
    * 0 selects onMultiCertChanged, 1 selects onUseLoginChanged, and any other value falls to
    * onWireFullConfChanged.
    */
   public final int selector;

   public final AddServerDialog dialog;

   public final View dialogView;

   public AddServerOptionListener(AddServerDialog dialog, View dialogView, int selector) {
      this.selector = selector;
      this.dialog = dialog;
      this.dialogView = dialogView;
   }

   @Override
   public final void onClick(View view) {
      switch(this.selector) {
      case 0:
         AddServerDialog.onMultiCertChanged(this.dialog, this.dialogView, view);
         break;
      case 1:
         AddServerDialog.onUseLoginChanged(this.dialog, this.dialogView, view);
         break;
      default:
         AddServerDialog.onWireFullConfChanged(this.dialog, this.dialogView, view);
      }

   }
}
