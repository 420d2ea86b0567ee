/*
 * Gathers the drawable ids for the guest member rows as static int fields. Java reads them as
 * plain fields, and callers refer to one place instead of the R names.
 */
package common

import me.yidui.R

/** The pictures the guest member rows use. */
object ResIds {
    @JvmField val momentPlaceholder: Int = R.drawable.g6_guest_moment_placeholder
    @JvmField val tagBg: Int = R.drawable.g6_guest_tag_bg
    @JvmField val salaryIcon: Int = R.drawable.g6_guest_salary_icon
    @JvmField val nearbyIcon: Int = R.drawable.g6_guest_nearby_icon
    @JvmField val professionIcon: Int = R.drawable.g6_guest_profession_icon
    @JvmField val houseIcon: Int = R.drawable.g6_guest_house_icon
    @JvmField val educationIcon: Int = R.drawable.g6_guest_education_icon
    @JvmField val hometownIcon: Int = R.drawable.g6_guest_hometown_icon
    /**
     * There are two say-hi pictures, the default one and the chat one.
     */
    @JvmField val sayHiDefault: Int = R.drawable.g6_guest_say_hi_default
    /**
     * sayHiIcon points at the chat drawable, not at a drawable named as an icon.
     */
    @JvmField val sayHiIcon: Int = R.drawable.g6_guest_say_hi_chat
    @JvmField val avatarPlaceholder: Int = R.drawable.g6_guest_avatar_placeholder
    /**
     * Male and female each get a background id and an icon id.
     */
    @JvmField val sexMaleBg: Int = R.drawable.g6_guest_sex_male_bg
    @JvmField val sexMaleIcon: Int = R.drawable.g6_guest_sex_male_icon
    @JvmField val sexFemaleBg: Int = R.drawable.g6_guest_sex_female_bg
    @JvmField val sexFemaleIcon: Int = R.drawable.g6_guest_sex_female_icon
    /**
     * Two online-status dots, green and grey.
     */
    @JvmField val onlineStatusGreen: Int = R.drawable.g6_guest_online_green
    @JvmField val onlineStatusGrey: Int = R.drawable.g6_guest_online_grey
    @JvmField val likedBg: Int = R.drawable.g6_guest_liked_bg
}
