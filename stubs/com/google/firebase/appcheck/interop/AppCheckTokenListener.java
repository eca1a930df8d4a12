/*
 * Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck-interop): a token
 * listener; only the members that the glue calls (plain bodies).
 */
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
