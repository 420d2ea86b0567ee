/*
 * Defines one terms record per mobile carrier, each with its operator type, terms title, terms URL
 * and the JPush channel, and publishes them in a map keyed "CM", "CU" and "CT".
 */
package app.login.agreement

import auth.AuthChannel
import auth.OperatorType
import com.mltech.core.login.jguangCommon.bean.PhoneInfoBean

/**
 * 中国移动
 */
private val CM =
    PhoneInfoBean(
        operator = OperatorType.CMCC,
        privacyName = "中国移动认证服务条款",
        url = "https://wap.cmpassport.com/resources/html/contract.html",
        channel = AuthChannel.JPush
    )

/**
 * 中国联通
 */
private val CU =
    PhoneInfoBean(
        operator = OperatorType.CUCC,
        privacyName = "联通统\u2f00认证服务条款",
        url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true",
        channel = AuthChannel.JPush
    )

/**
 * 中国电信
 */
private val CT =
    PhoneInfoBean(
        operator = OperatorType.CTCC,
        privacyName = "天翼帐号服务与隐私协议",
        url = "https://ctaccount.21cn.com/agreementList.html?hidetop=true&appKey=",
        channel = AuthChannel.JPush
    )

/**
 * 各运营商协议
 * */
val agreements = mapOf(
    Pair("CM", CM),
    Pair("CU", CU),
    Pair("CT", CT)
)

object OperatorAgreements {
    // JvmStatic lets Java call OperatorAgreements.getAgreements() directly, and it returns the
    // same top-level map instance each time.
    @JvmStatic
    fun getAgreements() = agreements
}
