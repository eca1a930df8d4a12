/*
 * Stand-in for CameraX (androidx.camera:camera-core): a capture session configuration; only the
 * members that the glue calls (plain bodies).
 */
package androidx.camera.core.impl;

public final class SessionConfig {

    public static final class Builder {
    }
}
