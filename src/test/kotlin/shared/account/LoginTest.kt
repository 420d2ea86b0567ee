/*
 * Checks that three LoginUtils helpers agree that a stored member counts as logged in only with
 * both an id and a token. It also shows where isLogin and checkLogin part ways: on a destroyed
 * activity.
 */
package shared.account

import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.MessageUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One login rule under every LoginUtils name: the stored member has an id and a token. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun aMemberWithoutATokenIsLoggedOutUnderEveryName() {
        val ctx = RuntimeEnvironment.getApplication()
        // A lambda, so each call reads the stored member afresh.
        val answers = { listOf(utils.LoginUtils.isLoggedIn(ctx), util.LoginUtils.isLogin(ctx), app.common.util.LoginUtils.checkLogin(ctx)) }
        ExtCurrentMember.save(ctx, CurrentMember().apply { id = "1001" })
        assertEquals(listOf(false, false, false), answers())
        ExtCurrentMember.save(ctx, CurrentMember().apply { id = "1001"; token = "t" })
        assertEquals(listOf(true, true, true), answers())
        val closed = Robolectric.buildActivity(MessageUI::class.java).setup().destroy().get()
        // Given a destroyed MessageUI, isLogin still answers true while checkLogin answers false.
        assertEquals(true to false, util.LoginUtils.isLogin(closed) to util.LoginUtils.checkLogin(closed))
    }
}
