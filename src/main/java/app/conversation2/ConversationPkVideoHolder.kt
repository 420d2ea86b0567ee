/*
 * A conversation-list row for a video PK live room. It mirrors the voice PK row but uses its own
 * wave colour and background. A click reads the attached conversation's control message for the
 * room id and mode, and launches the room with a source label chosen by mode. It then records a
 * "message_click" event. bind only starts the row's decoration and does not read the data.
 */
package app.conversation2

import image.ImageCacheType
import image.ImageLoader
import core.LiveRoomLauncher
import adapter.BaseConversationViewHolder
import android.graphics.Color
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.message.bean.ConversationUIBean
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationPkVideoBinding
import source.ChatListSource.RoomSourceType

class ConversationPkVideoHolder(
    private val mBinding: UiLayoutItemConversationPkVideoBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val TAG = ConversationPkVideoHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener {
            // Without an attached conversation the click does nothing.
            val bean = conversation ?: return@setOnClickListener
            // A missing control message gives room id 0 and mode 0. With mode 0, the non-113
            // source label below is used.
            val roomId = bean.controlMsg?.room_id ?: 0
            val mode = bean.controlMsg?.mode ?: 0
            // The source label is chosen by comparing mode as a string. Mode 113 gives the studio
            // label. Any other value, including the default 0, gives the single-host video PK
            // label.
            LiveRoomLauncher.enterLiveRoom(
                mBinding.root.context,
                PkLiveRoom().apply { room_id = roomId.toString() },
                VideoRoomExt.build(RoomSourceType.CHAT_LIST.value).setPkRoomType(mode.toString())
                    .setPkExtSource(
                        if (mode.toString() == "113") {
                            "消息固定位_视频演播室"
                        } else {
                            "消息固定位_视频PK单人直播间"
                        }
                    )
                    .setIsNotifyJoinResult(true)
                    .setFromType("消息")
                    .setLiveRoomEnterIndex(absoluteAdapterPosition)
                    .setRecomId(bean.recom_id)
            )
            // The click event is tracked only after the launch call returns, and it uses the
            // current absolute adapter position.
            val map = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
            ConversationUtils.trackEvent(bean.mConversation, "message_click", map, true)
        }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        // The decoration is identical for every video PK row. Only the wave colour and the
        // background resource differ from the voice PK holder.
        mBinding.viewWave.start()
        mBinding.svgLiveStatus.setSvg("live_status_white_new.svga")
        mBinding.viewWave.setColor(Color.parseColor("#FD5C89"))
        ImageLoader.loadImage(mBinding.layoutAvatarBg, R.drawable.qj, cacheType = ImageCacheType.MEM)
    }
}
