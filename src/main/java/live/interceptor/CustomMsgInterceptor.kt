/*
 * Intercepts any CustomMsg whenever ActivityUtils reports the live activity as showing, whatever
 * the message content.
 */
package live.interceptor

import app.main.AppDelegate
import com.yidui.model.live.custom.CustomMsg
import util.ActivityUtils

class CustomMsgInterceptor : MessageInterceptor<CustomMsg> {
    override fun intercept(data: CustomMsg): Boolean {
        return ActivityUtils.isLiveActivityShowing(AppDelegate.getAppContext())
    }
}
