/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a field index, a type
 * only.
 */
package com.google.firebase.firestore.model;

public final class FieldIndex {
}
