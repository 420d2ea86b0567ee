/*
 * Checks FriendshipLevelManager's rights limits and score formats, plus NewUserFrictionUtils'
 * five-minute gap, with no screen involved.
 */
package g4

import android.app.Application
import app.message.ui.FriendshipLevelManager
import app.message.ui.NewUserFrictionUtils
import com.yidui.ui.message.bean.FriendshipLevelBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendshipRulesTest {

    @Test
    fun callsAreLimitedBelowTheRightsLevelAndWhenNoLevelIsKnown() {
        // video_1v1 needs level 2; with no level stored for m1 the call counts as limited.
        FriendshipLevelManager.friendshipConfigList = listOf(FriendshipLevelBean().apply { rights_key = "video_1v1"; level = 2 })
        assertTrue(FriendshipLevelManager.isFunctionLimit("m1", "video_1v1"))
        // Level 1 is below 2 and still limited; level 2 meets it.
        FriendshipLevelManager.setLastFriendshipLevel("m1", 1)
        assertTrue(FriendshipLevelManager.isFunctionLimit("m1", "video_1v1"))
        FriendshipLevelManager.setLastFriendshipLevel("m1", 2)
        assertFalse(FriendshipLevelManager.isFunctionLimit("m1", "video_1v1"))
        // A key with no config entry is not limited.
        assertFalse(FriendshipLevelManager.isFunctionLimit("m1", "audio_1v1"))
        assertEquals(2, FriendshipLevelManager.getFriendShipFunctionLimitLevel("video_1v1"))
        // With the config list null, video_1v1 is no longer limited.
        FriendshipLevelManager.friendshipConfigList = null
        assertFalse(FriendshipLevelManager.isFunctionLimit("m1", "video_1v1"))
    }

    @Test
    fun scoresAreShownInTenThousands() {
        // Below 10000 a score shows as plain digits. 10000 gives "1w" with no decimal, and 12001 /
        // 10000 = 1.2001 gives "1.2w".
        assertEquals("9999", FriendshipLevelManager.getFriendShipScoreFormat(9999))
        assertEquals("1w", FriendshipLevelManager.getFriendShipScoreFormat(10000))
        assertEquals("1.2w", FriendshipLevelManager.getFriendShipScoreFormat(12001))
        assertEquals("1.2w", FriendshipLevelManager.formatScoreDecimal(12345))
        // A negative score formats as "0".
        assertEquals("0", FriendshipLevelManager.formatScoreDecimal(-5))
        // 300000 ms, exactly five minutes, is not over; 300001 is, passed here with the larger
        // value first.
        assertFalse(NewUserFrictionUtils.isTimeGapOverFiveMinutes(0, 300000))
        assertTrue(NewUserFrictionUtils.isTimeGapOverFiveMinutes(300001, 0))
    }
}
