/*
 * Fetches pages of blind-date moments, keeps only friend lives, and posts to liveStatuses those
 * whose scene_id has not appeared since page 1 was last loaded; seenSceneIds carries that state
 * across calls.
 */
package friends

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.common.http.FriendsService
import base.BaseViewModel
import com.yidui.ui.me.bean.LiveStatus
import locator.ServiceLocator
import request.enqueue

@SuppressLint("CheckResult")
class FriendLiveViewModel : BaseViewModel() {
    val liveStatuses = MutableLiveData<List<LiveStatus>>()

    private val seenSceneIds = HashSet<String?>()

    fun loadFriendLives(page: Int, isOnRefresh: Boolean) {
        ServiceLocator.getService(FriendsService::class.java)
            .getBlindDateMoment(page, isOnRefresh, "")
            .enqueue {
                onResponse { _, response ->
                    if (response.isSuccessful) {
                        if (page == 1) {
                            seenSceneIds.clear()
                        }
                        val fetchedLives = response.body()
                            ?.filter { it.isFriendLive }
                        val newItems = mutableListOf<LiveStatus>()
                        // Only scenes not delivered on an earlier page are passed on
                        fetchedLives?.forEach {
                            if (it.scene_id !in seenSceneIds) {
                                newItems.add(it)
                            }
                            // Recorded after the check, so a scene repeated within one page is
                            // also passed only once; e.g. page 1 with A, B and then page 2 with B,
                            // C posts just C.
                            seenSceneIds.add(it.scene_id)
                        }
                        liveStatuses.postValue(newItems)
                    } else {
                        // A failed response, like the error path below, posts an empty list, the
                        // same as a page with no new friend lives.
                        liveStatuses.postValue(ArrayList())
                    }
                }
                onError { _, _ ->
                    liveStatuses.postValue(ArrayList())
                }
            }
    }
}
