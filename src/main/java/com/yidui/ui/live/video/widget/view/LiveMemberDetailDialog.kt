/*
 * Shows a member card with the member's nickname, or the member id when there is no nickname, and
 * one button for each chat action. setMember must be called before the view is created, because
 * onCreateView reads those fields. The self-in-room flag comes from the arguments that
 * newArguments builds. Each button passes its action and the member to callBack and then dismisses
 * the dialog.
 */
package com.yidui.ui.live.video.widget.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import action.ChatAction
import action.ChatActionCallback
import com.yidui.ui.live.brand.QuadeLioH5Bean
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.V2Member

/**
 * Member card of a live room: who the member is and what the viewer can do with them.
 */
class LiveMemberDetailDialog : DialogFragment() {

    var callBack: ChatActionCallback<Any, Any>? = null
    var mQuadeLioH5Bean: QuadeLioH5Bean? = null

    private var memberId: String? = null
    private var roomId: String? = null
    private var member: V2Member? = null

    val isDialogShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * These values are kept only in fields, not in the arguments, so they are lost if the fragment
     * is recreated from saved state.
     */
    fun setMember(memberId: String?, roomId: String?, member: V2Member) {
        this.memberId = memberId
        this.roomId = roomId
        this.member = member
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // A missing bundle or flag reads as false, which leaves only the first four actions.
        val inRoom = arguments?.getBoolean(ARG_SELF_IN_ROOM) == true
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = member?.nickname ?: memberId })
        val actions = mutableListOf(ChatAction.AT, ChatAction.GIVE_GIFT, ChatAction.GIVE_GIFT_WREATH, ChatAction.GIVE_GIFT_WREATH_UPDATE)
        // For a member in the room, switch-mic and end are appended, giving six buttons in list
        // order.
        if (inRoom) actions += listOf(ChatAction.SWITCH_MIC, ChatAction.END)
        actions.forEach { action ->
            layout.addView(Button(context).apply {
                text = action.label
                setOnClickListener {
                    // With a null callBack the tap only dismisses the dialog. The second argument
                    // is always null and the last is always 0.
                    callBack?.onAction(action, null, member, 0)
                    // Dismissing while allowing state loss avoids the exception that a commit
                    // would throw if the tap lands after the host has saved its state.
                    dismissAllowingStateLoss()
                }
            })
        }
        return layout
    }

    companion object {
        const val ARG_ROOM_ID = "room_id"
        const val ARG_MEMBER_ID = "member_id"
        const val ARG_SELF_IN_ROOM = "self_in_room"

        @JvmStatic
        fun newArguments(room: PkLiveRoom?, memberId: String?, selfInRoom: Boolean): Bundle = Bundle().apply {
            // A null room puts a null room id into the bundle.
            putString(ARG_ROOM_ID, room?.room_id)
            putString(ARG_MEMBER_ID, memberId)
            putBoolean(ARG_SELF_IN_ROOM, selfInRoom)
        }
    }
}
