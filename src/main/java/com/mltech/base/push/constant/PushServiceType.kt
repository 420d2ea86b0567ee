package com.mltech.base.push.constant

/** The push channels the app can receive through. */
enum class PushServiceType(val value: String) {
    GETUI("getui"),
    HONOR("honor"),
    HUAWEI("huawei"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo")
}
