/*
 * Routes a dialog button click to one of several static click handlers, picked by an integer fixed
 * when the listener is built. Values 0 to 5 go to the ActivityUi handlers, 6 to 10 go to the log,
 * network, server, SSH and tools handlers, and any other value goes to UsageMonitoringDialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.NetworkActivity;
import com.eltatia.tunnel.activities.ServerActivity;
import com.eltatia.tunnel.activities.SshActivity;
import com.eltatia.tunnel.activities.ToolsActivity;
import com.eltatia.tunnel.dialogs.UsageMonitoringDialog;
import com.eltatia.tunnel.logger.JcLogs;

public final class DialogButtonClickListener
		implements DialogInterface.OnClickListener
{

	/**
	 * Final and set only in the constructor, so one instance always forwards to the same handler.
	 */
	public final int selector;


	/**
	 * In order to select a switch case the selector
	 * constant is passed to this constructor.
	 * 
	 * @param selector which handler onClick forwards to
	 */
	public DialogButtonClickListener(int selector)
	{
		this.selector = selector;
	}
	
	@Override
	public final void  onClick(DialogInterface dialog, int which)
	{
		// The dialog and the which index are passed on unchanged, and the listener keeps no state
		// besides the selector.
		switch(selector)
		{
			case 0:
				ActivityUi.handleDialogClick(dialog, which);
				break;
					
			case 1:
				ActivityUi.handleSecondDialogClick(dialog, which);
				break;
					
			case 2:
				ActivityUi.handleThirdDialogClick(dialog, which);
				break;
					
			case 3:
				ActivityUi.handleFourthDialogClick(dialog, which);
				break;
					
			case 4:
				ActivityUi.handleFifthDialogClick(dialog, which);
				break;
					
			case 5:
				ActivityUi.handleSixthDialogClick(dialog, which);
				break;
					
			case 6:
				JcLogs.handleDialogClick(dialog, which);
				break;
					
			case 7:
				NetworkActivity.onDeleteConfirmed(dialog, which);
				break;
					
			case 8:
				ServerActivity.handleDialogClick(dialog, which);
				break;
					
			case 9:
				SshActivity.handleDialogClick(dialog, which);
				break;
					
			case 10:
				ToolsActivity.forwardExitDialogDismiss(dialog, which);
				break;
				
			// Catches every unmatched value, so 11 and -1 both reach this handler.
			default:
				UsageMonitoringDialog.handleDialogClick(dialog, which);
				break;
		}
	}
}
