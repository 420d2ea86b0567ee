/*
 * Shows one live room with views built in code: a title line, a plain-text log of the room's
 * messages, and the host's identity-recording entry whenever LiveAuthEntryController calls back.
 * The view model comes from ViewModelProvider, so it outlives a configuration change. Every
 * collector runs on the view's lifecycle scope and stops with the view. The room is entered only
 * on first creation, from the mode, room id and live id that newInstance puts in the arguments.
 */
package app.liveroom.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.liveroom.authrecord.LiveAuthEntryController
import com.mltech.core.liveroom.repo.bean.LiveRoomAuthWidgetMsg
import kotlinx.coroutines.launch

/**
 * One live room: enters it, follows its channels and shows its messages and the host's
 * identity-recording entry.
 */
class LiveRoomFragment : Fragment() {

    lateinit var viewModel: LiveRoomViewModel
        private set

    private lateinit var root: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var messagesView: TextView
    private var authEntry: LiveAuthEntryController? = null
    private var authView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LiveRoomViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        titleView = TextView(context)
        messagesView = TextView(context)
        root.addView(titleView)
        root.addView(messagesView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = viewModel
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { EventFlowCollector(vm).collect(this) }
        scope.launch { ModeFlowCollector(vm).collect(this) }
        scope.launch { RoomInitCollector(vm).collect(this) }
        scope.launch { RoomValueUpdater(vm).update(this) }
        // The title is vm.title or, when that is empty, the room id; it is recomputed only when
        // liveRoom emits, so a later change to vm.title shows on the next emission.
        scope.launch { vm.liveRoom.collect { titleView.text = vm.title.ifEmpty { it?.roomId?.toString() ?: "" } } }
        listOf(vm.textFlow, vm.imageFlow, vm.videoFlow, vm.roomStateFlow).forEach { flow ->
            scope.launch { flow.collect { if (it.content.isNotEmpty()) messagesView.append(it.content + "\n") } }
        }
        // The room's control messages carry the identity-recording widget's state.
        scope.launch {
            // Control messages of the auth-widget kind are copied into AuthWidgetMsg values and
            // pushed to authWidgetMsgFlow, where LiveAuthEntryController can read them.
            org.koin.java.KoinJavaComponent.get<app.chat.msg.ControlMsgRepo>(app.chat.msg.ControlMsgRepo::class.java).observeControlMsg()
                .collect { if (it is LiveRoomAuthWidgetMsg) vm.authWidgetMsgFlow.emit(AuthWidgetMsg(it.widgetStatus, it.liveId, it.memberId, it.recordDuration)) }
        }
        // The controller's callback rebuilds the entry view; init() starts it once the collectors
        // above are launched.
        authEntry = LiveAuthEntryController(this, vm, true) { showAuthEntry() }.also { it.init() }
        val args = requireArguments()
        // Without saved state, this is the first creation; after a configuration change, the
        // retained view model is already in the room, so it is not entered again.
        if (savedInstanceState == null) {
            vm.enterLiveRoom(args.getInt(ARG_MODE), args.getLong(ARG_ROOM_ID), args.getLong(ARG_LIVE_ID), null, null)
        }
    }

    private fun showAuthEntry() {
        // The old entry is removed first, so repeated callbacks replace it instead of stacking
        // entries.
        authView?.let { root.removeView(it) }
        authView = authEntry?.createView(requireContext())?.also { root.addView(it) }
    }

    override fun onDestroyView() {
        // Drops the references to the destroyed view and its controller, so the fragment holds
        // neither while it has no view.
        authView = null
        authEntry = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_MODE = "mode"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_LIVE_ID = "live_id"

        @JvmStatic
        fun newInstance(mode: Int, roomId: Long, liveId: Long): LiveRoomFragment = LiveRoomFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MODE, mode)
                putLong(ARG_ROOM_ID, roomId)
                putLong(ARG_LIVE_ID, liveId)
            }
        }
    }
}
