package appmanager

import com.yidui.ui.me.bean.CurrentMember

/**
 * Holds the logged-in member and the time the app's main flow started.
 */
object AppManager {

    @Volatile
    var startTime = 0L
        private set

    @Volatile
    var member: CurrentMember? = null
        private set

    @JvmStatic
    fun start() {
        startTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun init(member: CurrentMember) {
        this.member = member
    }
}
