/*
 * Sends a picture url to the collect endpoint inside the caller's coroutine scope and reports the
 * outcome through the callback; one lazily created instance serves every caller.
 */
package app.emoji

import com.mltech.core.common.api.ResponseBaseBean
import fb.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Adds an emoji picture to the member's collected emojis. */
class EmojiCollector private constructor() {

    /** Gets the collected url, or "" when collecting failed. */
    interface CollectCallback {
        fun onCollectionSuccess(url: String)
    }

    interface EmojiApi {
        @FormUrlEncoded
        @POST("v3/emojis/collect")
        suspend fun collect(@Field("url") url: String): ResponseBaseBean<Any>
    }

    fun collect(scope: CoroutineScope, url: String, callback: CollectCallback) {
        scope.launch {
            // Any thrown error counts as failure; only a reply whose code is 0 counts as
            // collected.
            val ok = runCatching { ServiceLocator.get(EmojiApi::class.java).collect(url).code == 0 }.getOrDefault(false)
            // The callback runs in the launched coroutine, so on the scope's dispatcher.
            callback.onCollectionSuccess(if (ok) url else "")
        }
    }

    companion object {
        @JvmStatic
        val instance: EmojiCollector by lazy { EmojiCollector() }
    }
}
