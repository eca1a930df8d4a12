/*
 * Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): a
 * transport context, a type only.
 */
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
