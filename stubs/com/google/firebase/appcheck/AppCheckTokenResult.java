/*
 * Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck-interop): an App Check
 * token result, a type only.
 */
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
}
