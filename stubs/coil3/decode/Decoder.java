/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): a type that the glue names, with the members it calls
 */
package coil3.decode;

public interface Decoder {
    interface Factory {
    }
}
