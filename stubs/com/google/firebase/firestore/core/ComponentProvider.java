/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the provider of the
 * client's components, a type only.
 */
package com.google.firebase.firestore.core;

public final class ComponentProvider {
}
