package receptiondialog

import android.app.AlertDialog
import app.ActivityStack
import base.ContextExt
import com.yidui.ui.login.bean.RegisterLiveReceptionBean
import reception.ReceptionRequest

/**
 * Offers the reception hall on the top screen. [onResult] gets (true, hall) when the member
 * accepts, and (false, null) when they decline or there is no hall to offer.
 */
fun ReceptionRequest.showReceptionDialog(onResult: (Boolean, RegisterLiveReceptionBean?) -> Unit) {
    fetch { bean ->
        val activity = ActivityStack.getTop(null)
        if (bean == null || activity == null || !ContextExt.isValid(activity)) {
            onResult(false, null)
            return@fetch
        }
        AlertDialog.Builder(activity)
            .setMessage("红娘正在大厅等你，去看看吧")
            .setPositiveButton("去看看") { _, _ -> onResult(true, bean) }
            .setNegativeButton("暂不") { _, _ -> onResult(false, null) }
            .setCancelable(false)
            .show()
    }
}
