/*
 * Timer task that advances the rank pager by one page on each run, or stops its playback once the
 * user is logged out.
 */
package app.rank.autoscroll

import com.yidui.feature.live.rank.ui.view.DayOrWeekListVerticalViewPager
import java.util.TimerTask
import util.LoginUtils

class DayOrWeekAutoScrollTask(private val viewPager: DayOrWeekListVerticalViewPager) : TimerTask() {

    override fun run() {

        // The timer calls run off the main thread, so the pager is read and changed inside post.
        viewPager.post {
            if (!LoginUtils.isLogin(viewPager.context)) {
                viewPager.stopPlay()
                return@post
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }

    }

}
