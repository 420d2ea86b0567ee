/*
 * Fills the age and location line of a conversation list row. It picks one of two formats
 * depending on whether the conversation allows jumping to a live state, and both formats write
 * only to tvLocationAge.
 */
package app.conversation.ui

import com.yidui.ui.message.bean.ConversationUIBean
import logging.logger
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import text.isEmptyText

object ConversationLocationBinder {
    val className = ConversationLocationBinder::class.java.simpleName

    fun bind(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding,
    ) {
        logger()
            .i(className, "bind :: data = ${data.mShowStyle}")

        // Rows that can jump to live get the "age | location" style, and every other row gets the
        // bracketed age·city style.
        if (data.isAllowJumpLiveState) {
            bindLocationAge(data, binding)
        } else {
            bindAgeCity(data, binding)
        }
    }

    // 显示年龄和位置
    fun bindLocationAge(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding,
    ) {
        val memberUiBean = data.memberUiBean
        val age = memberUiBean?.age?.toString()
        // Age 25 with location L gives "25岁 | L". A missing age or location leaves its side empty
        // but keeps the separator, for example " | L".
        val locationText = (if (age != null) age + "岁" else "") + " | " + (memberUiBean?.mLocation ?: "")
        binding.tvLocationAge.text = locationText
    }

    fun bindAgeCity(
        data: ConversationUIBean,
        binding: UiLayoutItemConversationNormalBinding,
    ) {
        val age = data.memberUiBean.age ?: 0
        val city =
            data.memberUiBean.city
                ?: ""
        val cityText =
            when {
                city.isEmpty() -> ""
                // A city longer than three characters is cut to its first three characters plus
                // "...", so a five-character city shows three characters and then the ellipsis.
                city.length <= 3 -> city
                else -> city.substring(0, 3) + "..."
            }
        val ageText = if (age > 0) "${age}岁" else ""

        // 组合文本
        val combinedText = "[$ageText·${cityText}]"
        // When either part is empty every "·" is removed, so age 25 with no city gives "[25岁]" and
        // both empty gives "[]".
        binding.tvLocationAge.text =
            if (ageText.isEmptyText() || cityText.isEmptyText()) {
                combinedText.replace("·", "")
            } else {
                combinedText
            }
    }
}
