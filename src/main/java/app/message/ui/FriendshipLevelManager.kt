package app.message.ui

import android.graphics.Color
import api.ApiCall
import app.common.http.FriendsService
import app.logging.LogFacade
import com.yidui.model.net.ApiResult
import com.yidui.ui.message.bean.FriendshipLevelBean
import com.yidui.ui.message.bean.FriendshipLevelResponseBody
import json.JsonParser
import logs.LogFactory
import me.yidui.R
import request.RequestBuilder
import request.RequestHelper
import service.ServiceLocator
import storage.SpHolder
import text.StringUtils
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat

/**
 * Holds the friendship config in memory and mirrors its settings list into app prefs under
 * KEY_FRIEND_SHIP_CONFIG, so it can be restored before a request returns.
 */
object FriendshipLevelManager {
    private val TAG = FriendshipLevelManager::class.java.simpleName
    private val greyTextColor = Color.parseColor("#A7A7A7")
    private val whiteColor = Color.parseColor("#FFFFFF")
    private val darkTextColor = Color.parseColor("#2F3136")
    private val accentColor = Color.parseColor("#FFB78F")
    private val shadowColor = Color.parseColor("#14000000")
    private val friendShipLeveText = Color.parseColor("#FDFF00")
    private val friendShipLineColor = Color.parseColor("#8C8BFE")
    var friendshipConfigBody: FriendshipLevelResponseBody? = null
    var friendshipConfigList: List<FriendshipLevelBean>? = null

    /**
     * The subclass keeps the List<FriendshipLevelBean> argument reachable through its type, which
     * fromJson needs to rebuild the list.
     */
    class FriendshipConfigToken : TypeToken<List<FriendshipLevelBean>>()

    /**
     * Only the success callback changes state. Error and exception results leave both the cached
     * body and the cached list as they were.
     */
    private fun requestFriendshipConfig(requestBuilder: RequestBuilder<FriendshipLevelResponseBody>) {
        requestBuilder.onSuccess { apiCall, body ->
            FriendshipLevelManager.onConfigLoaded(apiCall, body)
        }
        requestBuilder.onError { apiCall, result ->
            FriendshipLevelManager.onConfigResult(apiCall, result)
        }
        requestBuilder.onException { apiCall, throwable ->
            FriendshipLevelManager.onConfigError(apiCall, throwable)
        }
    }

    /**
     * The body is stored even when null. The list and prefs are replaced only when settings is
     * non-null, so a reply without settings keeps the previous list.
     */
    fun onConfigLoaded(apiCall: ApiCall, body: FriendshipLevelResponseBody?) {
        friendshipConfigBody = body
        body?.settings?.let {
            friendshipConfigList = it
            val listStr = JsonParser.toJson(it)
            SpHolder.getAppPrefs().putString("KEY_FRIEND_SHIP_CONFIG", listStr)
        }
    }

    fun onConfigResult(apiCall: ApiCall, result: ApiResult?) {
    }

    fun onConfigError(apiCall: ApiCall, throwable: Throwable?) {
    }

    /**
     * States other than 1 to 4 give 0, which is not a drawable id.
     */
    fun getLevelIconRes(state: Int): Int {
        return when (state) {
            1 -> R.drawable.friendship_level_icon_1
            2 -> R.drawable.friendship_level_icon_2
            3 -> R.drawable.friendship_level_icon_3
            4 -> R.drawable.friendship_level_icon_1
            else -> 0
        }
    }

    fun getLevelTextColor(state: Int): Int {
        return when (state) {
            1 -> {
                greyTextColor
            }

            2 -> {
                whiteColor
            }

            3 -> {
                darkTextColor
            }

            4 -> {
                greyTextColor
            }

            else -> {
                0
            }
        }
    }

    fun getFriendShipShadowColor(): Int {
        return shadowColor
    }

    fun getFriendShipAccentColor(): Int {
        return accentColor
    }

    /**
     * This is true until setFirstShowTip stores false.
     */
    fun isFirstShowTip(): Boolean {
        return SpHolder.getAppPrefs().getBoolean("KEY_FIRST_SHOW_TIP", true)
    }

    fun getLevelBgColor(state: Int): Int {
        return when (state) {
            1 -> {
                greyTextColor
            }

            2 -> {
                whiteColor
            }

            3 -> {
                darkTextColor
            }

            4 -> {
                darkTextColor
            }

            else -> {
                0
            }
        }
    }

    /**
     * Order: memory, then prefs, then network. On a miss it starts the request and returns
     * friendshipConfigList as it is at that moment.
     */
    fun getFriendshipConfig2(): List<FriendshipLevelBean>? {
        if (friendshipConfigList == null) {
            val spFriendshipLevelDataStr = SpHolder.getAppPrefs().getString("KEY_FRIEND_SHIP_CONFIG")
            LogFacade.info(
                TAG,
                "getFriendShipConfig ::\nspFriendshipLevelDataStr = $spFriendshipLevelDataStr"
            )
            if (!StringUtils.isEmpty(spFriendshipLevelDataStr)) {
                friendshipConfigList = JsonParser.fromJson(
                    spFriendshipLevelDataStr,
                    FriendshipConfigToken().type
                )
                LogFacade.info(TAG, "getFriendShipConfig ::\nmConfig = $friendshipConfigList")
                return friendshipConfigList
            } else {
                requestConfigIfNeeded()
                return friendshipConfigList
            }
        }
        return friendshipConfigList
    }

    fun getDescStr(): String? {
        return friendshipConfigBody?.descStr
    }

    /**
     * Values from 10,000 up are shown in units of 10,000 with suffix "w", and at most five
     * characters are kept before trailing zeros are dropped. Examples: 10000 gives "1w", 12001
     * gives "1.2w", 12345 gives "1.234w", 1000000 gives "100w", and 12345678 gives "1234w".
     */
    fun getFriendShipScoreFormat(offset: Int): String {
        var scoreStr: String = ""
        if (offset <= 0) {
            scoreStr = "0"
        } else if (offset < 10000) {
            scoreStr = "$offset"
        } else if (offset >= 10000000) {
            scoreStr = "${offset / 10000}w"
        } else {
            val double = (offset / 10000.0)
            scoreStr = "$double"
            if (scoreStr.contains(".")) {
                if (scoreStr.length > 5) {
                    scoreStr = scoreStr.substring(0, 5)
                }
            }
            if (scoreStr.endsWith(".000")) {
                scoreStr = scoreStr.replace(".000", "") + "w"
            } else if (scoreStr.endsWith(".00")) {
                scoreStr = scoreStr.replace(".00", "") + "w"
            } else if (scoreStr.endsWith(".0")) {
                scoreStr = scoreStr.replace(".0", "") + "w"
            } else if (scoreStr.endsWith("00")) {
                scoreStr = scoreStr.substring(0, scoreStr.lastIndex - 1) + "w"
            } else if (scoreStr.endsWith("0")) {
                scoreStr = scoreStr.substring(0, scoreStr.lastIndex) + "w"
            } else {
                scoreStr = scoreStr + "w"
            }
        }
        return scoreStr
    }

    /**
     * This reads only the in-memory list and never loads from prefs. It returns the level of the
     * first bean whose rights_key matches. It returns 0 when funcType is empty, the list is
     * unloaded or empty, or nothing matches.
     */
    fun getFriendShipFunctionLimitLevel(funcType: String?): Int {
        LogFacade.info(TAG, "friendship -> getFunctionLimitLevel :: funcType = $funcType")
        if (!StringUtils.isEmpty(funcType)) {
            friendshipConfigList?.let {
                if (it.isNotEmpty()) {
                    friendshipConfigList?.let { list ->
                        val funcLevelBeans = list.filter { bean -> funcType == bean.rights_key }
                        if (funcLevelBeans.isNotEmpty()) {
                            return funcLevelBeans[0].level
                        }
                    }
                }
            }
        }
        return 0
    }

    fun getSmallLevelIconRes(state: Int): Int {
        return when (state) {
            1 -> R.drawable.friendship_level_small_icon_1
            2 -> R.drawable.friendship_level_small_icon_2
            3 -> R.drawable.friendship_level_small_icon_3
            4 -> R.drawable.friendship_level_small_icon_3
            else -> 0
        }
    }

    /**
     * This is -1 when no level was stored for this member.
     */
    fun getFriendshipCurrLevel(memberId: String): Int {
        return SpHolder.getMemberPrefs().getInt("friendship_level_${memberId}", -1)
    }

    fun getFriendshipLevelBigAllahRes(state: Int): Int {
        // Any state except 1 or 2, including out-of-range ones, gets the normal icon.
        return if (state == 1 || state == 2) R.drawable.friendship_level_big_icon_active else R.drawable.friendship_level_big_icon_normal
    }

    /**
     * The cut-over is 1,000,000 here, and below it one decimal is always kept. Examples: 10000
     * gives "1.0w", 12345 gives "1.2w", and 999999 rounds to "100.0w". DecimalFormat uses the
     * default locale's decimal separator.
     */
    fun getFriendShipScore(offset: Int): String {
        var scoreStr: String = ""
        if (offset <= 0) {
            scoreStr = "0"
        } else if (offset < 10000) {
            scoreStr = "$offset"
        } else if (offset >= 1000000) {
            scoreStr = "${offset / 10000}w"
        } else {
            val decimalFormat = DecimalFormat("0.0")
            val double = offset / 10000.0
            scoreStr = "${decimalFormat.format(double)}w"
        }
        return scoreStr
    }

    /**
     * Each call issues a new config request. The result is handled by the callbacks set in
     * requestFriendshipConfig.
     */
    fun requestConfigIfNeeded() {
        val existingService = ServiceLocator.getService(FriendsService::class.java)
        val apiCall = existingService.getFriendshipConfig()
        RequestHelper.request(apiCall, false) {
            requestFriendshipConfig(this)
        }
    }

    fun formatScoreDecimal(offset: Int): String = getFriendShipScore(offset)

    fun getFriendShipLineColor(state: Int): Int {
        return if (state == 2) friendShipLeveText else friendShipLineColor
    }

    /**
     * This returns false when either id is empty or the config is not loaded in memory. A missing
     * stored level (-1) counts as limited. Otherwise it is limited only when the level is below
     * the first matching rule's level. With no matching rule, it is not limited.
     */
    fun isFunctionLimit(memberId: String?, funcType: String?): Boolean {
        LogFacade.info(TAG, "friendship -> isFunctionLimit :: funcType = $funcType")
        if (!StringUtils.isEmpty(memberId) && !StringUtils.isEmpty(funcType)) {
            friendshipConfigList?.let {
                if (it.isNotEmpty()) {
                    val currLevel = getFriendshipCurrLevel(memberId!!)
                    LogFacade.info(
                        TAG,
                        "friendship -> isFunctionLimit :: currLevel = $currLevel"
                    )
                    if (currLevel < 0) {
                        return true
                    }
                    val funcLevelBeans = friendshipConfigList?.filter { bean -> funcType == bean.rights_key }
                    LogFacade.info(
                        TAG,
                        "friendship -> isFunctionLimit :: funcLevelBeans = ${funcLevelBeans?.size ?: -1}"
                    )
                    if (!funcLevelBeans.isNullOrEmpty()) {
                        LogFacade.info(
                            TAG,
                            "friendship -> isFunctionLimit :: funcLevel = ${funcLevelBeans[0].level}"
                        )
                        if (currLevel < funcLevelBeans[0].level) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Only states 2 and 3 have a heart. Every other state gives 0.
     */
    fun getFriendShipLittleHeartRes(state: Int): Int {
        return when (state) {
            2 -> {
                R.drawable.friendship_little_heart_2
            }

            3 -> {
                R.drawable.friendship_little_heart_3
            }

            else -> {
                0
            }
        }
    }

    fun setFirstShowTip(boolean: Boolean) {
        SpHolder.getAppPrefs().putBoolean("KEY_FIRST_SHOW_TIP", boolean)
    }

    fun setLastFriendshipLevel(memberId: String, level: Int) {
        LogFactory.getLogger().i(TAG, "setLastFriendshipLevel :: memberId=$memberId,level=$level")
        SpHolder.getMemberPrefs().putInt("friendship_level_$memberId", level)
    }

}
