/*
 * Turns the one-shot Firebase read started by checkFireUpdate into a single Listener call. Both
 * Firebase callbacks post their work to the main looper, so the Listener always runs on the main
 * thread. Results and cancellations travel through ResultRunnable, which calls back into the
 * static dispatch methods. A snapshot that does not exist instead posts an error straight to the
 * Listener.
 */
package com.eltatia.tunnel.json;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.panda912.muddy.ObfuscatedString;

class tag implements ValueEventListener {
    final checkFireUpdate update;

    public tag(checkFireUpdate update) {
        this.update = update;
    }

    private void deliverError(DatabaseError databaseError) {
        update.listener().onError(new ObfuscatedString(new long[]{3851009281683725186L, 1102524397542221056L}).toString() + databaseError.getMessage());
    }

    private void deliverResult(String value) {
        // A null or empty child value is reported as an error, so onCompleted only ever receives a
        // non-empty string.
        if (value != null && !value.isEmpty()) {
            update.listener().onCompleted(value);
        } else {
            update.listener().onError(new ObfuscatedString(new long[]{4965947748132964857L, -4857759941861718637L, -5851002834530364671L, 7219964440594281688L, 468764853676312406L}).toString());
        }
    }

    /**
     * These static bridges let ResultRunnable reach the private deliver methods.
     */
    public static void dispatchResult(tag listener, String value) {
        listener.deliverResult(value);
    }

    public static void dispatchError(tag listener, DatabaseError databaseError) {
        listener.deliverError(databaseError);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, error, 1));
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Only one child of the snapshot is read. A missing child yields null, which
            // deliverResult turns into an error.
            String value = dataSnapshot.child(new ObfuscatedString(new long[]{-7527459869531427443L, -7727929948978030526L}).toString()).getValue(String.class);
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(this, value, 0));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> update.listener().onError(new ObfuscatedString(new long[]{8860581496786562481L, 1052203442363059350L, -6628566407378816993L, -5811495227353640850L, 4288639129129485648L, -1035488088468814839L}).toString()));
        }
    }
}
