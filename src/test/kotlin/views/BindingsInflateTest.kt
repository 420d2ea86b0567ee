/*
 * Inflates large layouts through their generated bindings under the app theme. Robolectric is told
 * to use a plain Application rather than the app's own. Each binding's field must point at a view
 * inside that binding's root.
 */
package views

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.binding.LiveRoomBinding
import app.binding.LiveRoomBinding2
import app.binding.SwitchSettingsBinding
import com.yidui.ui.live.group.view.SwitchButton
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.binding.VideoGridBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    /** Each bind() looks up every view by id and casts it, so a view class that doesn't fit its layout tag throws here. */
    @Test
    fun largestLayoutsInflateThroughTheirBindings() {
        // Wrapped in AppTheme so that views reading theme attributes during inflation can find
        // them.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        val room = LiveRoomBinding.inflate(inflater)
        assertSame(room.root, room.loadingView.parent)

        val room2 = LiveRoomBinding2.inflate(inflater, null, false)
        assertSame(room2.root, room2.liveLyricContainer.parent)

        val grid = VideoGridBinding.inflate(inflater, null, false)
        assertSame(grid.root, grid.cardSix.parent)

        val settings = SwitchSettingsBinding.inflate(inflater)
        // Only direct children of the root are counted, so all twelve switches must sit right
        // under it, not nested deeper.
        val switches = (0 until settings.root.childCount).count { settings.root.getChildAt(it) is SwitchButton }
        assertEquals(12, switches)

        val row = UiLayoutItemConversationNormalBinding.inflate(inflater, null, false)
        assertSame(row.root, row.uavWreath.parent)
    }
}
