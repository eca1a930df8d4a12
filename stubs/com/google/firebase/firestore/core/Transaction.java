/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the core transaction,
 * a type only.
 */
package com.google.firebase.firestore.core;

public final class Transaction {
}
