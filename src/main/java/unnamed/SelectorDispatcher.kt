/*
 * Routes many single-method Android, CameraX, Firebase, OkHttp, Coil and app callback
 * interfaces through one object that holds a receiver in tag and a branch number in selector. Each
 * callback casts tag to the type its call site expects and hands the arguments to a static helper
 * on that type, returning the helper's result unchanged. Interfaces served by one call site ignore
 * selector; the rest compare it with fixed numbers and send every other value to a fallback
 * branch. Nothing changes after construction, so tag and selector must be paired correctly when
 * the instance is created, or the cast throws ClassCastException. Only the DNS lookup has logic of
 * its own: it asks several async resolvers, blocks until all answer, and merges their addresses.
 */
package unnamed

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.View

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.view.CameraController
import androidx.camera.view.RotationProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil3.EventListener
import coil3.request.ImageRequest

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.remote.Datastore
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.eltatia.tunnel.activities.ActivityUi
import com.eltatia.tunnel.activities.IpDashboardActivity
import com.eltatia.tunnel.activities.NetworkActivity
import com.eltatia.tunnel.activities.NetworkDiagnosticsActivity
import com.eltatia.tunnel.adapter.NetworkAdapter
import com.eltatia.tunnel.dialogs.AddPayloadDialog
import com.eltatia.tunnel.thread.DNSTunnelThread
import com.eltatia.tunnel.thread.StreamGobbler
import com.eltatia.tunnel.utils.ApppUtil
import com.eltatia.tunnel.utils.gen

import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch

import okhttp3.AsyncDns
import okhttp3.Dns
import okhttp3.ExperimentalOkHttpApi

import org.json.JSONObject

/**
 * Shared callback object: [tag] is the receiver of the forwarded call and
 * [selector] picks the handler for interfaces that serve several call sites.
 */
class SelectorDispatcher(
    @JvmField val tag: Any?,
    @JvmField val selector: Int
) : OnSuccessListener<Any?>, gen.OnGenerateListener, Deferred.DeferredHandler<Any?>,
    OnApplyWindowInsetsListener, Dns, CallbackToFutureAdapter.Resolver<Any?>,
    CameraCharacteristicsProvider, RotationProvider.Listener,
    StreamGobbler.OnLineListener, Continuation<Any?, Any?>,
    ImageAnalysis.Analyzer, ResolutionFilter, EventListener.Factory, Supplier<Any?>,
    SwipeRefreshLayout.OnRefreshListener, NetworkAdapter.OnItemClickListener,
    NetworkDiagnosticsActivity.Callback {

    /**
     * Selector is ignored; the success value goes unchanged to ActivityUi.handleSuccess together
     * with tag as its target.
     */
    override fun onSuccess(value: Any?) {
        ActivityUi.handleSuccess(tag as ActivityUiTarget, value)
    }

    /**
     * Each generated string goes to AddPayloadDialog.handleGenerated along with the dialog held in
     * tag.
     */
    override fun onGenerate(s: String) {
        AddPayloadDialog.handleGenerated(tag as AddPayloadDialog, s)
    }

    /**
     * Selector 2 treats tag as AndroidAppCheckTokenProvider and any other value treats it as
     * AndroidAuthTokenProvider, so selector 2 with an auth provider in tag fails the cast.
     */
    override fun handle(provider: Provider<Any?>) {
        when (selector) {
            2 -> AndroidAppCheckTokenProvider.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(tag as AndroidAppCheckTokenProvider, provider)
            else -> AndroidAuthTokenProvider.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(tag as AndroidAuthTokenProvider, provider)
        }
    }

    /**
     * Selector 21 sends tag as IndexBackfiller and every other value sends it as LocalStore;
     * whatever the helper returns is what the supplier yields.
     */
    override fun get(): Any? {
        return when (selector) {
            21 -> IndexBackfiller.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(tag as IndexBackfiller)
            else -> LocalStore.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(tag as LocalStore)
        }
    }

    /**
     * Reads the characteristic for key directly from the CameraCharacteristicsCompat in tag,
     * yielding null when that lookup has no value.
     */
    override fun <T> get(key: CameraCharacteristics.Key<T>): T? {
        return (tag as CameraCharacteristicsCompat)[key]
    }

    /**
     * The new rotation value and the CameraController in tag go together to a static helper on
     * CameraController.
     */
    override fun onRotationChanged(rotation: Int) {
        CameraController.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(tag as CameraController, rotation)
    }

    /**
     * Every output line reported by StreamGobbler goes to DNSTunnelThread.handleOutputLine for the
     * thread held in tag.
     */
    override fun onLine(line: String) {
        DNSTunnelThread.handleOutputLine(tag as DNSTunnelThread, line)
    }

    /**
     * Selector 16 continues on Datastore and any other value on FirebaseFirestore; the helper's
     * return value becomes the result of the continuation task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (selector) {
            16 -> Datastore.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(tag as Datastore, task)
            else -> FirebaseFirestore.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(tag as FirebaseFirestore, task)
        }
    }

    /**
     * Five branches share one Resolver; the returned object goes back to CallbackToFutureAdapter
     * unchanged.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (selector) {
            6 -> AudioSource.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(tag as AudioSource, completer)
            8 -> Camera2CameraControlImpl.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋(tag as Camera2CameraControlImpl, completer)
            11 -> CameraRepository.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(tag as CameraRepository, completer)
            // Only this branch passes completer before tag, so the order must be kept if the call
            // is changed.
            12 -> CameraX.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(completer, tag as CameraX)
            else -> LiveDataObservable.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(tag as LiveDataObservable, completer)
        }
    }

    /**
     * Tag is itself an Analyzer; it and the frame go to a static helper on ImageAnalysis rather
     * than being called directly.
     */
    override fun analyze(proxy: ImageProxy) {
        ImageAnalysis.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(tag as ImageAnalysis.Analyzer, proxy)
    }

    /**
     * The insets returned by ApppUtil.applyWindowInsets for the Activity in tag are returned to
     * the view system as the result of this listener.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return ApppUtil.applyWindowInsets(tag as Activity, view, compat)
    }

    /**
     * The request is not examined: every Coil request gets the same EventListener instance from
     * tag.
     */
    override fun create(request: ImageRequest): EventListener {
        return tag as EventListener
    }

    /**
     * The clicked item's JSON and its list position go to NetworkActivity.onNetworkItemClick.
     */
    override fun onItemClick(json: JSONObject, position: Int) {
        NetworkActivity.onNetworkItemClick(tag as NetworkActivity, json, position)
    }

    /**
     * A pull-to-refresh gesture calls IpDashboardActivity.handleRefresh with the activity held in
     * tag.
     */
    override fun onRefresh() {
        IpDashboardActivity.handleRefresh(tag as IpDashboardActivity)
    }

    /**
     * The result string goes to NetworkDiagnosticsActivity.handleResult for the activity in tag.
     */
    override fun onResult(s: String) {
        NetworkDiagnosticsActivity.handleResult(tag as NetworkDiagnosticsActivity, s)
    }

    override fun filter(list: List<Size>, rotation: Int): List<Size> {
        // Tag holds a Size, passed first, ahead of the candidate list and rotation; the returned
        // list is the filtered set of sizes.
        return ImageAnalysis.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(tag as Size, list, rotation)
    }

    /** Queries every async resolver in [tag] and waits until all of them have answered. */
    @OptIn(ExperimentalOkHttpApi::class)
    override fun lookup(hostname: String): List<InetAddress> {
        // Tag must hold an Array of AsyncDns; the array's length fixes how many answers are
        // awaited.
        val dnss = tag as Array<AsyncDns>
        val results = mutableListOf<InetAddress>()
        val errors = mutableListOf<IOException>()
        // Each callback counts down exactly once, whether it succeeds or fails, so the latch
        // reaches zero only after every resolver has reported. An empty array starts the latch at
        // zero and makes await return at once.
        val latch = CountDownLatch(dnss.size)

        for (dns in dnss) {
            dns.query(
                hostname, object : AsyncDns.Callback {
                    override fun onResponse(hostname: String, addresses: List<InetAddress>) {
                        // Addresses from all resolvers are appended in arrival order with
                        // duplicates kept, for example [a] and [a, b] give [a, a, b]. Resolvers may
                        // answer on several threads at once, so each append holds the list's lock.
                        synchronized(results) { results += addresses }
                        latch.countDown()
                    }

                    override fun onFailure(hostname: String, e: IOException) {
                        synchronized(errors) { errors += e }
                        latch.countDown()
                    }
                }
            )
        }

        // Blocks the calling thread until every resolver has called back.
        latch.await()

        // Any address at all counts as success and failures are then dropped; one resolver
        // returning [a] while another fails still returns [a].
        if (results.isEmpty()) {
            // With no addresses, the first recorded failure is thrown; if none failed, such as
            // when resolvers returned empty lists or none were given, a new UnknownHostException
            // naming the host is thrown instead.
            val exception = errors.firstOrNull() ?: UnknownHostException("No results for $hostname")
            // Later failures are attached as suppressed, so three failures e1, e2, e3 throw e1
            // carrying e2 and e3.
            errors.drop(1).forEach(exception::addSuppressed)
            throw exception
        }

        return results
    }

}
