package sharecore

import android.content.Context
import app.logging.LogFacade
import app.logging.Logger2

/** The app's WeChat settings and who is sharing, as the share module reads them. */
class ExtraShareConfig(
    var appId: String? = null,
    var miniProgramUserName: String? = null,
    var memberId: String? = null,
    var inviteCode: String? = null,
    var isPreview: Boolean = false,
    var isDebug: Boolean = false
)

/** The share module's context and settings, given at start. */
object ShareConfig {
    @JvmStatic
    var context: Context? = null

    @JvmStatic
    var config: ExtraShareConfig = ExtraShareConfig()

    @JvmStatic
    fun init(context: Context, config: ExtraShareConfig) {
        this.context = context.applicationContext ?: context
        this.config = config
    }
}

object LoggerProvider {
    private val logger = LogFacade.getLogger("share")

    @JvmStatic
    fun logger(): Logger2 = logger
}

object ShareUtils {
    /** The page a mini program path opens ("/pages/videoRoom/index" gives "videoRoom"), or null. */
    @JvmStatic
    fun parse(path: String?): String? {
        val segments = path?.substringBefore('?')?.split('/')?.filter { it.isNotEmpty() } ?: return null
        val page = segments.indexOf("pages")
        return if (page >= 0 && page + 1 < segments.size) segments[page + 1] else null
    }
}
