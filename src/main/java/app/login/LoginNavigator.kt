/*
 * Opens the login page either for phone login or for phone binding, chosen by the isPhone flag. If
 * the caller is the guide page, its loading state is hidden first. After either login page is
 * started, the WeChat entry screen is also opened through AccountManager. A single lazily created
 * instance serves all callers.
 */
package app.login

import android.content.Context
import android.content.Intent
import app.loginpage.PageType
import app.main.AccountManager
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.login.NewLoginActivity
import me.yidui.wxapi.WXEntryActivity

class LoginNavigator {
    
    companion object {
        /**
         * The instance is built on first access, under a lock, so concurrent first calls share one
         * object.
         */
        val instance: LoginNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginNavigator() }
        
        var pendingSource: String? = ""
    }

    /** [phone]: the masked number carrier one-key login offers, shown by the phone login page. */
    fun navigateToLogin(context: Context, isPhone: Boolean, phone: String? = null) {
        if (context is GuideActivity) {
            context.hideLoading()
        }
        // Only the phone-login path passes the phone extra. The bind path sends just the page
        // type.
        if (isPhone) {
            val intent = Intent(context, NewLoginActivity::class.java)
            intent.putExtra("page_wechat_bind_num", PageType.PHONE_LOGIN)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, NewLoginActivity::class.java)
            intent.putExtra("page_wechat_bind_num", PageType.PHONE_BIND)
            context.startActivity(intent)
        }
        // This runs after both branches, so every call starts two screens in a row.
        AccountManager.openActivity(context, WXEntryActivity::class.java)
    }
}
