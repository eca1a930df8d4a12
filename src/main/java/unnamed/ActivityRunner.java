/*
 * Runnable that acts on an activity chosen by the selector given at construction: 1 recreates it,
 * 0 passes it to an ActivityCompat helper, and anything else finishes it.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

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
        // Any selector other than 0 or 1 lands here, so an unexpected value finishes the activity.
        default:
            tag.finish();
            return;

        case 1: // '\001'
            tag.recreate();
            return;

        case 0: // '\0'
            ActivityCompat.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(tag);
            break;
        }
    }
}
