/*
 * Defines the fixed set of tracking events the program can report. Each subclass turns its typed
 * constructor values into a destination path and a flat map of string parameters, and hands both
 * to the sealed base class when it is built. Numbers and booleans become text through toString,
 * and a nullable field that is null becomes the text "null". Only TriggerCloseEvent,
 * GameStatusEvent and SettingResultEvent set urgent to true, and no subclass sets
 * flushImmediately. Because eventParams is computed once at construction, copy() builds a fresh
 * map, while the base-class fields take no part in data-class equality.
 */
package playlink.support

/**
 * 路径和参数的封装
 */
sealed class TrackEvent(
    val path: String,
    val eventParams: HashMap<String, String>,
    val urgent: Boolean = false,
    val flushImmediately: Boolean = false
) {
    /**
     * 数据上报，参数 key 统一加上 "pl_" 前缀
     */
    data class GameEvent(
        val params: LinkedHashMap<String, String>,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/native_event",
        eventParams = params.entries.fold(HashMap<String, String>()) { acc, entry ->
            acc.put("pl_${entry.key}", entry.value)
            /**
             * The fold returns the same HashMap at every step, so entries pile up in one map and
             * the previous value that put returns is discarded. For example, params {"level" to
             * "3", "mode" to "pvp"} become {"pl_level" to "3", "pl_mode" to "pvp"}. An empty
             * params map yields an empty map before the two identifiers are added.
             */
            acc
        }.also {
            // gameId and gameVersion are added after prefixing and without the prefix, so they
            // cannot clash with caller keys. A caller key "gameId" has already become "pl_gameId",
            // so the constructor's gameId always stands alone under "gameId".
            it.put("gameId", gameId)
            // The result is a plain HashMap, so the insertion order kept by the LinkedHashMap
            // params is not carried into eventParams. Anything reading these parameters must not
            // rely on their order.
            it.put("gameVersion", gameVersion)
        },
        urgent = false,
        flushImmediately = false
    )

    /**
     * 注册用户
     */
    data class RegisterUser(
        val gameUserId: String,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/register_user",
        eventParams = hashMapOf(
            "gameUserId" to gameUserId,
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 页面开启
     */
    data class StartLoadEvent(
        val timeCost: Int,
        val url: String,
        val localPath: String,
        val isSafe: Boolean,
        val gameId: String,
        val gameVersion: String,
        val isDownloaded: Boolean
    ) : TrackEvent(
        path = "mltech/page_open_msg",
        // timeCost url localPath isSafe gameId gameVersion isDownloaded
        eventParams = hashMapOf(
            "timeCost" to timeCost.toString(),
            "url" to url,
            "localPath" to localPath,
            "isSafe" to isSafe.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion,
            "isDownloaded" to isDownloaded.toString()
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * WebView页面开始加载事件。
     */
    data class PageStartEvent(
        val url: String,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/page_start_msg",
        eventParams = hashMapOf(
            "url" to url,
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * WebView 页面完成加载
     */
    data class PageFinishEvent(
        val url: String,
        val timeCost: Int,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/page_finish_msg",
        eventParams = hashMapOf(
            "timeCost" to timeCost.toString(),
            "url" to url,
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 游戏 loading 耗时。
     */
    data class GameLoadingEvent(
        val gameId: String,
        val gameVersion: String,
        val timeCost: Int
    ) : TrackEvent(
        path = "mltech/game_loading_msg",
        eventParams = hashMapOf(
            "timeCost" to timeCost.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 游戏初始化耗时
     */
    data class GameInitEvent(
        val gameId: String,
        val gameVersion: String,
        val timeCost: Int
    ) : TrackEvent(
        path = "mltech/game_init_msg",
        eventParams = hashMapOf(
            "timeCost" to timeCost.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 游戏启动耗时
     */
    data class GameLaunchEvent(
        val loadTime: Int,
        val waitTime: Int,
        val gameId: String,
        val gameVersion: String,
        val appId: String,
        val isDownloaded: Boolean
    ) : TrackEvent(
        path = "mltech/load_msg",
        // loadTime waitTime gameId gameVersion appId isDownloaded
        eventParams = hashMapOf(
            "loadTime" to loadTime.toString(),
            "waitTime" to waitTime.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion,
            "appId" to appId,
            "isDownloaded" to isDownloaded.toString()
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 关闭游戏的触发
     */
    data class TriggerCloseEvent(
        val gameId: String,
        val gameVersion: String,
        val source: String
    ) : TrackEvent(
        path = "mltech/trigger_close",
        // gameId gameVersion source
        eventParams = hashMapOf(
            "gameId" to gameId,
            "gameVersion" to gameVersion,
            "source" to source
        ),
        urgent = true,
        flushImmediately = false
    )

    /**
     * 关闭游戏
     */
    data class GameCloseEvent(
        val gameId: String,
        val gameVersion: String,
        val timeCost: Int
    ) : TrackEvent(
        path = "mltech/game_stop",
        // timeCost gameId gameVersion
        eventParams = hashMapOf(
            "timeCost" to timeCost.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 状态信息
     */
    data class GameStatusEvent(
        val status: String,
        val message: String,
        val extra: String?,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/status_msg",
        // status message extra gameId gameVersion
        eventParams = hashMapOf(
            "status" to status,
            "message" to message,
            "extra" to extra.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = true,
        flushImmediately = false
    )

    /**
     * 记录游戏中的报错信息
     */
    data class GameErrorEvent(
        val errorCode: Int,
        val errorMessage: String,
        val exception: Throwable,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/error_msg",
        // errorCode errorMessage exception gameId gameVersion
        eventParams = hashMapOf(
            "errorCode" to errorCode.toString(),
            "errorMessage" to errorMessage.trim(),
            "exception" to exception.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 游戏传送的消息
     */
    data class GameMessage(
        val category: String,
        val type: String,
        val data: String,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/game_message",
        // category type data gameId gameVersion
        eventParams = hashMapOf(
            "category" to category,
            "type" to type,
            "data" to data,
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * 记录各个节点的耗时。
     */
    data class TimeLineEvent(
        val timeLine: TimeLine,
        val gameId: String,
        val gameVersion: String
    ) : TrackEvent(
        path = "mltech/time_line",
        eventParams = hashMapOf(
            "timeCost_0" to timeLine.step0Cost.toString(),
            "timeCost_1" to timeLine.step1Cost.toString(),
            "timeCost_2" to timeLine.step2Cost.toString(),
            "timeCost_3" to timeLine.step3Cost.toString(),
            "timeCostTotal" to (timeLine.step0Cost + timeLine.step1Cost + timeLine.step2Cost + timeLine.step3Cost).toString(),
            "isDownloaded" to timeLine.downloaded.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * This is one of the three urgent events. Unlike most events, it carries no gameId or
     * gameVersion. A null errorMessage is sent as the text "null" rather than being left out, so
     * receivers see an "errorMessage" key on successful results too.
     */
    data class SettingResultEvent(
        val isSuccess: Boolean,
        val timeCost: Int,
        val errorMessage: String?,
        val source: String
    ) : TrackEvent(
        path = "mltech/setting_result",
        // isSuccess timeCost errorMessage source
        eventParams = hashMapOf(
            "isSuccess" to isSuccess.toString(),
            "timeCost" to timeCost.toString(),
            "errorMessage" to errorMessage.toString(),
            "source" to source
        ),
        urgent = true,
        flushImmediately = false
    )

    /**
     * Identifies the game by gamePackageId instead of gameId. The report string and the download
     * URL are passed through unchanged, with no trimming or encoding done here.
     */
    data class DownloadExpReportEvent(
        val downloadUrl: String,
        val gamePackageId: String,
        val gameVersion: String,
        val report: String
    ) : TrackEvent(
        path = "mltech/download_exp_report",
        // downloadUrl gamePackageId gameVersion report
        eventParams = hashMapOf(
            "downloadUrl" to downloadUrl,
            "gamePackageId" to gamePackageId,
            "gameVersion" to gameVersion,
            "report" to report
            ),
        urgent = false,
        flushImmediately = false
        )

    /**
     * The downloadDuration property is sent under the key "downloadTime". Renaming either the
     * property or the key must keep the key the receivers expect. The value is whatever Int the
     * caller measured, because no unit conversion happens here.
     */
    data class GameDownloadEvent(
        val isUpdate: Boolean,
        val isPatch: Boolean,
        val downloadDuration: Int,
        val gameId: String,
        val gameVersion: String,
        val appId: String
    ) : TrackEvent(
        path = "mltech/download_msg",
        // isUpdate isPatch downloadTime gameId gameVersion appId
        eventParams = hashMapOf(
            "isUpdate" to isUpdate.toString(),
            "isPatch" to isPatch.toString(),
            "downloadTime" to downloadDuration.toString(),
            "gameId" to gameId,
            "gameVersion" to gameVersion,
            "appId" to appId
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * Has the same seven parameter keys as GameExtractEvent and differs only in its path. Keep the
     * two in step when adding or renaming a key. The size is a Long, so values above the Int range
     * are still sent in full as decimal text.
     */
    data class GamePackageDownloadEvent(
        val isUpdate: Boolean,
        val isPatch: Boolean,
        val timeCost: Int,
        val gamePackageId: String,
        val gameVersion: String,
        val source: String,
        val size: Long
    ) : TrackEvent(
        path = "mltech/package_download_msg_2",
        // isUpdate isPatch timeCost gamePackageId gameVersion source size
        eventParams = hashMapOf(
            "isUpdate" to isUpdate.toString(),
            "isPatch" to isPatch.toString(),
            "timeCost" to timeCost.toString(),
            "gamePackageId" to gamePackageId,
            "gameVersion" to gameVersion,
            "source" to source,
            "size" to size.toString()
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * The parameter set matches GamePackageDownloadEvent key for key, so a receiver tells download
     * and extraction apart only by the path. The timeCost and size values are taken as given, with
     * no check for negative or zero values.
     */
    data class GameExtractEvent(
        val isUpdate: Boolean,
        val isPatch: Boolean,
        val timeCost: Int,
        val gamePackageId: String,
        val gameVersion: String,
        val source: String,
        val size: Long
    ) : TrackEvent(
        path = "mltech/package_extract_msg_2",
        // isUpdate isPatch timeCost gamePackageId gameVersion source size
        eventParams = hashMapOf(
            "isUpdate" to isUpdate.toString(),
            "isPatch" to isPatch.toString(),
            "timeCost" to timeCost.toString(),
            "gamePackageId" to gamePackageId,
            "gameVersion" to gameVersion,
            "source" to source,
            "size" to size.toString()
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * Sends only gameId, without gameVersion or any timing value. It is not urgent, so it follows
     * the same delivery flags as most other events.
     */
    data class EnginStartEvent(
        val gameId: String
    ) : TrackEvent(
        path = "mltech/engin_start_msg",
        eventParams = hashMapOf(
            "gameId" to gameId
        ),
        urgent = false,
        flushImmediately = false
    )

    /**
     * A mutable holder for four step durations and a downloaded flag, filled in by callers before
     * a TimeLineEvent is created. TimeLineEvent reads the fields once, at construction, so later
     * changes to the TimeLine do not reach an event that was already built. timeCostTotal is the
     * Int sum of the four steps: 100, 250, 50 and 600 give "1000". Because TimeLine is not a data
     * class, two TimeLineEvents compare equal only when they share the same TimeLine instance.
     */
    class TimeLine(
        var step0Cost: Int = 0,
        var step1Cost: Int = 0,
        var step2Cost: Int = 0,
        var step3Cost: Int = 0,
        var downloaded: Boolean = false
    )
}
