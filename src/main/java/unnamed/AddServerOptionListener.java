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
   public final int value;

   public final AddServerDialog tag;

   public final View content;

   public AddServerOptionListener(AddServerDialog delayedValueView, View hdrView, int codeID) {
      this.value = codeID;
      this.tag = delayedValueView;
      this.content = hdrView;
   }

   @Override
   public final void onClick(View view) {
      switch(this.value) {
      case 0:
         View certContent = this.content;
         AddServerDialog.onMultiCertChanged(this.tag, certContent, view);
         break;
      case 1:
         View loginContent = this.content;
         AddServerDialog.onUseLoginChanged(this.tag, loginContent, view);
         break;
      default:
         View wireContent = this.content;
         AddServerDialog.onWireFullConfChanged(this.tag, wireContent, view);
      }

   }
}
