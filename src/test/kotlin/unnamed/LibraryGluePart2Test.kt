/*
 * Calls a forwarding glue class of each library that has stand-ins (part 2), so a stand-in
 * member that is missing or named otherwise at run time fails here.
 */
package unnamed

import android.view.View
import io.grpc.Attributes
import io.grpc.LoadBalancer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryGluePart2Test {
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
        LongValue15(null, 1).run() // CameraX
        QueueFunction(null, 0).apply(null) // Firestore
        ComponentFactoryImpl(null, 4).create(null) // Firebase components
        LibraryComponentFactory(null, 0, "lib").create(null) // Firebase common
        InstallationsTask(null, true, 0).run() // Firebase installations
        LongValue12(null, 1).create(null) // Firebase messaging
        AppCheckTokenBridge(null).onAppCheckTokenChanged(null) // Firebase App Check
        UploadCriticalSection(null, null, 0).execute() // datatransport
        WorkInfoInvoker(null, 0).invoke(null) // WorkManager
        QueryTask(null, "", 0).run() // Room
        CacheFactory(null).create(null) // androidx.sqlite
        CacheFactory(null).cacheDir // Lottie
        LongValue9(null, null, 0).run() // zxing
        PrivilegedStringsAction().run() // Spongy Castle

        val seen = mutableListOf<Any?>()
        val view = View(RuntimeEnvironment.getApplication())
        ToggleClickListener({ v: Any? -> seen += v }, 0).onClick(view) // quickie
        FunctionAction { v: Any? -> seen += v }.execute("action") // Gradle Action
        assertEquals(listOf(true, "action"), seen)
    }
}
