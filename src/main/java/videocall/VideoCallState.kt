package videocall

/** Whether a 1v1 video call is going on; the call screen reports its start and end. */
object VideoCallState {
    @Volatile
    private var inCall = false

    @JvmStatic
    fun setInVideoCall(inCall: Boolean) {
        this.inCall = inCall
    }

    @JvmStatic
    fun isInVideoCall(): Boolean = inCall
}
