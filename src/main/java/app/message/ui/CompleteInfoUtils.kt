/*
 * Decides whether to ask the server for profile-fill status, keeping one flag per logged-in user
 * in this singleton. getStatus first resets the flag when the uid has changed. While the flag is
 * off it answers null without a request; otherwise it fetches the status in the activity's
 * lifecycle scope. A noShow result, or a successful close request, turns the flag off. Requests
 * run only when the context is an AppCompatActivity, and otherwise no callback fires.
 */
package app.message.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.message.api.ChatApi
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.util.CompleteInfo
import kotlinx.coroutines.launch
import network.ServiceLocator

object CompleteInfoUtils {

    private var shouldCheck = true
    private var cachedUid: String? = ""

    init {
        cachedUid = ExtCurrentMember.uid()
    }

    fun setShouldCheck(value: Boolean) {
        shouldCheck = value
    }

    fun close(context: Context?, callback: (success: Boolean) -> Unit) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            val response = ServiceLocator.getService(ChatApi::class.java).updateProfileEntrance("close").awaitResult()
            if (response?.isSuccess == true) {
                callback(true)
                // The callback runs before the flag is cleared, and on a failed response neither
                // happens.
                setShouldCheck(false)
            }
        }
    }

    fun getStatus(context: Context, callback: (completeInfo: CompleteInfo?) -> Unit) {
        val currentUid = ExtCurrentMember.uid()
        // A different logged-in user must be checked again
        if (cachedUid.isNullOrEmpty() || currentUid != cachedUid) {
            shouldCheck = true
            cachedUid = currentUid
        }
        if (!shouldCheck) {
            callback(null)
            return
        }

        (context as? AppCompatActivity)?.lifecycleScope?.launch {
            val response = ServiceLocator.getService(ChatApi::class.java).getProfileFillStatus().awaitResult()
            if (response?.isSuccess == true) {
                val completeInfo = response.data
                callback(completeInfo)
                if (completeInfo?.noShow() == true) setShouldCheck(false)
            } else {
                callback(null)
            }
        }
    }
}
