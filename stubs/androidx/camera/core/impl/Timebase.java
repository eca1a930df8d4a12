/*
 * Stand-in for CameraX (androidx.camera:camera-core): the time base of camera timestamps, a type
 * only.
 */
package androidx.camera.core.impl;

public enum Timebase {
}
