package com.yidui.utils

object ShellUtils {

    /** Runs a command and returns its trimmed standard output ("" when it can't run). */
    @JvmStatic
    fun exec(command: String): String {
        return try {
            val process = Runtime.getRuntime().exec(command.split(" ").toTypedArray())
            val out = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            out.trim()
        } catch (e: Exception) {
            ""
        }
    }
}
