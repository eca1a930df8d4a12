/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.request

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.size.Size

val Options.allowRgb565: Boolean get() = false

val Options.bitmapConfig: Bitmap.Config get() = Bitmap.Config.ARGB_8888

val Options.colorSpace: ColorSpace? get() = null

val Options.maxBitmapSize: Size get() = Size()

val Options.premultipliedAlpha: Boolean get() = true
