/*
 * Stand-in for quickie (io.github.g00fy2.quickie:quickie-bundled): the scanner overlay; only its
 * companion, which the glue touches.
 */
package io.github.g00fy2.quickie;

public final class QROverlayView {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
