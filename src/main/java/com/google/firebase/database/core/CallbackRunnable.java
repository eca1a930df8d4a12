/*
 * Defers one of three callbacks behind a Runnable, holding a target and a payload whose types
 * depend on the selector. Selectors 0 and 1 pass a String to a token callback through Context$1's
 * token and error helpers, and any other value hands a TaskCompletionSource and DataSnapshot to
 * Repo$9.
 */
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.connection.ConnectionTokenProvider;

public final class CallbackRunnable implements Runnable {
    public final Object content;
    public final int selector;
    public final Object tag;

    public CallbackRunnable(Object tag, Object content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void run() {
        // Fields are cast only here, so a tag or content of the wrong type fails at run, not at
        // construction.
        switch (this.selector) {
            case 0:
                Context$1.deliverToken((ConnectionTokenProvider.GetTokenCallback) tag, (String) content);
                return;
            case 1:
                Context$1.deliverError((ConnectionTokenProvider.GetTokenCallback) tag, (String) content);
                return;
            default:
                Repo$9.run((TaskCompletionSource) tag, (DataSnapshot) content);
                return;
        }
    }
}
