/*
 * Tests the A/B-test state that login fetches from two endpoints of a local HTTP server. One
 * endpoint answers with group ids and the other with variants. The tests check how the group and
 * variant queries read the answers and that logout clears them. A malformed answer must leave
 * every check false. Each test's server is stopped and the state cleared afterwards.
 */
package g2

import app.abtest.ABNewTestUtil
import app.abtest.AbTestId
import app.abtest.AbTestKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.LocalApiServer
import shared.startBackend
import shared.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AbTestTest {
    /**
     * Nullable so tearDown can stop a server only when a test started one.
     */
    private var server: LocalApiServer? = null

    private fun backend(groups: String, variants: String) {
        // Replies are keyed by HTTP method plus path: the GET answers the groups and the POST
        // answers the variants.
        server = startBackend(mapOf("GET/v3/new_ab_test/group.json" to groups, "POST/v3/new_ab_test/group_v2.json" to variants))
    }

    @After
    fun tearDown() {
        // Logging out after each test resets the shared A/B state, so no answer leaks into the
        // next test.
        ABNewTestUtil.onLogout()
        server?.stop()
    }

    @Test
    fun loginFetchesTheGroupsAndVariantsTheChecksRead() {
        backend(
            """{"push_notification_2":{"gid":"2"},"vip_discount":{"gid":"9"}}""",
            """{"love_call_controls":{"variant":2,"strategy_key":"s1"},"love_video_pip":{"variant":2,"strategy_key":"s2"},"msg_1v1_tab":{"variant":1}}""",
        )
        ABNewTestUtil.onLogin()
        // The two fetches finish asynchronously in either order, so the wait covers a value from
        // each reply.
        assertEquals(true, waitFor { ABNewTestUtil.isActiveVariant(AbTestKey.LOVE_CALL_CONTROLS) && ABNewTestUtil.getGroupId(AbTestId.VIP_DISCOUNT) != null })
        assertEquals(true, ABNewTestUtil.isGroupMatched(AbTestId.PUSH_NOTIFICATION_2))
        // Both ids are present in the reply, but only gid 2 for the push test counts as matched;
        // gid 9 for the discount test does not.
        assertEquals(false, ABNewTestUtil.isGroupMatched(AbTestId.VIP_DISCOUNT))
        // Variant 2 of the call-controls key reads as test group 1, while the same variant of the
        // video-pip key reads as test group 2. Group membership is therefore not the variant
        // number alone.
        assertEquals(listOf(true, false), listOf(ABNewTestUtil.inTestGroup1(AbTestKey.LOVE_CALL_CONTROLS), ABNewTestUtil.inTestGroup2(AbTestKey.LOVE_CALL_CONTROLS)))
        assertEquals(true, ABNewTestUtil.inTestGroup2(AbTestKey.LOVE_VIDEO_PIP))
        // A variant of 1 is not an active variant.
        assertEquals(false, ABNewTestUtil.isActiveVariant(AbTestKey.MSG_1V1_TAB))
        ABNewTestUtil.onLogout()
        assertEquals(false, ABNewTestUtil.isGroupMatched(AbTestId.PUSH_NOTIFICATION_2))
    }

    @Test
    fun aFailedAnswerLeavesEveryCheckFalse() {
        backend("not json", "[]")
        ABNewTestUtil.onLogin()
        // The result is ignored. The wait only lets both requests reach the server before the
        // checks run on whatever the failed parse left.
        waitFor { server!!.requests().size >= 2 }
        assertEquals(false, ABNewTestUtil.isGroupMatched(AbTestId.PUSH_NOTIFICATION_2))
        assertEquals(false, ABNewTestUtil.isActiveVariant(AbTestKey.LOVE_CALL_CONTROLS))
    }
}
