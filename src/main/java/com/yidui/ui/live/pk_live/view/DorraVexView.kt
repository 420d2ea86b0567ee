/*
 * A float widget that adds itself to the window manager as a non-focusable overlay at the top end
 * of the screen, offset by the given y. The attached flag records whether adding succeeded. moveTo
 * updates the layout and destroy removes the view only while attached. hide just makes the view
 * gone and leaves it in the window.
 */
package com.yidui.ui.live.pk_live.view

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import floating.FloatWidget

/**
 * PK room float window: shows the room while the user browses the rest of the app.
 */
class DorraVexView(context: Context, y: Int) : FrameLayout(context), FloatWidget {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val titleView = TextView(context)
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT,
    ).apply {
        gravity = Gravity.TOP or Gravity.END
        this.y = y
    }
    private var attached = false

    /** Avatar shown for the room; loaded by the image layer when set. */
    var avatarUrl: String? = null
        private set

    init {
        background = GradientDrawable().apply { setColor(0xCC6A3DE8.toInt()); cornerRadius = 24f }
        titleView.setTextColor(0xFFFFFFFF.toInt())
        addView(titleView)
        // show runs in the constructor, so the view tries to attach as soon as it is built.
        show()
    }

    override fun updateInfo(roomId: String?, mode: Int?, avatarUrl: String?) {
        this.avatarUrl = avatarUrl
        titleView.text = "PK $roomId"
        contentDescription = avatarUrl
    }

    override fun moveTo(x: Int, y: Int) {
        params.x = x
        params.y = y
        // Before attachment the new position is only stored in params and takes effect when show
        // adds the view.
        if (attached) windowManager.updateViewLayout(this, params)
    }

    override fun show() {
        visibility = View.VISIBLE
        if (!attached) {
            try {
                windowManager.addView(this, params)
                attached = true
            } catch (e: RuntimeException) {
                attached = false
            }
        }
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun destroy() {
        if (attached) {
            windowManager.removeViewImmediate(this)
            attached = false
        }
    }
}
