/*
 * Routes a button click to one of two static handlers in ConnectionSummaryActivity, passing the
 * stored activity, dialog and clicked view; the integer fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eltatia.tunnel.activities.ConnectionSummaryActivity;

public final class DisconnectClickListener implements View.OnClickListener {
   public final int value;
   public final ConnectionSummaryActivity tag;
   public final AlertDialog content;

   public DisconnectClickListener(ConnectionSummaryActivity activity, AlertDialog dialog, int which) {
      this.value = which;
      this.tag = activity;
      this.content = dialog;
   }

   public final void onClick(View view) {
      // Only 0 selects the primary handler; any other value, such as 1 or -1, falls through to the
      // secondary one.
      switch(this.value) {
      case 0:
         AlertDialog firstDialog = this.content;
         ConnectionSummaryActivity.onDisconnectClick(this.tag, firstDialog, view);
         break;
      default:
         AlertDialog secondDialog = this.content;
         ConnectionSummaryActivity.onKeepClick(this.tag, secondDialog, view);
      }
   }
}
