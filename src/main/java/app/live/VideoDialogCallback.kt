/*
 * On confirm, leaves and then rejoins the RTC channel through the presenter's room presenter when
 * one is set; cancel does nothing.
 */
package app.live

import com.yidui.ui.live.video.widget.view.CustomVideoDialog

class VideoDialogCallback(private val presenter: PkLiveImPresenter) : CustomVideoDialog.DialogCallback {

    override fun onConfirm(dialog: CustomVideoDialog) {
        if (presenter.roomPresenter != null) {
                presenter.roomPresenter?.leaveRtcChannel()
                presenter.roomPresenter?.joinRtcChannel()
            }
    }

    override fun onCancel(dialog: CustomVideoDialog) {
    }
}
