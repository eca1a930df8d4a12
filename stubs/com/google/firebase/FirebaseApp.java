/*
 * Stand-in for Firebase common (com.google.firebase:firebase-common): the Firebase app, a type
 * only.
 */
package com.google.firebase;

public class FirebaseApp {
}
