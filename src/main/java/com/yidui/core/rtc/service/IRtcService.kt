package com.yidui.core.rtc.service

import android.view.View

/**
 * The app's RTC service: extra channels joined beside the main one (each with its own event
 * handler), their remote video views, and muting of remote streams.
 */
interface IRtcService {

    /**
     * Joins [channel] with [token] in [role] (an enum whose name is BROADCASTER or AUDIENCE);
     * [handler] hears the channel's events when it is an engine event handler. Returns 0 on
     * success, a negative code otherwise.
     */
    fun joinChannelEx(token: String?, channel: String?, role: Enum<*>?, tag: String?, handler: Any?): Int

    fun leaveChannelEx(channel: String?): Int

    /** A view showing [uid]'s video in [channel], or null when that channel is not joined. */
    fun getTextureViewEx(uid: Int, channel: String?): View?

    fun muteAllRemoteAudioStream(muted: Boolean): Int

    fun muteAllRemoteVideoStream(muted: Boolean): Int

    /** Turns the camera off for audio rooms and on for video rooms. */
    fun disableThreeVideo(audioOnly: Boolean): Int
}
