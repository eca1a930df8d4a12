/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.memory;

import android.content.Context;

public interface MemoryCache {
    final class Builder {
        public Builder maxSizePercent(Context context) { return this; }

        public MemoryCache build() { return new MemoryCache() { }; }
    }
}
