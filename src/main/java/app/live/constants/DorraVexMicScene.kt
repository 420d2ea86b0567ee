package app.live.constants

/** Actions that put the user on a mic, blocked while the PK float holds one; [id] is the route's code. */
enum class DorraVexMicScene(val id: Int, val toast: String) {
    LIVE_INVITE(1, "小窗连麦中，请先下麦后再邀请");

    fun getCode(): Int = id
}
