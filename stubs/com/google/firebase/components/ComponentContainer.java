/*
 * Stand-in for Firebase components (com.google.firebase:firebase-components): a container of
 * components, a type only.
 */
package com.google.firebase.components;

public interface ComponentContainer {
}
