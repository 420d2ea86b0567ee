/*
 * Parses a challenge gift JSON string and plays it as a custom super effect on the view, doing
 * nothing for empty input or parse failures.
 */
package app.live.misc

import android.text.TextUtils

import com.yidui.ui.gift.widget.GiftSendAndEffectView
import com.yidui.ui.me.bean.ChallengeGiftDetail

import serializer.JsonHelper

/**
 * 展示挑战礼物特效
 */
fun GiftSendAndEffectView?.showChallengeGiftEffect(json: String?) {
    if (!TextUtils.isEmpty(json)) {
        try {
            JsonHelper.getInstance().fromJson(json, ChallengeGiftDetail::class.java)?.let {
                // A null receiver still parses the JSON but shows nothing.
                this?.showCustomSuperEffect(it.toGift())
            }
        } catch (e: Exception) {
            // 解析失败时忽略
        }
    }
}
