/*
 * Stand-in for quickie (io.github.g00fy2.quickie:quickie-bundled): the scanner screen; only its
 * companion, which the glue touches.
 */
package io.github.g00fy2.quickie;

import androidx.appcompat.app.AppCompatActivity;

public class QRScannerActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
