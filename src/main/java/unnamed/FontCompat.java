/*
 * Static wrappers that each forward straight to one platform call: building a Typeface from a file
 * descriptor, setting or clearing a Paint's font variation settings, registering a broadcast
 * receiver with a flags argument, and starting a foreground service. No state is kept between
 * calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.v2ray.ang.extension._ExtKt$listenForPackageChanges$1;

import java.io.FileDescriptor;

public abstract class FontCompat {

    public static void noOp() {
    }

    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static void applyFontVariations(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void clearFontVariations(Paint paint) {
        // Passing null removes any variation settings set earlier on this paint.
        paint.setFontVariationSettings(null);
    }

    public static void registerReceiverCompat(Context context, _ExtKt$listenForPackageChanges$1 receiver,
                                              IntentFilter filter) {
        context.registerReceiver(receiver, filter, 2);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        // The started service must call startForeground soon after starting, or the system stops
        // it.
        context.startForegroundService(intent);
    }
}
