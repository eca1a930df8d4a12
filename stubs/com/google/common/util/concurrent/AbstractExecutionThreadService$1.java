/*
 * Stand-in for Guava (com.google.guava:guava): the service's inner class; the real Guava, which
 * Robolectric also brings, lacks the members that the glue calls, so this class takes the place of
 * the real one and holds only those (plain bodies). Nothing on the host uses the real class.
 */
package com.google.common.util.concurrent;

final class AbstractExecutionThreadService$1 {

    static void run(AbstractExecutionThreadService$1 service) {
    }
}
