/*
 * Sends a click event for a matchmaker mic invite, carrying the checked ids joined into one
 * string.
 */
package app.live.misc

import com.yidui.base.sensors.model.SensorsModel

import app.common.track.SensorsTracker

object MutualInviteTracker {
    @JvmStatic
    fun trackMutualClick(checkList: List<String?>?, title: String?) {
        // A null or empty list sends no event.
        if (checkList?.isNotEmpty() == true) {
            val sb = StringBuilder()
            // Puts "-" between entries but not after the last: ["a","b"] gives "a-b"; a null entry
            // is appended as "null".
            checkList.forEachIndexed { index, s ->
                sb.append(s)
                if (index < checkList.size - 1) {
                    sb.append("-")
                }
            }
            SensorsTracker.track(
                "mutual_click_template", SensorsModel.build()
                    .element_content("红娘邀请上麦")
                    .mutual_object_ID(sb.toString())
                    .title(title)
            )
        }
    }
}
