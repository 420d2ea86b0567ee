package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A small tag with an icon and a text on a background, e.g. a member's sex and age or province. */
class MemberInfoTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val iconView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(textView)
    }

    fun setInfoText(text: String?) {
        textView.text = text
    }

    fun setInfoIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setInfoBackground(resId: Int) {
        setBackgroundResource(resId)
    }
}
