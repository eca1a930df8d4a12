/*
 * Carries one Firebase outcome onto the main thread and, when run, hands it to the matching tag
 * dispatch method.
 */
package com.eltatia.tunnel.json;

import com.google.firebase.database.DatabaseError;

public final class ResultRunnable implements Runnable {
    // 0 delivers a result string, anything else a database error
    public final int selector;
    public final tag tag;
    public final Object content;

    public ResultRunnable(tag tag, Object content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (selector) {
            // content must be a String when selector is 0 and a DatabaseError otherwise, or the
            // cast throws ClassCastException.
            case 0 -> tag.dispatchResult(this.tag, (String) content);
            default -> tag.dispatchError(this.tag, (DatabaseError) content);
        }
    }
}
