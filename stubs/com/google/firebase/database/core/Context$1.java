/*
 * Stand-in for firebase-database's internal class Context$1 that the glue CallbackRunnable calls:
 * it hands a token, or the error, to the callback.
 */
package com.google.firebase.database.core;

import com.google.firebase.database.connection.ConnectionTokenProvider;

public class Context$1 {
    public static void deliverToken(ConnectionTokenProvider.GetTokenCallback callback, String token) {
        callback.onSuccess(token);
    }

    public static void deliverError(ConnectionTokenProvider.GetTokenCallback callback, String error) {
        callback.onError(error);
    }
}
