/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a transaction; only
 * the members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore;

public final class Transaction {

    public interface Function<TResult> {
    }
}
