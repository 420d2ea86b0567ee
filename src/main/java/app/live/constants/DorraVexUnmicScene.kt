package app.live.constants

/** Actions that need the user on the PK float's mic; [id] is the route's code. */
enum class DorraVexUnmicScene(val id: Int, val toast: String) {
    MIC_ONLY(1, "上麦后才能使用该功能");

    fun getCode(): Int = id
}
