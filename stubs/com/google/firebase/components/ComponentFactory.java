/*
 * Stand-in for Firebase components (com.google.firebase:firebase-components): a component factory;
 * only the members that the glue calls (plain bodies).
 */
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
