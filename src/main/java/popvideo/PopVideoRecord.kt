package popvideo

/** Remembers whether the recommended pop-up video has been shown in this session. */
class PopVideoRecord private constructor() {
    @Volatile
    var popped = false
        private set

    fun markPopped(popped: Boolean) {
        this.popped = popped
    }

    companion object {
        @JvmStatic
        val instance = PopVideoRecord()
    }
}
