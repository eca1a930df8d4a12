/*
 * Stand-in for CameraX (androidx.camera:camera-core): the failure to start a camera, a type only.
 */
package androidx.camera.core;

public class InitializationException extends Exception {
}
