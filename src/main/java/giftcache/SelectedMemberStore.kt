package giftcache

import com.yidui.ui.me.bean.Member
import java.util.concurrent.CopyOnWriteArrayList

/** Members selected as gift targets; shared by every gift panel. */
object SelectedMemberStore {
    private val members = CopyOnWriteArrayList<Member>()

    @JvmStatic
    fun getMembers(): MutableList<Member> = members
}
