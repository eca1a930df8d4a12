/*
 * Maps an integer selector to one value-producing call, so a single Function0 class can stand for
 * many different suppliers. Each invoke runs its branch again, and no state is kept between calls
 * except the fixed selector. Most branches forward to a static factory on a view model, manager or
 * utility type. Two branches instead read coil's ServiceLoaderComponentRegistry and build lists of
 * fetcher and decoder factories ordered by priority.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathComponent

import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry

import com.v2ray.ang.handler.MigrateManager
import com.v2ray.ang.handler.PluginServiceManager
import com.v2ray.ang.plugin.PluginManager
import com.v2ray.ang.util.MmkvManager
import com.v2ray.ang.util.PluginUtil
import com.v2ray.ang.viewmodel.MainViewModel

import io.github.g00fy2.quickie.QROverlayView

import kotlin.reflect.KClass

/**
 * Supplies one of several values, chosen by [selector], each time it is invoked.
 */
class IndexedSupplier(@JvmField val selector: Int) : Function0<Any?> {

    // The declared type is Any?, so callers must cast the value to whatever their selector
    // produces.
    override fun invoke(): Any? {
        // Selectors 0 to 28 have their own branches. Any other value, including a negative one,
        // falls to the else branch, which makes the same call as selector 4.
        return when (selector) {
            0 -> MainViewModel.createDefault()
            1 -> MainViewModel.createInitial()
            2 -> MainViewModel.createEmpty()
            3 -> MainViewModel.createState()
            4 -> androidx.compose.runtime.retain.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
            5 -> androidx.compose.ui.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
            6 -> MigrateManager.createValue()
            7 -> MmkvManager.createDefault()
            8 -> com.v2ray.ang.handler.MmkvManager.createInitial()
            9 -> MmkvManager.createValue()
            10 -> com.v2ray.ang.handler.MmkvManager.createStore()
            11 -> MmkvManager.createEmpty()
            12 -> com.v2ray.ang.handler.MmkvManager.createDefault()
            13 -> MmkvManager.createInitial()
            14 -> com.v2ray.ang.handler.MmkvManager.createState()
            15 -> com.v2ray.ang.handler.MmkvManager.createEmpty()
            16 -> com.v2ray.ang.handler.MmkvManager.createCache()
            17 -> com.v2ray.ang.handler.MmkvManager.createValue()
            18 -> androidx.compose.ui.input.nestedscroll.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫()
            19 -> PathComponent.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
            20 -> androidx.compose.ui.layout.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
            21 -> androidx.compose.ui.platform.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
            22 -> PluginManager.createEmpty()
            23 -> PluginServiceManager.createValue()
            24 -> PluginUtil.createValue()
            // Selector 25 does no work and only yields Unit.
            25 -> Unit
            26 -> {
                // Touching the companion makes sure QROverlayView is initialized
                QROverlayView.Companion
                // The branch still yields Unit, so callers get only the side effect of the
                // companion access.
                Unit
            }
            27 -> {
                // sortedByDescending returns a new list and is stable, so fetchers of equal
                // priority keep their registry order; for example, priorities 0, 5, 5 become 5, 5,
                // 0.
                val list = ServiceLoaderComponentRegistry.fetchers.sortedByDescending { it.priority() }
                val result = ArrayList<Pair<Fetcher.Factory<Any>, KClass<Any>>>()
                for (element in list) {
                    @Suppress("UNCHECKED_CAST")
                    val target = element as FetcherServiceLoaderTarget<Any>
                    // A target that lacks either its factory or its type is skipped entirely, so
                    // the result never holds a half-filled pair.
                    val factory = target.factory() ?: continue
                    val type = target.type() ?: continue
                    result.add(factory to type)
                }
                result
            }
            28 -> {
                val list = ServiceLoaderComponentRegistry.decoders.sortedByDescending { it.priority() }
                val result = ArrayList<Decoder.Factory>()
                for (target in list) {
                    // Null decoder factories are dropped the same way, and an empty registry
                    // yields an empty list.
                    val factory = target.factory() ?: continue
                    result.add(factory)
                }
                result
            }
            else -> androidx.compose.runtime.retain.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸()
        }
    }
}
