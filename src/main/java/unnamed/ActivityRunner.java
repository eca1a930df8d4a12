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

    public final Activity tag;

    public ActivityRunner(Activity activity, int i)
    {
        selector = i;
        tag = activity;
    }

    @Override
    public final void run()
    {
        switch(selector)
        {
        // Any selector other than 1 lands here, so an unexpected value finishes the activity.
        default:
            tag.finish();
            return;

        case 1: // '\001'
            tag.recreate();
            return;
        }
    }
}
