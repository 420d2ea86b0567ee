package callevent

/** The other side cancelled the 1v1 call; [content] is the system message's text. */
class CancelCallEvent(private val content: String?) {
    fun content(): String? = content
}

/** The other side refused the 1v1 call; [content] is the system message's text. */
class RefuseCallEvent(private val content: String?) {
    fun content(): String? = content
}
