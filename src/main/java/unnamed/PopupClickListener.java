/*
 * Click listener shared by two activities' popups: the integer given at construction picks which
 * static handler gets the popup window and the clicked view. Both fields are final, so each
 * instance routes every click the same way.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.eltatia.tunnel.activities.NetworkActivity;
import com.eltatia.tunnel.activities.ServerActivity;

public final class PopupClickListener implements View.OnClickListener {
  public final int selector;
  public final PopupWindow popup;

  public PopupClickListener ( PopupWindow window, int i ) {
    this.selector = i;
    this.popup = window;
  }

  @Override
  public final void onClick ( View view ) {
    switch ( this.selector ) {
      case 0x0 : {
        NetworkActivity.onPopupClick( this.popup, view );
        return;
      }
      // Every selector other than 0 goes to the server handler, not only 1.
      default : {
        ServerActivity.onPopupClick( this.popup, view );
        return;
      }
    }
  }
}
