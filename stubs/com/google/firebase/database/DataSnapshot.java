/*
 * Stand-in for Firebase's DataSnapshot (see FirebaseDatabase): the value read at one path.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.child(value, path));
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
