/*
 * Tags views with a "text/identifier" string stored under R.id.pS. The identifier is the view's
 * resource name when it has a positive id. Otherwise it is the class name plus its index in the
 * parent, or just the class name. For example, an id-less Button that is the third child, labelled
 * "OK", gets "OK/Button#2".
 */
package app.common.track

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.yidui.R

object ViewTagger {
    fun tagView(view: View?, text: String?) {
        // Any exception, such as a parent that is not a ViewGroup or an id with no resource name,
        // is swallowed and the view is left untagged.
        try {
            if (view != null && text != null && !text.isBlank()) {
                val identifier: String = if (view.id > 0) {
                    view.resources.getResourceName(view.id)
                } else if (view.parent != null) {
                    view.javaClass.simpleName + "#" + (view.parent as ViewGroup).indexOfChild(view)
                } else {
                    view.javaClass.simpleName
                }
                view.setTag(R.id.pS, text + "/" + identifier)
            }
        } catch (e: Exception) {
        }
    }

    fun tagTextView(view: TextView?) {
        try {
            // The label is the view's own current text, and blank text leaves the view untagged.
            val label = if (view != null && view.text != null) view.text.toString() else null
            if (view != null && label != null && !label.isBlank()) {
                val identifier: String = if (view.id > 0) {
                    view.resources.getResourceName(view.id)
                } else if (view.parent != null) {
                    view.javaClass.simpleName + "#" + (view.parent as ViewGroup).indexOfChild(view)
                } else {
                    view.javaClass.simpleName
                }
                view.setTag(R.id.pS, label + "/" + identifier)
            }
        } catch (e: Exception) {
        }
    }
}
