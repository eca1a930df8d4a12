/*
 * Stand-in for Room (androidx.room:room-runtime): the bound arguments of a logged query, a type
 * only.
 */
package androidx.room;

public final class QueryInterceptorProgram {
}
