package app.loginpage

/** Which step the login screen opens on. */
enum class PageType { PHONE_LOGIN, PHONE_BIND }
