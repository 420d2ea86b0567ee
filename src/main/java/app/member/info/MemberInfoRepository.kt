/*
 * Fetches a member's profile over HTTP on the IO dispatcher and returns the response body. On a
 * successful response, a child coroutine also writes the avatar URL and nickname into the local
 * member table. A thrown exception or an unsuccessful status returns null, and nothing is stored.
 */
package app.member.info

import com.yidui.ui.me.bean.V2Member
import database.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogFactory
import network.ServiceLocator
import retrofit2.Response
import app.common.http.FriendsService

class MemberInfoRepository {

    private val tag: String = MemberInfoRepository::class.java.simpleName
    suspend fun loadData(id: String, omitVisitor: Int): V2Member? =
        withContext(Dispatchers.IO) {
            var apiResponse: Response<V2Member>? = null
            try {
                // If execute throws, apiResponse stays null, and the check below turns that into a
                // null result.
                apiResponse = ServiceLocator.create(FriendsService::class.java)
                    .getMemberInfo(id, "default", null, omitVisitor).call().execute()
            } catch (e: Exception) {
            }

            if (apiResponse?.isSuccessful == true) {
                val data = apiResponse.body()
                // withContext does not return until this child coroutine completes, so the local
                // write is started before loadData returns.
                launch(Dispatchers.IO) { updateMember(data) }
                data
            } else null
        }

    private fun updateMember(member: V2Member?) {
        // A successful response with an empty body returns null and skips the database step.
        member ?: return
        LogFactory.getLogger().i(tag, "updateMember :: ")
        // The row is updated only when the member has an id; otherwise the step is just logged.
        DatabaseManager.execute { db ->
            member.id?.let { id ->
                val avatarUrl = member.avatar_url
                val nickname = member.nickname
                LogFactory.getLogger().i(tag, "updateMember :: avatarUrl=$avatarUrl,nickname=$nickname")
                db.memberDao().updateMemberInfo(id, avatarUrl, nickname)
            } ?: LogFactory.getLogger().info(tag, "updateMember :: fail... id is null ", true)
        }
    }
}
