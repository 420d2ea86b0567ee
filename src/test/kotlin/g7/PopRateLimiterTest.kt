package g7

import app.popup.PopRateLimiter
import com.yidui.model.config.V3ModuleConfig
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A marketing popup rule limits shows per window and spaces them by an interval, per user. */
@RunWith(RobolectricTestRunner::class)
class PopRateLimiterTest {

    private fun rule(total: Int, hours: Int, intervalSeconds: Int) = V3ModuleConfig.PopRateLimitConfig.ItemConfig().apply {
        name = "first_pay"
        new_user_total = total
        new_user_duration = hours
        interval = intervalSeconds
    }

    @Before
    fun login() = ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "7"; token = "t" })

    @Test
    fun showsStopAtTheWindowsTotal() {
        val rule = rule(total = 2, hours = 24, intervalSeconds = 0)
        assertTrue(PopRateLimiter.canShow(rule, true, "p1"))
        PopRateLimiter.recordShow("first_pay", rule, true)
        assertTrue(PopRateLimiter.canShow(rule, true, "p1"))
        PopRateLimiter.recordShow("first_pay", rule, true)
        assertFalse(PopRateLimiter.canShow(rule, true, "p1"))
        // Old users have no total in this rule, so nothing limits them.
        assertTrue(PopRateLimiter.canShow(rule, false, "p1"))
    }

    @Test
    fun aShowBlocksTheNextOneForTheInterval() {
        val rule = rule(total = 0, hours = 0, intervalSeconds = 60)
        PopRateLimiter.recordShow("first_pay", rule, true)
        assertFalse(PopRateLimiter.canShow(rule, true, "p1"))
        // A rule without a name has nothing to count against.
        assertTrue(PopRateLimiter.canShow(rule.apply { name = null }, true, "p1"))
    }
}
