/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a supplier; only the
 * members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
