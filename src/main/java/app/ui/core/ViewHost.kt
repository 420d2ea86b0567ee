/*
 * Declares what a host view exposes: visibility, text, icon visibility and context.
 */
package app.ui.core

import android.content.Context

interface ViewHost {
    fun setVisibility(visibility: Int)  // 0:VISIBLE, 4:INVISIBLE, 8:GONE
    fun setText(text: String)
    fun getContext(): Context
    fun setIconVisibility(visibility: Int)
}
