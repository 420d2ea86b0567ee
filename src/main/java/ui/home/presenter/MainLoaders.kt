package ui.home.presenter

import com.yidui.ui.home.HomeTabHelper
import com.yidui.ui.home.MainActivity
import preload.PreloadManager
import reply.ReplyUnreadRepository

/** Shows the total unread replies on the message tab's badge for as long as the scope lives. */
suspend fun collectReplyUnread(repository: ReplyUnreadRepository, presenter: MainPresenter, tabHelper: HomeTabHelper?) {
    val state = repository.getReplyUnread() ?: return
    state.collect { unread ->
        tabHelper?.setUnread(HomeTabHelper.TAB_MESSAGE, unread.values.sum())
    }
}

/** The home screen's first requests, started off the main thread. */
suspend fun loadMainData(activity: MainActivity, presenter: MainPresenter) {
    presenter.checkRegisterAt()
    presenter.loadFeatureConfig()
    presenter.loadSmallTeamTags()
    presenter.fetchQualityUserBonus()
    presenter.requestMessageGuideTip()
    presenter.clearGtFile()
}

/** Reads what the home screen needs early. */
suspend fun preloadMainData() {
    PreloadManager.preload()
}
