/*
 * Wraps a target object and an integer kind as a no-argument function, so that one class can stand
 * for many different deferred actions. Calling it casts the target to the type that its kind
 * expects and returns that branch's result. Results include iterators, decoded images, a memory
 * cache configuration and a serial descriptor. Kind 9 holds most of the logic: a two-pass
 * BitmapFactory decode whose second pass is sized and configured from the first pass's bounds and
 * EXIF data. Exceptions pass through unchanged to the caller.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import androidx.compose.runtime.EffectsKt
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager
import androidx.compose.ui.draw.BlockDropShadowNode
import androidx.compose.ui.draw.BlockInnerShadowNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionsKt
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.window.PopupLayout
import androidx.window.embedding.ExtensionEmbeddingBackend

import coil3.ImageLoader
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExifUtils
import coil3.decode.isRotated
import coil3.decode.isSwapped
import coil3.memory.MemoryCache
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.toSoftware

import com.v2ray.ang.ui.PerAppProxyActivity

import io.github.g00fy2.quickie.QRScannerActivity

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

import okio.buffer

/** Runs one of several bodies on [target], selected by [kind]. */
class `DispatchFunction`(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * The opt-in is needed only because kind 26 calls buildSerialDescriptor.
     */
    @OptIn(InternalSerializationApi::class)
    override operator fun invoke(): Any? = try {
        // Each branch casts target to its own type, so a null target or a target of the wrong type
        // for kind fails with a ClassCastException or NullPointerException before any work is
        // done.
        when (kind) {
            1 -> AndroidDragAndDropManager.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as Ref.BooleanRef)
            2 -> AndroidPlatformTextInputSession.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as AndroidPlatformTextInputSession)
            3 -> AndroidTextToolbar.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as AndroidTextToolbar)
            // Kinds 4 to 8 and 12 only create iterators; no element is read until the caller
            // iterates.
            4 -> (target as DoubleArray).iterator()
            5 -> (target as CharArray).iterator()
            6 -> (target as FloatArray).iterator()
            7 -> (target as BooleanArray).iterator()
            8 -> (target as Array<*>).iterator()
            // Decodes the image with BitmapFactory, applying EXIF orientation and the requested size.
            9 -> {
                // One Options instance is shared by both decode passes, so the bounds found in the
                // first pass are still present when the second pass is configured.
                val options = BitmapFactory.Options()
                val decoder = target as BitmapFactoryDecoder
                val source = decoder.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`.source()
                // After each read, the wrapper's recorded exception is checked and thrown, so a
                // source failure surfaces as itself instead of as missing bounds or a null bitmap.
                val exceptionCatchingSource = ExceptionCatchingSource(source)
                val bufferedSource = exceptionCatchingSource.buffer()

                // Read only the image bounds first.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming the buffered bytes, so the full decode
                // later starts again at the first byte of the image.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                exceptionCatchingSource.exception?.let { throw it }
                // Cleared so that the later decodeStream call allocates pixels instead of
                // returning bounds only.
                options.inJustDecodeBounds = false

                val exifData = ExifUtils.getExifData(
                    options.outMimeType,
                    bufferedSource,
                    decoder.`뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨`
                )
                exceptionCatchingSource.exception?.let { throw it }

                // The decoded bitmap is requested as immutable.
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`
                // The preferred colour space is applied only on API 26 and above, and only when
                // the request names one.
                if (sdkInt >= 26 && requestOptions.colorSpace != null) {
                    BitmapOptionsCompat.setPreferredColorSpace(options, requestOptions.colorSpace)
                }
                options.inPremultiplied = requestOptions.premultipliedAlpha

                var bitmapConfig = requestOptions.bitmapConfig
                // Transformed bitmaps must be software bitmaps.
                if (exifData.isFlipped || exifData.isRotated) {
                    // This check has to come after the EXIF read, because only then are the flip
                    // and rotation flags known.
                    bitmapConfig = bitmapConfig.toSoftware()
                }
                // RGB_565 has no alpha, so the downgrade is limited to JPEG, which carries none,
                // and to an ARGB_8888 config; a HARDWARE or F16 request is never downgraded.
                if (requestOptions.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds pass, so a source that is already RGBA_F16 keeps
                // its wide range unless HARDWARE was requested.
                options.inPreferredConfig = if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfig != Bitmap.Config.HARDWARE
                ) Bitmap.Config.RGBA_F16 else bitmapConfig

                // Unreadable bounds leave outWidth or outHeight at zero or below, which sends the
                // decode to the unscaled branch.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // For a 90 or 270 degree orientation the sides are swapped. A stored 4000x3000
                    // image is then compared with the target as 3000x4000, which is how it is
                    // displayed.
                    val srcWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val srcHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                    val dstSize = DecodeUtils.computeDstSize(
                        srcWidth, srcHeight,
                        requestOptions.size, requestOptions.scale, requestOptions.maxBitmapSize
                    )
                    val dstWidth = dstSize.first
                    val dstHeight = dstSize.second
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(
                        srcWidth, srcHeight, dstWidth, dstHeight, requestOptions.scale
                    )
                    // The multiplier is computed from the subsampled size. If inSampleSize is 2, a
                    // 3000-pixel width enters as 1500, and density scaling covers only what
                    // subsampling left.
                    val sampleSize = options.inSampleSize.toDouble()
                    var multiplier = DecodeUtils.computeSizeMultiplier(
                        srcWidth / sampleSize, srcHeight / sampleSize,
                        dstWidth.toDouble(), dstHeight.toDouble(), requestOptions.scale
                    )
                    // With INEXACT precision the multiplier is capped at 1.0, so the image is
                    // never enlarged; an image smaller than its target keeps its natural size.
                    if (requestOptions.precision == Precision.INEXACT) {
                        multiplier = multiplier.coerceAtMost(1.0)
                    }
                    val isUnscaled = multiplier == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and making one
                            // side Int.MAX_VALUE keeps the integer ratio as precise as possible. A
                            // multiplier of 2.0 gives inDensity = round(2147483647 / 2.0) =
                            // 1073741824, for a ratio of about 2.0.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            // A multiplier of 0.5 gives inTargetDensity = round(2147483647 * 0.5)
                            // = 1073741824, for a ratio of about 0.5.
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // With unknown dimensions the image is decoded at full size with no scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source, and with it the wrapped source, whether
                // decodeStream returns or throws.
                val bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                exceptionCatchingSource.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Replaces the density left behind by a scaled decode with the display density, so
                // that BitmapDrawable draws at the bitmap's pixel size instead of rescaling it.
                bitmap.density = requestOptions.context.resources.displayMetrics.densityDpi
                // The flip and rotation are applied after decoding; this is why a flipped or
                // rotated image was forced to a software config earlier.
                val transformedBitmap = ExifUtils.reverseTransformations(bitmap, exifData)
                val resources = requestOptions.context.resources
                val image = BitmapDrawable(resources, transformedBitmap).asImage()
                // The second argument is true whenever the pixels differ from the source size.
                // inSampleSize 1 with a multiplier of 1.0 gives false; inSampleSize 2 gives true.
                DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
            }
            10 -> BlockDropShadowNode.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as BlockDropShadowNode)
            11 -> BlockInnerShadowNode.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as BlockInnerShadowNode)
            12 -> (target as Iterable<*>).iterator()
            13 -> ComposeViewContext.`뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋`(target as ComposeViewContext)
            15 -> EffectsKt.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as () -> Unit)
            16 -> ExtensionEmbeddingBackend.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as ExtensionEmbeddingBackend)
            17 -> FocusTransactionsKt.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as `FocusTargetNode`)
            // Each call builds a new cache configuration whose size percentage comes from the
            // image loader builder.
            18 -> MemoryCache.Builder()
                .maxSizePercent((target as ImageLoader.Builder).`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`)
                .build()
            19 -> InputMethodManagerImpl.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as InputMethodManagerImpl)
            20 -> LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry)
            21 -> ModifierLocalManager.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as ModifierLocalManager)
            22 -> NestedScrollDispatcher.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as NestedScrollDispatcher)
            23 -> NestedScrollNode.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as NestedScrollNode)
            24 -> OnVisibilityChangedNode.`뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫`(target as `OnVisibilityChangedNode`)
            25 -> PerAppProxyActivity.createLazyValue((target as PerAppProxyActivity))
            26 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builderAction = SerializerBuilderAction(serializer, 0)
                // The descriptor is built under the fixed name "kotlinx.serialization.Polymorphic"
                // with OPEN kind, and its elements are filled in by SerializerBuilderAction with
                // mode 0.
                buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                    builderAction(this)
                }.withContext(serializer.baseClass)
            }
            27 -> PopupLayout.`뎡땣땮땻둔땀딨뎸됴뎨땮듽뒼따땠듬돰듟뒉돤뒹딄딟땠돶딜딤듔드돵땃뎹듽딅둔땹듔딽듟뒛듌뎰돛든돼뎨딝돝되딠듟된돶뒋뎸뒉둔되뎬됨뒾될땩딐땀됐듼돛뒛땹딜딄뎨딹듰딜뎨듻땍딠뎸딤뒨땝듰따듐딄딤땯땮딹됨땨땧뒹땧됩땻땬듟뒹뒷돼될땐뎸도돰딨돵듟득뎽뒨듸뒘따뒛뒝뒙땐뎬돵뎰디딜땝됨두`(target as PopupLayout)
            28 -> {
                (target as QRScannerActivity).finish()
                // Unit is returned explicitly so that this branch, like the others, produces a
                // value for the Any? result.
                Unit
            }
            else -> RectManager.`뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸`(target as RectManager)
        }
    } catch (undeclared: Throwable) {
        // The caught throwable is rethrown as the same object, so its type and stack trace are
        // kept.
        undeclared.rethrow()
    }

    /**
     * Declaring Nothing as the return type tells the compiler that the catch branch never
     * completes, so the try expression keeps the type Any?.
     */
    private fun Throwable.rethrow(): Nothing = throw this
}
