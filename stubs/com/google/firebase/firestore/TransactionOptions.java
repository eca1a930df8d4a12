/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the options of a
 * transaction, a type only.
 */
package com.google.firebase.firestore;

public final class TransactionOptions {
}
