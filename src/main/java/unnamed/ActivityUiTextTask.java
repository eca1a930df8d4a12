package unnamed;

import com.eltatia.tunnel.activities.ActivityUi;
import com.eltatia.tunnel.activities.ActivityUi$checkResources$1;

/**
 * A Runnable that holds one ActivityUi and one String and, when run, passes both to one of four
 * static handlers chosen by value.
 */
public final class ActivityUiTextTask implements Runnable {
    public final int value;
    public final ActivityUi tag;
    public final String content;

    public ActivityUiTextTask(ActivityUi ui, String string) {
        // This two-argument constructor fixes value at 0, so run always calls applyText.
        this.value = 0;
        this.content = string;
        this.tag = ui;
    }

    @Override
    public final void run() {
        switch (value) {
            case 0: {
                String string = this.content;
                ActivityUi.applyText(this.tag, string);
                return;
            }
            case 1: {
                ActivityUi.updateText(this.tag, this.content);
                return;
            }
            case 2: {
                ActivityUi$checkResources$1.delegateSaveConfigVersion(this.tag, this.content);
                return;
            }
        }
        // Any value other than 0, 1 or 2, such as 3, falls through the switch and reaches this
        // call.
        ActivityUi$checkResources$1.onResourceText(this.tag, this.content);
    }

    public ActivityUiTextTask(ActivityUi ui, String string, int n) {
        this.value = n;
        this.tag = ui;
        this.content = string;
    }
}
