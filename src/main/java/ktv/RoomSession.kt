package ktv

import com.mltech.data.live.bean.LiveRoom

/** Result of entering a live room. */
sealed class RoomSession {
    abstract fun data(): LiveRoom?

    class Open(private val room: LiveRoom?) : RoomSession() {
        override fun data(): LiveRoom? = room
    }

    class Closed(private val room: LiveRoom?) : RoomSession() {
        override fun data(): LiveRoom? = room
    }

    class Error(private val room: LiveRoom?, private val message: String?, private val errorType: Int) : RoomSession() {
        override fun data(): LiveRoom? = room
        fun message(): String? = message
        fun errorType(): Int = errorType
        override fun toString(): String = "Error(message=$message, errorType=$errorType)"
    }
}
