/*
 * Fetches float-screen strategies for a mode and scene from FloatScreenApi, turning any failure
 * into null so the caller only checks one case.
 */
package app.live.broadcast

import com.yidui.ui.live.business.broadcast.bean.FloatScreenStrategy
import floatscreen.FloatScreenApi
import java.util.concurrent.CancellationException
import app.logging.LogFacade
import service.ServiceLocator

class FloatScreenRepository {

    companion object {
        private const val TAG = "FloatScreenRepository"
    }

    /**
     * 获取指定刷屏类型的所有策略，请求失败时返回null
     *
     * @param mode 刷屏类型
     */
    suspend fun getStrategies(mode: String?, cupidId: String?, sceneType: String?, sceneId: String?): Map<String, FloatScreenStrategy>? {
        return try {
            val result = ServiceLocator.getService(FloatScreenApi::class.java).fetchStrategies(mode, cupidId, sceneType, sceneId).await(showErrorToast = false)
            // A null result, a failed result and a success with a null body all end as null.
            if (result != null && result.isSuccess) {
                result.body()?.strategies
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogFacade.logException(TAG, e, "getStrategies :: 飘屏策略请求异常")
            null
        }
    }
}
