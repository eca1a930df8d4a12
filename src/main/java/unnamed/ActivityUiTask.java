/*
 * Packages a call to one of ActivityUi's static task methods as a Runnable, so it can be handed
 * to whatever executes runnables; both fields are final, so each instance always runs the same
 * method on the same ActivityUi.
 */
package unnamed;

import com.eltatia.tunnel.activities.ActivityUi;

// Runs one of the ActivityUi tasks, chosen by the selector given at construction.
public final class ActivityUiTask
implements Runnable
{

	/**
	 * Selector 0 shows the byte counts and 1 the tunnel state; values 2 to 20 pick the uiTask
	 * method with the same number.
	 */
	public final int selector;
	public final ActivityUi ui;

	/**
	 * Neither argument is checked; a null ui is passed on unchanged.
	 */
	public ActivityUiTask(int i, ActivityUi ui)
	{
		selector = i;
		this.ui = ui;
	}

	@Override
	public final void run()
	{
		switch(selector)
		{
		case 0:
			ActivityUi.showByteCounts(ui);
			break;

		case 1:
			ActivityUi.showTunnelState(ui);
			break;

		case 2:
			ActivityUi.uiTask2(ui);
			break;

		case 3:
			ActivityUi.uiTask3(ui);
			break;

		case 4:
			ActivityUi.uiTask4(ui);
			break;

		case 5:
			ActivityUi.uiTask5(ui);
			break;

		case 6:
			ActivityUi.uiTask6(ui);
			break;

		case 7:
			ActivityUi.uiTask7(ui);
			break;

		case 8:
			ActivityUi.uiTask8(ui);
			break;

		case 9:
			ActivityUi.uiTask9(ui);
			break;

		case 10:
			ActivityUi.uiTask10(ui);
			break;

		case 11:
			ActivityUi.uiTask11(ui);
			break;

		case 12:
			ActivityUi.uiTask12(ui);
			break;

		case 13:
			ActivityUi.uiTask13(ui);
			break;

		case 14:
			ActivityUi.uiTask14(ui);
			break;

		case 15:
			ActivityUi.uiTask15(ui);
			break;

		case 16:
			ActivityUi.uiTask16(ui);
			break;

		case 17:
			ActivityUi.uiTask17(ui);
			break;

		case 18:
			ActivityUi.uiTask18(ui);
			break;

		case 19:
			ActivityUi.uiTask19(ui);
			break;

		case 20:
			ActivityUi.uiTask20(ui);
			break;

		// Every other value, such as 21 or -1, runs uiTask21.
		default:
			ActivityUi.uiTask21(ui);
			return;
		}
	}
}
