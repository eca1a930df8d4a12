/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a consumer; only the
 * members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore.util;

public interface Consumer<T> {
    void accept(T value);
}
