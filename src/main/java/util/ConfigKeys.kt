package util

object ConfigKeys {
    /** The checks a device-risk setup leaves out unless configured otherwise: none. */
    @JvmStatic
    fun defaultExcludes(): MutableSet<String> = mutableSetOf()
}
