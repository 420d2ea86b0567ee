/*
 * A conversation-list row for a voice PK live room. The row shows a fixed, animated live badge and
 * does not depend on the row's data. A click opens the room named by the conversation's control
 * message and then logs a "message_click" event. The click handler reads the current
 * `conversation` when it runs, so the handler is set up once and still works after the row is
 * recycled.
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
import me.yidui.databinding.UiLayoutItemConversationPkAudioBinding
import source.ChatListSource.RoomSourceType

class ConversationPkAudioHolder(
    private val mBinding: UiLayoutItemConversationPkAudioBinding
) : BaseConversationViewHolder(mBinding.root) {

    private val TAG = ConversationPkAudioHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener {
            // Clicks that arrive before a conversation is attached are ignored. This means nothing
            // is launched and nothing is tracked.
            val bean = conversation ?: return@setOnClickListener
            // If controlMsg or its fields are null, both mode and room id fall back to 0. The room
            // is then launched with room_id "0".
            val mode = bean.controlMsg?.mode ?: 0
            val roomId = bean.controlMsg?.room_id ?: 0
            // The PkLiveRoom carries only the room id, as a string. The other launch details
            // travel in the VideoRoomExt chain: the chat-list source, the PK type taken from mode,
            // and the row's adapter position.
            LiveRoomLauncher.enterLiveRoom(
                mBinding.root.context,
                PkLiveRoom().apply { room_id = roomId.toString() },
                VideoRoomExt.build(RoomSourceType.CHAT_LIST.value).setPkRoomType(mode.toString())
                    .setPkExtSource("消息固定位_语音PK单人直播间")
                    .setIsNotifyJoinResult(true)
                    .setFromType("消息")
                    .setLiveRoomEnterIndex(absoluteAdapterPosition)
                    .setRecomId(bean.recom_id)
            )

            // Tracking runs after the launch call, so the click params include the same adapter
            // position that was passed to the room.
            val map = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
            ConversationUtils.trackEvent(bean.mConversation, "message_click", map, true)
        }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
        // bind ignores `data` entirely. Each bind restarts the wave animation, reapplies the SVGA
        // badge and colour, and reloads the background drawable using only the memory cache.
        mBinding.viewWave.start()
        mBinding.svgLiveStatus.setSvg("live_status_white_new.svga")
        mBinding.viewWave.setColor(Color.parseColor("#409EFF"))
        ImageLoader.loadImage(mBinding.layoutAvatarBg, R.drawable.rj, cacheType = ImageCacheType.MEM)
    }
}
