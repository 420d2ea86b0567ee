package resource

import me.yidui.R

/** The home guide banner's layout for each vest app; the icon row for the main app. */
object GuideLayoutId {
    @JvmField val DEFAULT = R.layout.g7_guide_banner_icons
    @JvmField val XIANBAN = R.layout.g7_guide_banner_images
    @JvmField val SHUNBAN = R.layout.g7_guide_banner_images
    @JvmField val SIHUA = R.layout.g7_guide_banner_images
    @JvmField val ZNMIHUA = R.layout.g7_guide_banner_images
    @JvmField val YOUXIAN = R.layout.g7_guide_banner_images
    @JvmField val YUANHUA = R.layout.g7_guide_banner_images
    @JvmField val SIMI = R.layout.g7_guide_banner_images
    @JvmField val SHUJIAN = R.layout.g7_guide_banner_images
    @JvmField val GUYOU = R.layout.g7_guide_banner_images
    @JvmField val ORANGEMEET = R.layout.g7_guide_banner_images
    @JvmField val YOUYU = R.layout.g7_guide_banner_images
    @JvmField val SMO = R.layout.g7_guide_banner_images
}

/** The icon pictures of the banner's icon row. */
object GuideIconType {
    @JvmField val PRIMARY = R.drawable.g7_guide_icon_primary
    @JvmField val SECONDARY = R.drawable.g7_guide_icon_secondary
    @JvmField val TERTIARY = R.drawable.g7_guide_icon_tertiary
    @JvmField val QUATERNARY = R.drawable.g7_guide_icon_quaternary
    @JvmField val SMALL_TEAM = R.drawable.g7_guide_icon_small_team
    @JvmField val VIP = R.drawable.g7_guide_icon_vip
}

/** The views of the banner layouts. */
object GuideViewId {
    @JvmField val LAYOUT_TOP_ICON = R.id.layout_top_icon
    @JvmField val IMAGE_LIVE_PARTY = R.id.image_live_party
    @JvmField val IMAGE_LIVE_PARTY2 = R.id.image_live_party2
    @JvmField val IMAGE_LIVE_VIDEO = R.id.image_live_video
    @JvmField val IMAGE_LIVE_VIDEO2 = R.id.image_live_video2
    @JvmField val IMAGE_SMALLTEAM = R.id.image_smallteam
    @JvmField val IMAGE_BLIND_DATE_BANNER = R.id.image_blind_date_banner
    @JvmField val IMAGE_LIVE_PRIVATE_VIDEO = R.id.image_live_private_video
    @JvmField val IMAGE_LIVE_PRIVATE_AUDIO = R.id.image_live_private_audio
    @JvmField val IMAGE_LIVE_GOOD_VOICE = R.id.image_live_good_voice
    @JvmField val IMAGE_LIVE_GOOD_LOOK = R.id.image_live_good_look
    @JvmField val IMAGE_VIP = R.id.image_vip
    @JvmField val LAYOUT_TOP_AVATAR_CONTAINER = R.id.layout_top_avatar_container
    @JvmField val LAYOUT_TOP_AVATAR_CONTAINER_NEXT = R.id.layout_top_avatar_container_next
    @JvmField val IMAGE_TOP_AVATAR_1 = R.id.image_top_avatar_1
    @JvmField val IMAGE_TOP_AVATAR_2 = R.id.image_top_avatar_2
    @JvmField val IMAGE_TOP_AVATAR_3 = R.id.image_top_avatar_3
    @JvmField val IMAGE_TOP_AVATAR_1_NEXT = R.id.image_top_avatar_1_next
    @JvmField val IMAGE_TOP_AVATAR_2_NEXT = R.id.image_top_avatar_2_next
    @JvmField val IMAGE_TOP_AVATAR_3_NEXT = R.id.image_top_avatar_3_next
}
