/*
 * Stand-in for Firebase components (com.google.firebase:firebase-components): a deferred value;
 * only the members that the glue calls (plain bodies).
 */
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
