/*
 * Stand-in for zxing-android-embedded (com.journeyapps:zxing-android-embedded): the callback of a
 * preview frame, a type only.
 */
package com.journeyapps.barcodescanner.camera;

public interface PreviewCallback {
}
