/*
 * Holds shared lyrics-tag constants, a time formatter and an abstract parser whose subclasses turn
 * a stream into LyricsInfo. parseFile screens the file, opens it and hands the stream to
 * parseStream with UTF-8 as the encoding.
 */
package app.live.misc

import com.yidui.ui.live.base.model.LyricsInfo

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

abstract class LyricsParser {

    companion object {
        const val TAG_WIDTH = 8
        val ARTIST_TAG = "[ar:"
        val TITLE_TAG = "[ti:"
        const val OFFSET_TAG = "[offset:"
        val BY_TAG = "[by:"
        val HASH_TAG = "[hash:"
        val ALBUM_TAG = "[al:"
        val SIGN_TAG = "[sign:"
        val QQ_TAG = "[qq:"
        const val TOTAL_TAG = "[total:"
        val LANGUAGE_TAG = "[language:"

        val ARTIST_KEY = "ar"
        val TITLE_KEY = "ti"
        val BY_KEY = "by"
        val HASH_KEY = "hash"
        val ALBUM_KEY = "al"
        val SIGN_KEY = "sign"
        val QQ_KEY = "qq"
        /**
         * Maps each header tag to its bare key; the offset, total and language tags are not in
         * this map.
         */
        val TAG_MAP: HashMap<String, String> = object : HashMap<String, String>() {
            init {
                put(ARTIST_TAG, ARTIST_KEY)
                put(TITLE_TAG, TITLE_KEY)
                put(BY_TAG, BY_KEY)
                put(HASH_TAG, HASH_KEY)
                put(ALBUM_TAG, ALBUM_KEY)
                put(SIGN_TAG, SIGN_KEY)
                put(QQ_TAG, QQ_KEY)
            }
        }

        /**
         * 将ms转为分秒
         */
        fun formatTime(time: Int): String {
            // Example: 125000 gives 2 and 5, so "02:05"; minutes do not wrap at 60, so 3600000
            // gives "60:00".
            val ms: Long = time / 60000L
            val sec: Long = time / 1000L % 60
            val strMS = if (ms < 10) "0$ms:" else "$ms:"
            val strSec = if (sec < 10) "0$sec" else "$sec"
            return strMS + strSec
        }

    }

    var lyrics: String = ""
    /**
     * Always "LyricsParser", even in a subclass, because it names this class rather than the
     * runtime one.
     */
    val tag: String = LyricsParser::class.java.simpleName

    fun parseFile(file: File?): LyricsInfo? {
        // A null, missing or zero-length file yields null before any stream is opened.
        if (file == null || !file.exists() || file.length() <= 0) return null
        val fis = FileInputStream(file)
        return parseStream(fis, "UTF-8")
    }

    abstract fun parseStream(inputStream: InputStream?, code: String): LyricsInfo?

}
