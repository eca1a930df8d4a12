/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.util;

import coil3.decode.Decoder;

public interface DecoderServiceLoaderTarget {
    Decoder.Factory factory();

    int priority();
}
