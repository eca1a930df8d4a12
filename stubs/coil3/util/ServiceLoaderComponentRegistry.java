/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.util;

import java.util.Collections;
import java.util.List;

public final class ServiceLoaderComponentRegistry {
    public static final List<FetcherServiceLoaderTarget<?>> fetchers = Collections.emptyList();
    public static final List<DecoderServiceLoaderTarget> decoders = Collections.emptyList();
}
