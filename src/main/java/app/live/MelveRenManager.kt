package app.live

import android.app.Activity
import android.content.Context
import app.melveren.MelveRenDialogs
import pkrequest.PkRequestView

/**
 * Love-room (1v1) entry from inside the PK room; follows the PK screen and context it is bound to.
 */
class MelveRenManager(private var context: Context?, private var view: PkRequestView?) {

    fun setView(view: PkRequestView?) {
        this.view = view
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    /** Opens the love room; needs the PK screen and an activity context. */
    fun enterLoveRoom(roomId: String?, title: String?) {
        val activity = context as? Activity ?: return
        if (view?.isReleaseFragment() != false) return
        MelveRenDialogs.enterLoveRoom(activity, roomId, title)
    }
}
