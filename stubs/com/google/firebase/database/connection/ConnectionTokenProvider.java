/*
 * Stand-in for firebase-database's internal ConnectionTokenProvider, the type that the glue in
 * com.google.firebase.database.core names.
 */
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
