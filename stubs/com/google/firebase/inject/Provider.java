/*
 * Stand-in for Firebase components (com.google.firebase:firebase-components): a provider; only the
 * members that the glue calls (plain bodies).
 */
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
