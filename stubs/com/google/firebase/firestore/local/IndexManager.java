/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the index manager;
 * only the members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.FieldIndex;

public interface IndexManager {
    void addFieldIndex(FieldIndex index);

    void deleteFieldIndex(FieldIndex index);
}
