/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a function; only the
 * members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F input);
}
