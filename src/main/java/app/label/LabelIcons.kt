/*
 * Turns the first label in a list into an icon chosen by its type, padded through its bounds, and
 * paired with the label's text for display.
 */
package app.label

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.data.message.bean.LabelModel
import me.yidui.R

object LabelIcons {
    /**
     * Computed once, when the object is first used.
     */
    private val ICON_PADDING = DensityUtils.dp(5)

    /**
     * Only the first tag is used. The result is null for a null or empty list, or when its type or
     * value is blank. Unlisted types get the default icon.
     */
    fun buildLabelIcon(tags: List<LabelModel>?): Pair<Drawable, String>? {
        val target = tags?.firstOrNull()
        val type = target?.type
        val text = target?.value
        if (type.isNullOrBlank() || text.isNullOrBlank()) return null
        val iconRes = when (type) {
            "location" -> R.drawable.ic_label_location
            "hometown" -> R.drawable.ic_label_location
            "height" -> R.drawable.ic_label_height
            "salary" -> R.drawable.ic_label_salary
            "profession" -> R.drawable.ic_label_profession
            "house" -> R.drawable.ic_label_house
            "creat_at" -> R.drawable.ic_label_default
            "browse_just" -> R.drawable.ic_label_default
            "browse_more" -> R.drawable.ic_label_browse_more
            "nearby" -> R.drawable.ic_label_nearby
            "universitys" -> R.drawable.ic_label_education
            "education" -> R.drawable.ic_label_education
            else -> R.drawable.ic_label_default
        }
        return ContextCompat.getDrawable(AppContextHolder.get(), iconRes)!!.apply {
            // The bounds widen the icon by ICON_PADDING and shift it down by a quarter of it. If
            // ICON_PADDING were 20 and the icon 40×40, the bounds would be (0, 5, 60, 65).
            setBounds(0, ICON_PADDING / 4, this.intrinsicWidth + ICON_PADDING, this.intrinsicHeight + ICON_PADDING + ICON_PADDING / 4)
        }.let { drawable -> drawable to text }
    }
}
