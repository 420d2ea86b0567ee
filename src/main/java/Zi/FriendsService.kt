/*
 * Retrofit declarations for two GET calls: the full gift resource list for a version number, and
 * one gift's resource by its id.
 */
package Zi

import com.yidui.ui.gift.bean.GiftDownloadRes
import com.yidui.ui.gift.bean.GiftSingle
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The gift-resource endpoints the effect pre-download uses. */
interface FriendsService {
    @GET("v3/gifts/resources")
    fun getGiftResources(@Query("version") version: Int): Call<GiftDownloadRes>

    @GET("v3/gifts/resource")
    fun getGiftResource(@Query("id") effectId: String): Call<GiftSingle>
}
