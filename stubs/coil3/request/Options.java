/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): a type that the glue names, with the members it calls
 */
package coil3.request;

import android.content.Context;

import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;

public final class Options {
    public Context getContext() { return null; }

    public Size getSize() { return null; }

    public Scale getScale() { return Scale.FIT; }

    public Precision getPrecision() { return Precision.EXACT; }
}
