package ranking

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.yidui.ui.webview.container.DetailWebViewActivity

/** Opens the day and week ranking pages (H5) with the member and room they are for. */
object RankingNavigator {

    /** The week ranking of a room; nothing opens without an activity or a page URL. */
    @JvmStatic
    fun openWeekRanking(activity: Activity?, url: String?, memberId: String?, roomId: String?, audioMicFlag: String?) {
        if (activity == null || url.isNullOrBlank()) return
        DetailWebViewActivity.start(activity, withParams(url, "member_id" to memberId, "room_id" to roomId, "audio_mic_flag" to audioMicFlag))
    }

    /** The day ranking, opened on the tab of [tabIndex]; nothing opens without a page URL. */
    @JvmStatic
    fun openDayRanking(context: Context?, url: String?, memberId: String?, tabIndex: Int) {
        if (context == null || url.isNullOrBlank()) return
        DetailWebViewActivity.start(context, withParams(url, "member_id" to memberId, "tab_index" to tabIndex.toString()))
    }

    private fun withParams(url: String, vararg params: Pair<String, String?>): String {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> if (!value.isNullOrEmpty()) builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
