package unnamed;

import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.CheckResourcesSteps;

/**
 * A Runnable that holds one ActivityUi and one String and, when run, passes both to one of four
 * static handlers chosen by selector.
 */
public final class ActivityUiTextTask implements Runnable {
    public final int selector;
    public final ActivityUi ui;
    public final String text;

    public ActivityUiTextTask(ActivityUi ui, String string) {
        // This two-argument constructor fixes selector at 0, so run always calls applyText.
        this.selector = 0;
        this.text = string;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                ActivityUi.applyText(this.ui, this.text);
                return;
            }
            case 1: {
                ActivityUi.updateText(this.ui, this.text);
                return;
            }
            case 2: {
                CheckResourcesSteps.saveConfigVersion(this.ui, this.text);
                return;
            }
        }
        // Any selector other than 0, 1 or 2, such as 3, falls through the switch and reaches this
        // call.
        CheckResourcesSteps.onResourceText(this.ui, this.text);
    }

    public ActivityUiTextTask(ActivityUi ui, String string, int n) {
        this.selector = n;
        this.ui = ui;
        this.text = string;
    }
}
