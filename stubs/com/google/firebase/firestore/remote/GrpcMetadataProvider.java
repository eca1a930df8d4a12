/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): the provider of call
 * headers, a type only.
 */
package com.google.firebase.firestore.remote;

public final class GrpcMetadataProvider {
}
