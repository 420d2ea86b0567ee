package live.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.liveroom.ui.LiveRoomFragment
import com.yidui.ui.live.base.model.BaseLiveRoom
import kotlinx.coroutines.launch

/**
 * The live container screen: holds the rooms the user slides through and shows the entered one.
 */
class LiveContainerActivity : AppCompatActivity() {

    lateinit var viewModel: LiveContainerViewModel
        private set

    private val containerId = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        viewModel = ViewModelProvider(this).get(LiveContainerViewModel::class.java)
        lifecycleScope.launch {
            viewModel.getEnterRoomEvent().collect { item -> show(item.room) }
        }
        val room = intent.getSerializableExtra(EXTRA_ROOM) as? BaseLiveRoom
        if (room != null && savedInstanceState == null) {
            viewModel.addRoom(room, null, notifyChange = true, fromObserver = false)
            viewModel.enterRoom(viewModel.getRooms().size - 1)
        }
    }

    /** Slides to the room at [index]. */
    fun slideTo(index: Int) {
        viewModel.enterRoom(index)
    }

    private fun show(room: BaseLiveRoom?) {
        room ?: return
        val fragment = LiveRoomFragment.newInstance(room.mode ?: 0, room.room_id?.toLongOrNull() ?: 0L, room.live_id?.toLongOrNull() ?: 0L)
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_ROOM = "room"

        @JvmStatic
        fun start(context: Context, room: BaseLiveRoom) {
            val intent = Intent(context, LiveContainerActivity::class.java).putExtra(EXTRA_ROOM, room)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
