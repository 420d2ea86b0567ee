/*
 * Builds the customer-service web page URL for the current user and returns it as a success or
 * failure result. A config switch picks the path: either ask the server for a ready-made link and
 * add a top-inset parameter, or take a configured base URL and append a queue, a server-fetched
 * token, and device and source values. Each path sends its fetched values to analytics before
 * checking them. Every failure carries a message, which falls back to the shared generic text when
 * the server gives none.
 */
package app.customer.repo

import android.net.Uri
import app.analytics.AnalyticsService
import app.customer.model.CustomerWebLinkResult
import app.logging.LogFacade
import app.service.ServiceLocator
import app.util.StringUtils
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.utils.AppConfig

/**
 * 封装客服链接获取逻辑，负责动态链接/自动客服链接构造
 */
internal class CustomerRepo {
    /**
     * Example: switch 1 with isMatchMaker false, or a null switch, takes the token path. Switch 2
     * always takes the dynamic-link path. Either path suspends on exactly one network call, and
     * the token path can return before making any call.
     */
    suspend fun getCustomerWebLink(isMatchMaker: Boolean): CustomerWebLinkResult {
        val noType = "234"
        // Shared failure message for every case where no non-blank server error text is available.
        val generateLinkError = "请求失败，请稍后重试"
        val customerWebLinkApi = ServiceLocator.instance.get(CustomerWebLinkApi::class.java)
        val h5Setting = AppConfig.getConfiguration()?.yidui_h5_setting
        // A missing setting becomes an empty string, which the token path rejects before making
        // any network call.
        val queueSetting = h5Setting?.wallet_matchmaker_service.orEmpty()
        val switch = h5Setting?.wallet_matchmaker_service_use_server_api
        // 动态链接开关：1-服务端接口 只有红娘开启  2-服务端接口 红娘和普通用户均开启
        return if (switch == 2 || (switch == 1 && isMatchMaker)) {
            // A null awaited result counts as a failed request and ends as a Failure with the
            // generic message.
            val dynamicLinkResult = customerWebLinkApi.fetchDynamicLink("YOUR_API_KEY").await()
            LogFacade.info(TAG, "getCustomerWebLink :: dynamic link = ${dynamicLinkResult?.data}")
            AnalyticsService.get().track("/feature/customer/web_link") {
                put("type", "dynamic_link")
                put("url", dynamicLinkResult?.data)
                put("code", dynamicLinkResult?.code)
                put("error", dynamicLinkResult?.error)
                put("is_matchmaker", isMatchMaker)
            }

            dynamicLinkResult?.let { result ->
                val generateLink = try {
                    // A null data value makes !! throw. That exception, and any parse or build
                    // exception, is caught below, so each of these cases ends as a null link and
                    // then a Failure.
                    Uri.parse(result.data!!)
                        .buildUpon()
                        .appendQueryParameter("safe_area_inset_top", "10")
                        .build()
                        .toString()
                } catch (e: Exception) {
                    null
                }

                if (generateLink != null && generateLink.isNotEmpty()) {
                    CustomerWebLinkResult.Success(generateLink)
                } else {
                    // Server error text is used unless it is null or blank, in which case the
                    // generic message is used.
                    val errorMessage = result.error.orEmpty().ifBlank { generateLinkError }
                    CustomerWebLinkResult.Failure(errorMessage)
                }
            } ?: CustomerWebLinkResult.Failure(generateLinkError)
        } else {
            // This check runs before the token request, so no call is made without a base URL. The
            // analytics event still records the case as no_setting.
            if (queueSetting.isBlank()) {
                AnalyticsService.get().track("/feature/customer/web_link") {
                    put("type", "ghb")
                    put("url", queueSetting)
                    put("error", "no_setting")
                    put("is_matchmaker", isMatchMaker)
                }
                LogFacade.error(TAG, "getCustomerWebLink :: ghb : no setting!")
                return CustomerWebLinkResult.Failure(generateLinkError)
            }
            val ghbTokenResult = customerWebLinkApi.fetchGhbToken().await()
            LogFacade.verbose(TAG, "getCustomerWebLink :: ghb token = ${ghbTokenResult?.ghb_token}")
            AnalyticsService.get().track("/feature/customer/web_link") {
                put("type", "ghb")
                put("url", queueSetting)
                put("token", ghbTokenResult?.ghb_token)
                put("code", ghbTokenResult?.code)
                put("error", ghbTokenResult?.error)
                put("is_matchmaker", isMatchMaker)
            }

            if (ghbTokenResult == null) {
                LogFacade.error(TAG, "getCustomerWebLink :: ghb : connection error")
                return CustomerWebLinkResult.Failure(generateLinkError)
            }

            val rawToken = ghbTokenResult.ghb_token

            // A missing token and an empty token both count as a request error, and both are
            // logged with the server's code and error.
            if (rawToken == null || rawToken.isEmpty()) {
                LogFacade.error(
                    TAG,
                    "getCustomerWebLink :: ghb : request error = ${ghbTokenResult.code}/${ghbTokenResult.error}"
                )
                val errorMessage = ghbTokenResult.error.orEmpty()
                val errorWithDefault = errorMessage.takeIf { it.isNotBlank() } ?: generateLinkError
                CustomerWebLinkResult.Failure(errorWithDefault)
            } else {
                try {
                    // 开关为真时 需要判断是否为红娘调用 红娘进 queue:101 否则 queue:100
                    // 为假时 都调用 234
                    val queue = when {
                        StringUtils.isFeatureEnabled("234") -> {
                            //判断是否是红娘
                            if (isMatchMaker) {
                                "101"
                            } else {
                                "100"
                            }
                        }

                        else -> {
                            noType
                        }
                    }
                    // The parameters are added after any query the configured URL already has. Any
                    // exception while building is logged and turned into a Failure with the
                    // generic message.
                    val generateLink = Uri.parse(queueSetting)
                        .buildUpon()
                        .appendQueryParameter("queue", queue)
                        .appendQueryParameter("token", rawToken)
                        .appendQueryParameter("device", "mobile")
                        .appendQueryParameter("from", AppContextHolder.source)
                        .build().toString()
                    CustomerWebLinkResult.Success(generateLink)
                } catch (e: Exception) {
                    LogFacade.error(TAG, "getCustomerWebLink :: ghb : exp = ${e.message}")
                    CustomerWebLinkResult.Failure(generateLinkError)
                }
            }
        }
    }

    /**
     * The log tag is the class's simple name. It is set at construction, so it exists before
     * getCustomerWebLink can run.
     */
    private val TAG = CustomerRepo::class.java.simpleName
}
