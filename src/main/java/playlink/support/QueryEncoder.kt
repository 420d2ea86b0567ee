/*
 * Turns a map entry into a URL-encoded key=value pair using UTF-8 form encoding, where spaces
 * become '+'. The shared instance can serve as a joinToString transform.
 */
package playlink.support

import java.net.URLEncoder

private class QueryEncoder : (Map.Entry<Any, Any>) -> CharSequence {
    companion object {
        val instance = QueryEncoder()

        fun encodeEntry(entry: Map.Entry<Any, Any>): String {
            // A key or value that is not a String throws ClassCastException.
            val key = entry.key as String
            val value = entry.value as String
            return URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
    }

    override fun invoke(p1: Map.Entry<Any, Any>) = encodeEntry(p1)
}
