/*
 * Wraps a long tag number as a value object whose equality depends only on that number and on the
 * exact class.
 */
package com.google.firebase.database.core;

import com.panda912.muddy.ObfuscatedString;

public final class Tag {
    private final long tagNumber;

    public Tag(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    public long getTagNumber() {
        return this.tagNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return this.tagNumber == ((Tag) o).tagNumber;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones, so for example 2^32+1 hashes to 1^1 = 0, the
        // same as tag 0.
        return (int) (this.tagNumber ^ (this.tagNumber >>> 32));
    }

    @Override
    public String toString() {
        // Appends the number and a closing brace after a fixed prefix.
        return new ObfuscatedString(new long[]{-246007521381994876L, -284157874673575057L, -4872138150108002170L}).toString() + this.tagNumber + "}";
    }
}
