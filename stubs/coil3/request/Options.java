/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): a type that the glue names
 */
package coil3.request;

public final class Options {
}
