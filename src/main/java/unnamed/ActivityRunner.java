/*
 * Runnable that acts on an activity chosen by the selector given at construction: 1 recreates it,
 * and anything else finishes it.
 */
package unnamed;

import android.app.Activity;


/**
 * Runs one of several actions on an activity, chosen by {@link #selector}.
 */
public final class ActivityRunner
implements Runnable
{
    public final int selector;

    public final Activity activity;

    public ActivityRunner(Activity activity, int i)
    {
        selector = i;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch(selector)
        {
        // Any selector other than 1 lands here, so an unexpected value finishes the activity.
        default:
            activity.finish();
            return;

        case 1:
            activity.recreate();
            return;
        }
    }
}
