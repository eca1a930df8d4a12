/*
 * Stand-in for Guava (com.google.guava:guava): the wrapping executor; the real Guava, which
 * Robolectric also brings, lacks the members that the glue calls, so this class takes the place of
 * the real one and holds only those (plain bodies). Nothing on the host uses the real class.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public abstract class WrappingExecutorService {

    static void callUnchecked(Callable<?> task) {
        try {
            task.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
