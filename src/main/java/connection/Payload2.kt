/*
 * Holds a required URL and three optional ids, with shorter constructors for Java callers.
 */
package connection

class Payload2 @JvmOverloads constructor(
        val url: String,
        val chatId: String? = null,
        val targetId: String? = null,
        val roomId: String? = null
)
