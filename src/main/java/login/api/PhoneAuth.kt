package login.api

import com.mltech.core.login.jguangCommon.bean.PhoneInfoBean
import com.mltech.core.login.jguangCommon.bean.TokenInfoBean

/** Carrier one-key login: the masked number and its terms first, then a login token. */
interface PhoneAuth {
    fun getPhoneInfo(cb: (Boolean, PhoneInfoBean?) -> Unit)
    fun getToken(cb: (Boolean, TokenInfoBean?) -> Unit)
}
