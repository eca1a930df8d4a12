/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.decode

import android.graphics.Bitmap
import okio.BufferedSource

class ExifData(val isFlipped: Boolean, val rotationDegrees: Int)

val ExifData.isRotated: Boolean get() = rotationDegrees > 0

val ExifData.isSwapped: Boolean get() = rotationDegrees == 90 || rotationDegrees == 270

object ExifUtils {
    fun getExifData(mimeType: String?, source: BufferedSource, strategy: ExifOrientationStrategy): ExifData = ExifData(false, 0)

    fun reverseTransformations(inBitmap: Bitmap, exifData: ExifData): Bitmap = inBitmap
}
