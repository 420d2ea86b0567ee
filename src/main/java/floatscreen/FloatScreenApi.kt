/*
 * Declares the float-screen strategy request, answered as a Deferred holder of strategies keyed by
 * name.
 */
package floatscreen

import com.yidui.ui.live.business.broadcast.bean.FloatScreenStrategy
import network.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface FloatScreenApi {
    /** The float-screen strategies of a mode, keyed by strategy name. */
    @GET("v3/float_screen/strategies")
    fun fetchStrategies(
        @Query("mode") mode: String?,
        @Query("cupid_id") cupidId: String?,
        @Query("scene_type") sceneType: String?,
        @Query("scene_id") sceneId: String?,
    ): Deferred<FloatScreenStrategies>
}

/**
 * Gson fills strategies, which stays null when the reply lacks that field.
 */
class FloatScreenStrategies {
    var strategies: Map<String, FloatScreenStrategy>? = null
}
