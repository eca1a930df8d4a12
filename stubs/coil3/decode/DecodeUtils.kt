/*
 * Stand-in for Coil 3 (io.coil-kt.coil3): only the members that the glue calls; plain bodies,
 * since the real ones are library internals that no served artifact exposes.
 */
package coil3.decode

import coil3.size.Scale
import coil3.size.Size

object DecodeUtils {
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Pair<Int, Int> =
        srcWidth to srcHeight

    fun calculateInSampleSize(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Int = 1

    fun computeSizeMultiplier(srcWidth: Double, srcHeight: Double, dstWidth: Double, dstHeight: Double, scale: Scale): Double = 1.0
}
