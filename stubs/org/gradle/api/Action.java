/*
 * Stand-in for the Gradle API (org.gradle.api.Action): an action on a value.
 */
package org.gradle.api;

public interface Action<T> {
    void execute(T t);
}
