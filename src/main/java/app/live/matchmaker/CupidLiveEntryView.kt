/*
 * Builds a horizontal icon-and-title view that acts as the view host of a CupidLivePresenter. The
 * presenter sets the title and the icon's visibility through setText and setIconVisibility, and
 * every tap is sent to presenter.reset().
 */
package app.live.matchmaker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.live.source.OpenLiveSource
import app.ui.core.ViewHost

/**
 * The "start live" button of a page (the home tab's by default): its icon and title, and a tap
 * that runs the start-live checks of [CupidLivePresenter].
 */
class CupidLiveEntryView @JvmOverloads constructor(
    context: Context,
    source: OpenLiveSource = OpenLiveSource.TAB_HOME,
    hasLivePermission: Boolean = false,
) : LinearLayout(context), ViewHost {

    /**
     * A 48 by 48 rounded pink drawable, hidden until the presenter shows it.
     */
    private val iconView = ImageView(context).apply {
        setImageDrawable(GradientDrawable().apply { setColor(0xFFFF6B81.toInt()); cornerRadius = 24f; setSize(48, 48) })
        visibility = View.GONE
    }
    private val titleView = TextView(context)

    val presenter: CupidLivePresenter

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(titleView)
        // Created after both children are added, so setText and setIconVisibility have views to
        // write to.
        presenter = CupidLivePresenter(this, CupidLiveModel(), source, hasLivePermission)
        setOnClickListener { presenter.reset() }
    }

    override fun setText(text: String) {
        titleView.text = text
    }

    override fun setIconVisibility(visibility: Int) {
        iconView.visibility = visibility
    }
}
