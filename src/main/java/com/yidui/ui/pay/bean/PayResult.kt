package com.yidui.ui.pay.bean

/** The Alipay SDK's answer map: its status code, result text and memo. */
class PayResult(raw: Map<String?, String?>?) {
    val resultStatus: String? = raw?.get("resultStatus")
    val result: String? = raw?.get("result")
    val memo: String? = raw?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
