package com.yidui.feature.live.familymanage.bean

/** The family a member belongs to (family_info is null for none). */
data class MemberFamilyInfo(
    val family_info: FamilyInfo? = null,
) {
    data class FamilyInfo(
        val id: String? = null,
        val name: String? = null,
        val avatar_url: String? = null,
    )
}
