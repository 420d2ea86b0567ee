/*
 * Turns a conversation's live status into the live decoration around the avatar in a list row. It
 * first decides whether the status counts as live. If it does, it shows the status layout,
 * waveform, SVGA animation and label, styled by room kind. Otherwise it hides the status layout,
 * waveform, animation and label, and stops the waveform and pauses the animation.
 */
package app.conversation.ui

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.message.bean.ConversationUIBean
import config.LiveModeConfig
import image.CacheType
import image.loadImage
import logging.logger
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import number.toIntSafely
import room.FamilyRoomType

object LiveStatusBinder {
    val className = LiveStatusBinder::class.java.simpleName

    /**
     * Default waveform color, parsed once when the object is first used. Only the family and union
     * hall branch replaces it, and only for that bind.
     */
    @ColorInt
    val liveColor = "#FD7EC5".toColorInt()

    fun bindLiveStatus(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding,
    ) {
        // 直播状态处理
        val isMultiVideo =
            data.liveStatus?.scene_type == LiveStatus.SceneType.VIDEO_ROOM ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.LOVE_PRIVATE_ROOM ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.PK_ROOM ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.PK_VIDEO_HALL ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.PK_ROOM_ON_MIC ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_PARTY ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.VIDEO_ROOM_ON_MIC ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.VIDEO_INVITE ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.ROOM ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.SMALL_TEAM ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_SIX ||
                    data.liveStatus?.scene_type == LiveStatus.SceneType.FAMILY_AUDIO_ROOM_THREE ||
                    data.liveStatus?.mode == FamilyRoomType.FAMILY_HALL.code ||
                    data.liveStatus?.mode == FamilyRoomType.UNION_HALL.code

        // A row counts as live only when the status is non-null, its is_live flag is true, and its
        // scene or mode passed the check above. If is_live is null or false, the else branch hides
        // the decoration.
        val isLive =
            data.liveStatus != null &&
                    data.liveStatus?.is_live == true &&
                    isMultiVideo

        if (isLive) {
            binding.ivOnline.visibility = View.GONE
            binding.layoutStatus.visibility = View.VISIBLE
            // waveformView
            binding.viewWave.setColor(liveColor)
            binding.viewWave.visibility = View.VISIBLE
            binding.viewWave.start()
            binding.layoutAvatarBg.visibility = View.VISIBLE
            // liveSvgView
            binding.svgLiveStatus.visibility = View.VISIBLE
            binding.svgLiveStatus.setSvg("live_status_white_new.svga")
            binding.svgLiveStatus.play()
            // The label is shown only when isAllowJumpLive is exactly 1. The styling below still
            // runs when the label is hidden.
            binding.tvLiveStatus.visibility = if (data.isAllowJumpLive == 1) View.VISIBLE else View.GONE
            val context = binding.root.context
            // Branches are tried in order and the first match wins, so scene type takes priority
            // over mode. For example, a ROOM scene whose mode is 2 is labelled "多人交友中", not
            // "语音相亲中". Each branch sets the status background, avatar ring image, label color and
            // label text together.
            when {
                data.liveStatus?.scene_type == LiveStatus.SceneType.ROOM -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.t9)
                    binding.layoutAvatarBg.loadImage(R.drawable.qj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a4j))
                    binding.tvLiveStatus.text = "多人交友中"
                }

                data.liveStatus?.scene_type == LiveStatus.SceneType.SMALL_TEAM -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.B9)
                    binding.layoutAvatarBg.loadImage(R.drawable.rj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a2a))
                    binding.tvLiveStatus.text = "小队语聊中"
                }

                data.liveStatus?.mode == 2 -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.q9)
                    binding.layoutAvatarBg.loadImage(R.drawable.pj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a5t))
                    binding.tvLiveStatus.text = "语音相亲中"
                }

                data.liveStatus?.mode == 1 -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.r9)
                    binding.layoutAvatarBg.loadImage(R.drawable.sj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a4g))
                    binding.tvLiveStatus.text = "专属相亲中"
                }

                // The two exclusive modes are read from LiveModeConfig on every bind. They are
                // passed through toIntSafely before being compared with the status mode.
                data.liveStatus?.mode == LiveModeConfig.primaryExclusiveMode().toIntSafely() ||
                        data.liveStatus?.mode == LiveModeConfig.secondaryExclusiveMode().toIntSafely() -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.o9)
                    binding.layoutAvatarBg.loadImage(R.drawable.tj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a2a))
                    binding.tvLiveStatus.text = "专属交友中"
                }

                data.liveStatus?.mode == "110".toIntSafely() || data.liveStatus?.mode == "113".toIntSafely() -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.t9)
                    binding.layoutAvatarBg.loadImage(R.drawable.qj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a4j))
                    binding.tvLiveStatus.text = "交友中"
                }

                data.liveStatus?.mode == "111".toIntSafely() -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.B9)
                    binding.layoutAvatarBg.loadImage(R.drawable.rj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a2a))
                    binding.tvLiveStatus.text = "交友中"
                }

                // This is the only branch that recolors the waveform. It is also the only one that
                // takes its label from liveStatus.desc instead of a fixed string.
                data.liveStatus?.mode == FamilyRoomType.UNION_HALL.code || data.liveStatus?.mode == FamilyRoomType.FAMILY_HALL.code ||
                        data.liveStatus?.mode == FamilyRoomType.FAMILY_SIX.code || data.liveStatus?.mode == FamilyRoomType.FAMILY_THREE.code -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.q9)
                    binding.layoutAvatarBg.loadImage(R.drawable.pj, cacheType = CacheType.MEM)
                    binding.viewWave.setColor("#44D7B6".toColorInt())
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a5t))
                    binding.tvLiveStatus.text = data.liveStatus?.desc
                }

                else -> {
                    binding.layoutStatus.setBackgroundResource(R.drawable.t9)
                    binding.layoutAvatarBg.loadImage(R.drawable.qj, cacheType = CacheType.MEM)
                    binding.tvLiveStatus.setTextColor(ContextCompat.getColor(context, R.color.a4j))
                    binding.tvLiveStatus.text = "视频相亲中"
                }
            }
        } else {
            // Non-live rows hide the status views, stop the waveform and pause the animation, so
            // hidden views are not left running.
            binding.layoutStatus.visibility = View.GONE
            binding.viewWave.visibility = View.GONE
            binding.viewWave.stop()
            binding.layoutAvatarBg.visibility = View.GONE
            binding.svgLiveStatus.visibility = View.GONE
            binding.svgLiveStatus.pause()
            binding.tvLiveStatus.visibility = View.GONE
        }
        // Logs the raw is_live and scene_type values next to the computed result, so a row showing
        // unexpected live decoration can be traced to its input.
        logger()
            .i(
                className,
                "bind :: isLive = ${data.liveStatus?.is_live}, sceneType = ${data.liveStatus?.scene_type}, param = $isLive",
            )
    }
}
