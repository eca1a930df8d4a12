/*
 * Caches the platform API level once, during class initialization, through reflection.
 */
package unnamed;

/**
 * Reads android.os.Build.VERSION.SDK_INT without a compile-time Android framework dependency.
 */
public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer val = null;
        try {
            Object raw = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT").get(null);
            if (raw instanceof Integer) val = (Integer) raw;
        } catch (Throwable ignored) {}
        // Non-Integer or non-positive values, and any Throwable such as a missing class off
        // Android, leave null, so callers must null-check.
        sdkInt = (val != null && val > 0) ? val : null;
    }
}
