package AC

/** The Alipay SDK's pay task under its renamed name. */
typealias a0a = com.alipay.sdk.app.PayTask
