/*
 * Stand-in for com.panda912.muddy.ObfuscatedString, which no registry serves. It keeps the numbers
 * it is given, and toString() returns a stable text made from those numbers alone: equal arrays give
 * equal text, different arrays different text. It is no decoder and never yields the hidden text.
 * The text is an underscore and decimal digits, so it also serves as a key, an identifier or a
 * pattern of literal characters.
 */
package com.panda912.muddy;

public final class ObfuscatedString {
    private final long[] obfuscated;

    public ObfuscatedString(long[] obfuscated) {
        this.obfuscated = obfuscated.clone();
    }

    @Override
    public String toString() {
        long hash = 0x9E3779B97F4A7C15L ^ obfuscated.length;
        for (long value : obfuscated) {
            hash = (hash ^ value) * 0xBF58476D1CE4E5B9L;
            hash ^= hash >>> 31;
        }
        return "_" + Long.toUnsignedString(hash);
    }
}
