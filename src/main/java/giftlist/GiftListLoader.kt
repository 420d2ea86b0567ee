/*
 * Loads a scene's gift list through GiftListApi on the service-locator client and caches each
 * successful body by scene. loadGiftList answers from the cache when asked to and an entry exists,
 * and otherwise enqueues the request. onResult is called once, with the list or with null.
 */
package giftlist

import com.yidui.ui.gift.bean.GiftResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import service.ServiceLocator
import java.util.concurrent.ConcurrentHashMap

/**
 * Gift lists of the scenes (video room, PK room...), kept in memory once loaded.
 */
object GiftListLoader {

    interface GiftListApi {
        @GET("v3/gifts")
        fun getGifts(
            @Query("scene") scene: String,
            @Query("target_id") targetId: String,
            @Query("count") count: Int,
            @Query("scene_id") sceneId: String,
            @Query("box_category") boxCategory: String,
        ): Call<GiftResponse>
    }

    /**
     * Keyed by scene alone, so a cached list comes back for that scene whatever the target, count,
     * scene id or box category.
     */
    private val cache = ConcurrentHashMap<String, GiftResponse>()

    /**
     * [onResult] gets the scene's list (the cached one first when [withCache]), or null when it
     * could not be loaded.
     */
    @JvmStatic
    fun loadGiftList(
        withCache: Boolean,
        scene: String,
        targetId: String,
        count: Int,
        sceneId: String,
        boxCategory: String,
        onResult: (GiftResponse?) -> Unit,
    ) {
        // return onResult(it) hands over the cached list and skips the request; a missing entry
        // falls through to the network.
        if (withCache) cache[scene]?.let { return onResult(it) }
        ServiceLocator.get(GiftListApi::class.java).getGifts(scene, targetId, count, sceneId, boxCategory)
            .enqueue(object : Callback<GiftResponse> {
                override fun onResponse(call: Call<GiftResponse>, response: Response<GiftResponse>) {
                    val body = response.body()
                    // Only a successful, non-null body is cached, and a later successful load
                    // replaces it.
                    if (response.isSuccessful && body != null) cache[scene] = body
                    // An error status gives null even when a body was parsed, and a success with
                    // no body also gives null.
                    onResult(if (response.isSuccessful) body else null)
                }

                override fun onFailure(call: Call<GiftResponse>, t: Throwable) = onResult(null)
            })
    }
}
