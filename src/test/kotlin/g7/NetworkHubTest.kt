/*
 * Checks the NetworkManager singleton that the app's start wires to the application context. The
 * first test shows that host probing waits on privacyLevel. With no saved member the level is
 * null. Only after a member is saved and AppInitializer runs does it become FULL, and a HostStatus
 * for localhost then reaches a registered listener. The second test feeds classifyError different
 * exceptions while changing the shadow ConnectivityManager's capabilities.
 */
package g7

import Ya.Detail
import app.main.AppInitializer
import app.network.NetworkListener
import app.network.NetworkManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import eb.NetworkError
import fb.ServiceLocator.PrivacyLevel
import hb.ApiResult
import lb.TokenState
import mb.HostStatus
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The network hub the start initializes: probing waits for the privacy agreement a login brings. */
@RunWith(RobolectricTestRunner::class)
class NetworkHubTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only onHostStatus records anything. statuses is a blocking queue so the test can poll it
     * with a timeout instead of reading a list that fills later.
     */
    private class Hosts : NetworkListener {
        val statuses = LinkedBlockingQueue<HostStatus>()
        override fun onHostStatus(hostStatus: HostStatus) { statuses.add(hostStatus) }
        override fun onHostLookup(hostname: String, ipList: List<InetAddress>, cost: Int, type: String, message: String, extras: Map<String, Any>) {}
        override fun onResponse(request: Request?, response: ApiResult<*>) {}
        override fun onHostChange(currentHost: String, newHost: String) {}
        override fun onTokenRefresh(state: TokenState, source: String) {}
        override fun onError(request: Request?, error: NetworkError) {}
        override fun onDetail(detail: Detail) {}
    }

    @Test
    fun aLoggedInStartAgreesPrivacyAndProbesTheApiHost() {
        assertSame(app, NetworkManager.context)
        assertNull(NetworkManager.config.privacyLevel) // logged out: nothing agreed, nothing probed
        // The listener is registered before initialize so it cannot miss the first probe result.
        val hosts = Hosts().also { NetworkManager.addListener(it) }
        ExtCurrentMember.save(app, CurrentMember().apply { id = "5"; token = "t" })
        AppInitializer.initialize(app)
        assertEquals(PrivacyLevel.FULL, NetworkManager.config.privacyLevel)
        // poll returns null if no status arrives within five seconds, which makes host null and
        // fails the assertion.
        assertEquals("localhost", hosts.statuses.poll(5, TimeUnit.SECONDS)?.host)
    }

    @Test
    fun failuresAreClassedAsTimeoutNoNetworkOrOther() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so a non-timeout failure is not
        // classed as no network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        // A SocketTimeoutException gets its own code while the network reports internet.
        assertEquals(4097, NetworkManager.classifyError(SocketTimeoutException("connect timeout")))
        assertEquals(4096, NetworkManager.classifyError(IllegalStateException("closed")))
        // Clearing the capabilities makes the same IllegalStateException classify differently, so
        // the code depends on connectivity and not only on the exception.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        assertEquals(4098, NetworkManager.classifyError(IllegalStateException("closed")))
    }
}
