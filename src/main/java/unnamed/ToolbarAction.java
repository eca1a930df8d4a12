/*
 * A Runnable that performs one Toolbar operation, chosen by mode, when run.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {

  public final int mode;
  public final Toolbar toolbar;

  public ToolbarAction(Toolbar toolbar, int mode) {
    this.mode = mode;
    this.toolbar = toolbar;
  }

  @Override
  public final void run() {
    // Mode 0 collapses the action view; any other value, such as 1 or -1, invalidates the menu.
    switch (mode) {
      case 0:
        toolbar.collapseActionView();
        return;
      default:
        toolbar.invalidateMenu();
        return;
    }
  }
}
