package live.room

import com.mltech.data.live.bean.LiveRoom
import com.yidui.model.ext.ExtCurrentMember
import ktv.ChannelMember

/**
 * The live room the user is in and who is on its seats, as the room screens last reported them
 * ([check] / [updateRoom] for the room, [checkStages] for the seats).
 */
object LiveStatusChecker {

    /** The seat type of the room's presenter. */
    const val PRESENTER = "presenter"

    /** Patterns of the live room's pages (e.g. the return-gift page), when configured. */
    @JvmStatic
    @Volatile
    var configReader: config.ConfigReader? = null
    private const val MALE = 0
    private const val FEMALE = 1

    @Volatile
    private var room: LiveRoom? = null

    @Volatile
    private var stages: List<ChannelMember> = emptyList()

    @get:JvmName("liveRoomRef")
    @JvmStatic
    val liveRoom: LiveRoom? get() = room

    @JvmStatic
    fun getLiveRoom(): LiveRoom? = room

    /** Records [liveRoom] as the current room (null when the user left). */
    @JvmStatic
    fun check(liveRoom: LiveRoom?) {
        room = liveRoom
        if (liveRoom == null) stages = emptyList()
    }

    /** Records the room fetched for [reason] as the current one. */
    @JvmStatic
    fun updateRoom(liveRoom: LiveRoom?, reason: String) = check(liveRoom)

    /** Records who is on the seats now. */
    @JvmStatic
    fun checkStages(members: List<ChannelMember>?) {
        stages = members.orEmpty()
    }

    /** The members on seats, or null outside a room. */
    @JvmStatic
    fun getChannelMembers(): List<ChannelMember>? = if (room == null) null else stages

    /** The signed-in member's seat, if they are on one. */
    @JvmStatic
    val channelMember: ChannelMember?
        get() = find(ExtCurrentMember.uid())

    @JvmStatic
    fun getMineMember(): ChannelMember.MemberInfo? = channelMember?.memberInfo

    @JvmStatic
    fun getPresenter(): ChannelMember.MemberInfo? =
        getChannelMembers()?.firstOrNull { it.state.type == PRESENTER }?.memberInfo

    /** The first male guest on a seat (the presenter aside). */
    @JvmStatic
    fun getMaleMember(): ChannelMember? = guest(MALE)

    @JvmStatic
    fun getFemaleMember(): ChannelMember? = guest(FEMALE)

    /** Whether [memberId] is on a seat of the current room. */
    @JvmStatic
    fun isMine(memberId: String?): Boolean = find(memberId) != null

    @JvmStatic
    fun isLiving(memberId: String?): Boolean = isMine(memberId)

    private fun find(memberId: String?): ChannelMember? =
        if (memberId.isNullOrEmpty()) null else getChannelMembers()?.firstOrNull { it.memberInfo.id == memberId }

    private fun guest(sex: Int): ChannelMember? =
        getChannelMembers()?.firstOrNull { it.state.type != PRESENTER && it.memberInfo.sex == sex }
}
