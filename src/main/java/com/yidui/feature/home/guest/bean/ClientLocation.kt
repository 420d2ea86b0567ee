package com.yidui.feature.home.guest.bean

/** A guest's place: province, city, district and distance; see the account module's location. */
open class ClientLocation : com.mltech.data.account.bean.ClientLocation() {
    companion object {
        private val PROVINCE_SUFFIXES = listOf("特别行政区", "维吾尔自治区", "壮族自治区", "回族自治区", "自治区", "省", "市")

        /** The province name without its administrative suffix ("广东省" → "广东"); null stays null. */
        @JvmStatic
        fun formatProvince(province: String?): String? {
            val name = province?.trim() ?: return null
            val suffix = PROVINCE_SUFFIXES.firstOrNull { name.length > it.length && name.endsWith(it) } ?: return name
            return name.removeSuffix(suffix)
        }
    }
}
