/*
 * Calls a forwarding glue class of each library that has stand-ins (those beside LibraryGlueTest's),
 * under Robolectric, so a stand-in member that is missing or named otherwise at run time fails here.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeViewContext
import com.google.firebase.database.android.AndroidAuthTokenProvider
import io.grpc.Attributes
import io.grpc.LoadBalancer
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.PolymorphicSerializer
import okhttp3.AsyncDns
import okhttp3.ExperimentalOkHttpApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryGlueRobolectricTest {
    @Test
    fun glueForwardsThroughTheStandIns() {
        // gRPC: a pick keeps its subchannel and gains the outlier detection tracer factory
        val subchannel = object : SubchannelBase() {
            override fun getAttributes() = Attributes()
        }
        val pick = OutlierAwarePicker(StaticResultPicker(LoadBalancer.PickResult.withSubchannel(subchannel)))
            .pickSubchannel(null)
        assertSame(subchannel, pick.subchannel)
        assertTrue(pick.streamTracerFactory is DelegatingStreamTracerFactory)

        EscaperDispatch(null, 0).apply(null) // Guava
        ScheduledFutureRunnable(null, 1).run() // CameraX
        QueueFunction(null, 0).apply(null) // Firestore
        ComponentFactoryImpl(null, 4).create(null) // Firebase components
        LibraryComponentFactory(null, 0, "lib").create(null) // Firebase common
        InstallationsTask(null, true, 0).run() // Firebase installations
        QualifiedComponentFactory(null, 1).create(null) // Firebase messaging
        AppCheckTokenBridge(null).onAppCheckTokenChanged(null) // Firebase App Check
        UploadCriticalSection(null, null, 0).execute() // datatransport
        WorkInfoInvoker(null, 0).invoke(null) // WorkManager
        QueryTask(null, "", 0).run() // Room
        CacheFactory(null).create(null) // androidx.sqlite
        CacheFactory(null).cacheDir // Lottie
        CameraPreviewTask(null, null, 0).run() // zxing
        PrivilegedStringsAction().run() // Spongy Castle

        val seen = mutableListOf<Any?>()
        val view = View(RuntimeEnvironment.getApplication())
        ToggleClickListener({ v: Any? -> seen += v }, 0).onClick(view) // quickie
        FunctionAction { v: Any? -> seen += v }.execute("action") // Gradle Action
        assertEquals(listOf(true, "action"), seen)
    }

    @Test
    fun lastDispatchersForwardThroughTheStandIns() {
        assertEquals(Unit, DispatchFunction(ComposeViewContext(), 13).invoke()) // Compose
        assertEquals(Unit, IndexedSupplier(4).invoke()) // Compose, a package-level function
        assertEquals(emptyList<Any>(), IndexedSupplier(27).invoke()) // Coil
        DispatchFunction(PolymorphicSerializer(String::class), 26).invoke() // kotlinx-serialization
        SelectorDispatcher(AndroidAuthTokenProvider(), 0).handle { null } // Firebase Database
    }

    @OptIn(ExperimentalOkHttpApi::class)
    @Test
    fun dnsLookupJoinsTheAnswersOfAllResolversAndFailsOnlyWithoutAny() {
        val a = InetAddress.getLoopbackAddress()
        fun dns(answer: List<InetAddress>?) = object : AsyncDns {
            override fun query(hostname: String, callback: AsyncDns.Callback) =
                if (answer != null) callback.onResponse(hostname, answer) else callback.onFailure(hostname, IOException(hostname))
        }
        assertEquals(listOf(a, a), SelectorDispatcher(arrayOf(dns(listOf(a)), dns(null), dns(listOf(a))), 0).lookup("h"))
        assertEquals(1, assertThrows(IOException::class.java) { SelectorDispatcher(arrayOf(dns(null), dns(null)), 0).lookup("h") }.suppressed.size)
        assertThrows(UnknownHostException::class.java) { SelectorDispatcher(arrayOf(dns(emptyList())), 0).lookup("h") }

        // Answers that arrive on two threads at once are joined one at a time: each answer waits
        // in the join for the other, and meets it there only when nothing holds the list.
        val meet = CyclicBarrier(2)
        var overlapped = false
        val answer = object : java.util.AbstractList<InetAddress>() {
            override val size get() = 1
            override fun get(index: Int) = a
            override fun toArray(): Array<Any?> {
                runCatching { meet.await(200, TimeUnit.MILLISECONDS); overlapped = true }
                return arrayOf(a)
            }
        }
        val pool = Executors.newFixedThreadPool(2)
        val resolver = object : AsyncDns {
            override fun query(hostname: String, callback: AsyncDns.Callback) = pool.execute { callback.onResponse(hostname, answer) }
        }
        assertEquals(listOf(a, a), SelectorDispatcher(arrayOf(resolver, resolver), 0).lookup("h"))
        assertFalse(overlapped)
        pool.shutdown()
    }

    @Test
    @Suppress("DEPRECATION_ERROR")
    fun awaitingAJobThatIsFinishingGivesItsOwnFailureAsTheCause() {
        val job = Job()
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The child keeps the failed job in its finishing state until it is released.
        CoroutineScope(job + Dispatchers.IO).launch { withContext(NonCancellable) { started.countDown(); release.await() } }
        started.await()
        val failure = IOException("job")
        job.completeExceptionally(failure)
        val waiter = AwaitContinuation(job as kotlinx.coroutines.JobSupport, Continuation<Any?>(EmptyCoroutineContext) {})
        assertSame(failure, waiter.getContinuationCancellationCause(Job().apply { cancel() }))
        release.countDown()
    }
}
