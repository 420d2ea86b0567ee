/*
 * Fetches bubble control data for the signed-in member and the member whose id `getOtherId`
 * supplies. It returns null, after logging and reporting, when either id is empty.
 */
package app.bubble

import app.main.AppDelegate
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.bean.BubbleControlData
import logging.LogFactory
import report.ExceptionReporter
import repository.BubbleControlRepository
import text.StringUtils

/**
 * `getOtherId` is called again on each load, so every request uses the other member's id as it is
 * at that moment.
 */
class BubbleControlLoader(private val getOtherId: () -> String) {

    private val TAG = BubbleControlLoader::class.java.simpleName

    private var cache = BubbleControlRepository()

    suspend fun loadBubbleData(): BubbleControlData? {
        // A missing member id becomes an empty string, so the empty check below rejects it.
        val meId = ExtCurrentMember.mine(AppDelegate.getAppContext()).id ?: ""
        val otherId = getOtherId()
        LogFactory.getLogger().apply {
            i(TAG, "load :: meId = $meId,otherId=$otherId")
            // Each empty id is reported with its own exception tag, and the method returns before
            // the repository is queried.
            if (StringUtils.isEmpty(meId)) {
                info(TAG, "load :: meId = $meId,otherId=$otherId", true)
                ExceptionReporter.report("meIdException")
                return null
            }
            if (StringUtils.isEmpty(otherId)) {
                info(TAG, "load :: meId = $meId,otherId=$otherId", true)
                ExceptionReporter.report("otherIdException")
                return null
            }
        }

        return cache.getBubbleControl(meId, otherId)
    }

}
