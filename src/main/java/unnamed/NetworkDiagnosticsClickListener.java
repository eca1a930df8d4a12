/*
 * Click listener that sends a click to one of four static handlers on the diagnostics activity.
 * The integer fixed at construction picks the handler, and the handler receives the stored
 * activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatia.tunnel.activities.NetworkDiagnosticsActivity;

public final class NetworkDiagnosticsClickListener implements View.OnClickListener {
  public final int selector;
  public final NetworkDiagnosticsActivity activity;

  public NetworkDiagnosticsClickListener ( NetworkDiagnosticsActivity activity, int i ) {
    this.selector = i;
    this.activity = activity;
  }

  @Override
  public final void onClick ( View view ) {
    switch ( this.selector ) {
      case 0x0 : {
        NetworkDiagnosticsActivity.onRunClick( this.activity, view );
        return;
      }
      case 0x1 : {
        NetworkDiagnosticsActivity.onClearClick( this.activity, view );
        return;
      }
      case 0x2 : {
        NetworkDiagnosticsActivity.onCopyClick( this.activity, view );
        return;
      }
      // Any selector outside 0 to 2, including negative values, ends up here. No return is needed
      // because the switch is the last statement.
      default : {
        NetworkDiagnosticsActivity.onBackClick( this.activity, view );
      }
    }
  }
}
