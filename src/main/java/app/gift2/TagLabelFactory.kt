/*
 * Builds a rounded tag label for the given text, with fixed colors, text size, padding and
 * spacing.
 */
package app.gift2

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mltech.core.uikit.view.stateview.StateTextView
import density.DensityUtils

/**
 * Description:标签
 */
object TagLabelFactory {
    fun createTagLabel(context: Context, content: String): StateTextView {
        return StateTextView(context).apply {
            text = content
            // The same color is given for the first two states, so the label looks the same in
            // both.
            setStateBackgroundColor(
                Color.parseColor("#b31b1340"),
                Color.parseColor("#b31b1340"),
                0
            )
            setRadius(DensityUtils.dp(15))
            setPadding(DensityUtils.dp(7), 0, DensityUtils.dp(7), 0)
            setTextColor(Color.parseColor("#ccffffff"))
            textSize = 11f
            gravity = Gravity.CENTER
            // LinearLayout.LayoutParams assume a LinearLayout parent. The label's height fills the
            // parent, and an 8 dp end margin spaces consecutive labels.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                marginEnd = DensityUtils.dp(8)
            }
        }
    }
}
