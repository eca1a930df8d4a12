/*
 * Resolves the platform API level a single time, when the class is first initialized.
 */
package unnamed;

/**
 * Reads android.os.Build.VERSION.SDK_INT without a compile-time Android framework dependency.
 */
public abstract class SdkLevel {

    public static final Integer sdkInt;

    static {
        Integer val = null;
        try {
            Object raw = Class.forName("android.os.Build$VERSION")
                    .getField("SDK_INT").get(null);
            if (raw instanceof Integer) val = (Integer) raw;
        } catch (Throwable ignored) {}
        // Failed lookups and values of zero or below store null rather than a number, so readers
        // must handle null.
        sdkInt = (val != null && val > 0) ? val : null;
    }
}
