package ui.home.presenter

import app.AppHelper
import base.ContextExt
import com.yidui.model.net.ApiResult
import com.yidui.ui.live.video.CupidOpenVideoAttentionDialog
import com.yidui.ui.live.video.CupidsTaskProgressTipDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The text a cupid reply carries for the member, or null when it has none. */
private fun Response<ApiResult>.notice(): String? {
    val body = body() ?: return null
    if (!isSuccessful || body.code != 0) return null
    return (body.msg ?: body.toast)?.takeIf { it.isNotBlank() }
}

/** Shows a matchmaker's task progress from the cupid-task reply. */
class CupidTaskCallback(private val presenter: MainPresenter) : Callback<ApiResult> {

    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
        val progress = response.notice() ?: return
        val activity = AppHelper.getTopActivity()
        if (!ContextExt.isValid(activity)) return
        presenter.cupidTaskTipDialog?.dismiss()
        presenter.cupidTaskTipDialog = CupidsTaskProgressTipDialog(activity!!, progress).also { it.show() }
    }

    override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
}

/** Shows the open-video reminder from the cupid-attention reply. */
class CupidAttentionCallback(private val presenter: MainPresenter) : Callback<ApiResult> {

    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
        val notice = response.notice() ?: return
        val activity = AppHelper.getTopActivity()
        if (!ContextExt.isValid(activity)) return
        presenter.cupidAttentionDialog?.dismiss()
        presenter.cupidAttentionDialog = CupidOpenVideoAttentionDialog(activity!!, notice).also { it.show() }
    }

    override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
}
