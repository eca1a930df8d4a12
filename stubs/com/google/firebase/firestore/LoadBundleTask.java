/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the task of loading a
 * bundle, a type only.
 */
package com.google.firebase.firestore;

public final class LoadBundleTask {
}
