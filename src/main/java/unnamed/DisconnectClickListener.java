/*
 * Routes a button click to one of two static handlers in ConnectionSummaryActivity, passing the
 * stored activity, dialog and clicked view; the integer fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eltatia.tunnel.activities.ConnectionSummaryActivity;

public final class DisconnectClickListener implements View.OnClickListener {
   public final int selector;
   public final ConnectionSummaryActivity activity;
   public final AlertDialog dialog;

   public DisconnectClickListener(ConnectionSummaryActivity activity, AlertDialog dialog, int which) {
      this.selector = which;
      this.activity = activity;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      // Only 0 selects the primary handler; any other value, such as 1 or -1, falls through to the
      // secondary one.
      switch(this.selector) {
      case 0:
         ConnectionSummaryActivity.onDisconnectClick(this.activity, this.dialog, view);
         break;
      default:
         ConnectionSummaryActivity.onKeepClick(this.activity, this.dialog, view);
      }
   }
}
