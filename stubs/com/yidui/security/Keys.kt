// Stand-in for the app's native key store (a shipped native library that can't be had here): a
// secret is read from the setting "yidui.key.<name>" and is empty when none is set.
package com.yidui.security

object Keys {
    @JvmStatic
    fun getKey(name: String): String = System.getProperty("yidui.key.$name").orEmpty()
}
