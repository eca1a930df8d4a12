/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the asynchronous
 * queue, a type only.
 */
package com.google.firebase.firestore.util;

public final class AsyncQueue {
}
