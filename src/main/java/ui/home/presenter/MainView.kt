package ui.home.presenter

import com.mltech.data.account.bean.ClientLocation
import com.yidui.ui.home.bean.MessageGuideTip

/**
 * What MainPresenter asks of the home screen.
 */
interface MainView {

    /** Whether the home screen is in the foreground now. */
    fun isForeground(): Boolean

    fun refreshMessageTipView(tip: MessageGuideTip)

    /** The deep link the screen was opened with, if any. */
    fun getSchemeUrl(): String?

    /** Closes the home screen (no member is logged in). */
    fun exit()

    fun refreshHomeList(location: ClientLocation)
}
