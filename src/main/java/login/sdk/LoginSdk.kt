package login.sdk

/** The one-key login SDK a result came from; its value goes into the login events. */
enum class LoginSdk(private val value: String) {
    JPush("jpush"),
    MobTech("mobtech");

    fun getValue(): String = value
}
