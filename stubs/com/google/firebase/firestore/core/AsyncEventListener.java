/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): an asynchronous event
 * listener, a type only.
 */
package com.google.firebase.firestore.core;

public final class AsyncEventListener {
}
