/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a query listener, a
 * type only.
 */
package com.google.firebase.firestore.core;

public final class QueryListener {
}
