/*
 * Turns a chat TextView into a call button, or clears it. bindCallButton picks a video or audio
 * icon and click handler from showType; any other value strips both. Each click handler looks up
 * the other member's id, then either shows a FunctionLimitDialog when the friendship level limits
 * that function, or starts MelveRenActivity for the call and reports a click event. Both handlers
 * end by passing the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick, whichever branch
 * ran.
 */
package message.ui

import calltype.CallTypes
import conversation.Conversation
import util.ContextUtils
import app.message.ui.FriendshipLevelManager
import app.common.track.SensorsTracker
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.message.view.FunctionLimitDialog
import density.DensityUtils
import source.SourceConfig
import me.yidui.R

/**
 * 行为按钮绑定辅助
 */
object CallButtonHelper {

  /**
   * The id falls back to an empty string when the conversation or its other member is null, and
   * that empty id is still passed on. All three checks must hold for the dialog. An invalid
   * context, or a conversationSource of 56, goes straight to the call.
   */
  @SensorsDataInstrumented
  private fun onVideoCallClick(
    conversation: Conversation?,
    context: Context,
    i: Int,
    view: TextView,
    view2: View
  ) {
    (conversation?.otherSideMember()?.id ?: "").let { it ->
      // 等级限制拦截
      if (ContextUtils.isContextValid(context)
        && FriendshipLevelManager.isFunctionLimit(it, "video_1v1")
        && conversation?.conversationSource != 56
      ) {
        // The dialog is given the level that "video_1v1" needs, as reported by
        // FriendshipLevelManager.
        FunctionLimitDialog(context, FriendshipLevelManager.getFriendShipFunctionLimitLevel("video_1v1")).show()
      } else {
        // traceInfo is the object's simple name plus showType, so a video button gives
        // "CallButtonHelper_5". Only the video call passes payerTips.
        MelveRenActivity.start(
          context = context,
          chatId = it,
          source = SourceConfig.videoCallSource(),
          entryType = 1,
          scene = "chat_one_to_one",
          traceInfo = CallButtonHelper::class.java.simpleName + "_$i",
          payerTips = "payer_1v1_video_msg",
          callMode = CallTypes.video()
        )

        // Sent only when the call starts. It records the button text and the raw, possibly null,
        // member id rather than the empty-string fallback.
        SensorsTracker.trackEvent(
          "mutual_click_template",
          SensorsModel.build()
            .mutual_click_type("点击")
            .mutual_object_type("message")
            .element_content(view.text.toString())
            .mutual_click_is_success(true)
            .mutual_object_ID(conversation?.otherSideMember()?.id)
        )
      }
    }

    // Runs after both the dialog and the call branch, so every tap is auto-tracked.
    SensorsDataAutoTrackHelper.trackViewOnClick(view2)
  }

  /**
   * Same flow as the video handler, keyed on "audio_1v1", with the audio source and call mode and
   * no payerTips.
   */
  @SensorsDataInstrumented
  private fun onAudioCallClick(
    conversation: Conversation?,
    context: Context,
    i: Int,
    view: TextView,
    view2: View
  ) {
    (conversation?.otherSideMember()?.id ?: "").let {
      // 等级限制拦截
      if (ContextUtils.isContextValid(context)
        && FriendshipLevelManager.isFunctionLimit(it, "audio_1v1")
        && conversation?.conversationSource != 56
      ) {
        FunctionLimitDialog(context, FriendshipLevelManager.getFriendShipFunctionLimitLevel("audio_1v1")).show()
      } else {
        MelveRenActivity.start(
          context = context,
          chatId = it,
          source = SourceConfig.audioCallSource(),
          entryType = 1,
          scene = "chat_one_to_one",
          traceInfo = CallButtonHelper::class.java.simpleName + "_$i",
          callMode = CallTypes.audio()
        )

        SensorsTracker.trackEvent(
          "mutual_click_template",
          SensorsModel.build()
            .mutual_click_type("点击")
            .mutual_object_type("message")
            .element_content(view.text.toString())
            .mutual_click_is_success(true)
            .mutual_object_ID(conversation?.otherSideMember()?.id)
        )
      }
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(view2)
  }

  // 按 showType 给文本设置音视频通话图标和点击事件，其他类型清除图标
  fun bindCallButton(
    context: Context,
    isMe: Boolean,
    view: TextView,
    showType: Int,
    conversation: Conversation?,
  ) {
    when (showType) {
      5 -> {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_message_video_call)
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds come from
        // its minimum size. A null drawable leaves the slot empty.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Own messages put the icon right of the text, others' put it left.
        if (isMe) {
          view.setCompoundDrawables(null, null, drawable, null)
        } else {
          view.setCompoundDrawables(drawable, null, null, null)
        }
        view.compoundDrawablePadding = DensityUtils.dp(4f)
        // The lambda captures conversation, context and showType at bind time. Binding again
        // replaces it.
        view.setOnClickListener {
          onVideoCallClick(conversation, context, showType, view, it)
        }
      }
      6 -> {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_message_audio_call)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (isMe) {
          view.setCompoundDrawables(null, null, drawable, null)
        } else {
          view.setCompoundDrawables(drawable, null, null, null)
        }
        view.compoundDrawablePadding = DensityUtils.dp(4f)
        view.setOnClickListener {
          onAudioCallClick(conversation, context, showType, view, it)
        }
      }
      else -> {
        // Clearing both icon and listener means a view that was bound as a call button loses its
        // icon and its click action.
        view.setCompoundDrawables(null, null, null, null)
        view.setOnClickListener(null)
      }
    }
  }
}
