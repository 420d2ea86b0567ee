package app.common.track

/**
 * Which tab the user opened a paid feature from, and the tab before it; tracking reads both.
 * Every setter is one of two slots: the current tab or the previous one.
 */
object TabTypeManager {

    enum class TabType(val value: String) {
        RECENTLY_VISITOR("最近访客"),
        ROOM("直播间"),
        OTHER("其他"),
    }

    enum class Type(val value: String) {
        LIKE_ME("喜欢我的"),
        OTHER("其他"),
    }

    @JvmStatic
    var currentTab: String = TabType.OTHER.value
        private set

    @JvmStatic
    var previousTab: String = TabType.OTHER.value
        private set

    @JvmStatic fun setTabType(tab: String) { currentTab = tab }
    @JvmStatic fun setCurrentTab(tab: String) { currentTab = tab }
    @JvmStatic fun setPrimaryTab(tab: String) { currentTab = tab }
    @JvmStatic fun setPreviousTab(tab: String) { previousTab = tab }
    @JvmStatic fun setLastTab(tab: String) { previousTab = tab }
    @JvmStatic fun setSecondaryTab(tab: String) { previousTab = tab }
}
