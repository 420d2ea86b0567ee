/*
 * Tests whether opening the web container page gets a URL reported to the hybrid monitor,
 * depending on the H5 sampling config. openPage re-initialises the monitor manager with an
 * account, a sample rate and a URL whitelist for each call. It then creates the activity on the
 * URL and reports whether the monitor's loaded-URL list grew. Whether a page is sampled depends on
 * both the account and the rate.
 */
package g2

import android.content.Intent
import com.apmplus.hybrid.webview.HybridMonitorManager
import com.mltech.apm.core.config.ApmConfig
import com.mltech.apm.core.tools.monitor.MonitorManager
import com.yidui.ui.webview.container.DetailWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class H5MonitorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The field name sampleReta is kept as the config spells it. The count is read before the
     * activity is created, so only this page's report is counted.
     */
    private fun openPage(url: String, account: String, sampleReta: Int, whiteList: List<ApmConfig.UrlRule> = emptyList()): Boolean {
        MonitorManager.initialize(app, ApmConfig().apply {
            collect.volcengineConfig.account = account
            collect.volcengineConfig.h5Config.sampleReta = sampleReta
            collect.volcengineConfig.h5Config.whiteList = whiteList
        })
        val before = HybridMonitorManager.getInstance().loadedUrls.size
        Robolectric.buildActivity(DetailWebViewActivity::class.java, Intent(app, DetailWebViewActivity::class.java).putExtra("url", url))
            .create()
        return HybridMonitorManager.getInstance().loadedUrls.size > before
    }

    @Test
    fun theWebContainerReportsSampledPagesToTheHybridMonitor() {
        assertEquals(true, openPage("https://h5.example.com/a", account = "123", sampleReta = 30))
    }

    @Test
    fun pagesAreMonitoredWhenSampledOrWhitelisted() {
        // The same rate of 30 that sampled account "123" leaves account "456" out.
        assertEquals(false, openPage("https://h5.example.com/a", account = "456", sampleReta = 30))
        // Account "abc" is not sampled at 99, but 100 includes it.
        assertEquals(false, openPage("https://h5.example.com/a", account = "abc", sampleReta = 99))
        assertEquals(true, openPage("https://h5.example.com/a", account = "abc", sampleReta = 100))
        // With the rate at 0, only the whitelist decides. The host matches case-insensitively.
        // "/b" admits path "/B" but not "/a", and a null path admits any path on that host.
        val rules = listOf(ApmConfig.UrlRule("H5.EXAMPLE.COM", "/b"), ApmConfig.UrlRule("other.com", null))
        assertEquals(false, openPage("https://h5.example.com/a", account = "999", sampleReta = 0, whiteList = rules))
        assertEquals(true, openPage("https://h5.example.com/B", account = "999", sampleReta = 0, whiteList = rules))
        assertEquals(true, openPage("https://other.com/any", account = "999", sampleReta = 0, whiteList = rules))
    }
}
