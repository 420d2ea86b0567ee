package guide

/** A member shown in the home guide banner's avatar strip. */
class AvatarItem(val memberId: String?, private val imageUrl: String?) {
    fun imageUrl(): String? = imageUrl
}

fun interface AvatarClickListener {
    fun onAvatarClick(avatar: AvatarItem)
}

/** What the home guide banner's entries lead to; the home tab hosting it acts on them. */
interface GuideListener {
    fun onPrimaryIconClick()
    fun onSecondaryIconClick()
    fun onTertiaryIconClick()
    fun onQuaternaryIconClick()
    fun onSmallTeamClick()
    fun onVipClick()
    fun onPartyClick()
    /** Opens the live list on [tab] ("all", "exclusive", "voice"). */
    fun onTabClick(tab: String)
    /** Opens the live list of room [type]. */
    fun onTypeClick(type: String)
}

/** The home guide banner as its host sees it. */
interface GuideBannerView {
    fun setAvatarClickListener(listener: AvatarClickListener?)
    fun setListener(listener: GuideListener)
    fun setTopAvatarList(avatars: List<AvatarItem>)
}
