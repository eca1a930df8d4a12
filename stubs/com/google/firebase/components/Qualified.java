/*
 * Stand-in for Firebase components (com.google.firebase:firebase-components): a qualified type, a
 * type only.
 */
package com.google.firebase.components;

public final class Qualified<T> {
}
