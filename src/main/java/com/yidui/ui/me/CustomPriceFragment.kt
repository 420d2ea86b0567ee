/*
 * Builds a vertical list of text lines in code from the CustomPriceData argument. The lines show
 * the message price in roses, then the voice and video call prices per minute, then the rule text
 * when it is present.
 */
package com.yidui.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.yidui.ui.me.bean.CustomPriceData

/** The member's own prices for messages and 1v1 calls, read from the "custom_price_data" argument. */
class CustomPriceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or mistyped argument falls back to a default CustomPriceData, so every price
        // shows as 0 instead of failing.
        val data = arguments?.getSerializable("custom_price_data") as? CustomPriceData ?: CustomPriceData()
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = "消息价格：${data.msg_rose_count}玫瑰" })
            addView(TextView(context).apply { text = "语音通话：${data.a_1v1_price}玫瑰/分钟" })
            addView(TextView(context).apply { text = "视频通话：${data.v_1v1_price}玫瑰/分钟" })
            data.android_rule?.let { rule -> addView(TextView(context).apply { text = rule }) }
        }
    }
}
