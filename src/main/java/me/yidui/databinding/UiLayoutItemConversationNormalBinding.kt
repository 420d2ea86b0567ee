package me.yidui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.conversation.widget.CheckView
import app.conversation.widget.StageTextView
import app.conversation.widget.SvgaStatusView
import app.conversation.widget.WaveView
import app.conversation.widget.WreathAvatarView
import com.yidui.ui.me.view.MemberOnlineStatusTextView
import me.yidui.R

/** View binding of R.layout.ui_layout_item_conversation_normal. */
class UiLayoutItemConversationNormalBinding(
    val root: ConstraintLayout,
    val ivHead: ImageView,
    val tvName: TextView,
    val tvPreview: TextView,
    val ivConversationCity: ImageView,
    val ivSignText: ImageView,
    val imageNoble: ImageView,
    val imageRelation: ImageView,
    val layoutAvatarBg: ImageView,
    val ivVip: ImageView,
    val ivAvatarGuard: ImageView,
    val ivReceiveTicket: ImageView,
    val ivBlock: ImageView,
    val ivOnline: ImageView,
    val msgInvite: TextView,
    val layoutBrand: FrameLayout,
    val layoutFriendShip: LinearLayout,
    val layoutStatus: LinearLayout,
    val tvNameplate: TextView,
    val tvLocationAge: TextView,
    val tvFriendApply: TextView,
    val tvFriendShipNew: TextView,
    val tvLiveStatus: TextView,
    val tvFromReplay: TextView,
    val tvReplyIncome: TextView,
    val ivRedPacket: ImageView,
    val tvOnlineHint: MemberOnlineStatusTextView,
    val llTags: LinearLayout,
    val uavWreath: WreathAvatarView,
    val checkboxItem: CheckView,
    val viewWave: WaveView,
    val svgLiveStatus: SvgaStatusView,
    val findStage: StageTextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UiLayoutItemConversationNormalBinding {
            val view = inflater.inflate(R.layout.ui_layout_item_conversation_normal, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View) = UiLayoutItemConversationNormalBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.Bj),
            view.findViewById(R.id.Ya0),
            view.findViewById(R.id.vc0),
            view.findViewById(R.id.ivConversationCity),
            view.findViewById(R.id.ivSignText),
            view.findViewById(R.id.imageNoble),
            view.findViewById(R.id.imageRelation),
            view.findViewById(R.id.layoutAvatarBg),
            view.findViewById(R.id.ivVip),
            view.findViewById(R.id.ivAvatarGuard),
            view.findViewById(R.id.ivReceiveTicket),
            view.findViewById(R.id.ivBlock),
            view.findViewById(R.id.ivOnline),
            view.findViewById(R.id.msgInvite),
            view.findViewById(R.id.layoutBrand),
            view.findViewById(R.id.layoutFriendShip),
            view.findViewById(R.id.layoutStatus),
            view.findViewById(R.id.tvNameplate),
            view.findViewById(R.id.tvLocationAge),
            view.findViewById(R.id.tvFriendApply),
            view.findViewById(R.id.tvFriendShipNew),
            view.findViewById(R.id.tvLiveStatus),
            view.findViewById(R.id.tvFromReplay),
            view.findViewById(R.id.tvReplyIncome),
            view.findViewById(R.id.ivRedPacket),
            view.findViewById(R.id.tvOnlineHint),
            view.findViewById(R.id.llTags),
            view.findViewById(R.id.uavWreath),
            view.findViewById(R.id.checkboxItem),
            view.findViewById(R.id.viewWave),
            view.findViewById(R.id.svgLiveStatus),
            view.findViewById(R.id.findStage),
        )
    }
}
