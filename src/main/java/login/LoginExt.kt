package login

import android.content.Context

/** Someone is logged in, see [util.LoginUtils.isLogin]. */
fun Context?.isLogin(): Boolean = util.LoginUtils.isLogin(this)
