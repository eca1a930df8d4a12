/*
 * Rotates the bits of bytes and shorts left or right, so bits shifted out at one end come back in
 * at the other; each method masks the count to the type's width and ORs two opposite shifts.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public abstract class BitRotation extends NumbersBase {
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateLeft(byte value, int bitCount) {
        // The mask keeps count in 0..7, so -1 becomes 7 and a left rotation by -1 equals a right
        // rotation by 1; with count 0 the right shift by 8 adds nothing.
        int count = bitCount & 7;
        // Masking with 255 stops sign bits entering the right shift: 0x81 by 1 gives 0x02 OR 0x01,
        // which is 3.
        return (byte) ((value << count) | ((255 & value) >>> (8 - count)));
    }

    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final byte rotateRight(byte value, int bitCount) {
        int count = bitCount & 7;
        return (byte) ((value << (8 - count)) | ((255 & value) >>> count));
    }

    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateLeft(short value, int bitCount) {
        int count = bitCount & 15;
        // Same scheme at 16 bits; the cast drops bits shifted above bit 15.
        return (short) ((value << count) | ((65535 & value) >>> (16 - count)));
    }

    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static final short rotateRight(short value, int bitCount) {
        int count = bitCount & 15;
        return (short) ((value << (16 - count)) | ((65535 & value) >>> count));
    }
}
