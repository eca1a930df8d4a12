/*
 * Starts a single Firebase Realtime Database read and passes the outcome to the caller's Listener
 * on the main thread, as either a value string or an error message.
 */
package com.eltatia.tunnel.json;

import com.google.firebase.database.FirebaseDatabase;
import com.panda912.muddy.ObfuscatedString;

public final record checkFireUpdate(String URL_JSON, String mToken, Listener listener) {
    public interface Listener {
        void onCompleted(String processed);
        void onError(String error);
    }

    /**
     * Each call issues a new one-shot read, and tag handles the reply.
     */
    public void start() {
        FirebaseDatabase.getInstance().getReference(new ObfuscatedString(new long[]{-5327689775199448022L, 6204861930043100570L, -7418785568861054966L, 3252996708176707091L}).toString())
                        .addListenerForSingleValueEvent(new tag(this));
    }
}
