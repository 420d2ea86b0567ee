package schema

/** Whether deep links may be handled; entering from registration switches it off. */
object SchemaManager {

    @Volatile
    var enabled = true
        private set

    @JvmStatic
    fun setEnable(enable: Boolean) {
        enabled = enable
    }
}
