package config

/** Where Alipay sign strings that are not a scheme already are opened. */
object PayUrlConfig {
    private const val ALIPAY_SCHEME_PREFIX = "alipays://platformapi/startapp?appId=20000067&url="

    @JvmStatic
    fun getAlipaySchemePrefix(): String = ALIPAY_SCHEME_PREFIX
}
