package com.mltech.data.account.bean

import java.io.Serializable

/** A member's place as the backend stores it. */
open class ClientLocation : Serializable {
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var latitude: String? = null
    var longitude: String? = null
    @get:JvmName("distanceText")
    var distance: String? = null

    /** How far away, as the backend words it ("1.2km"). */
    fun getDistance(): String? = distance

    /** The place as shown: province, city and district that are known, joined. */
    override fun toString(): String = listOfNotNull(province, city, district).filter { it.isNotBlank() }.distinct().joinToString("")

    companion object {
        @JvmStatic
        fun fromProvince(province: String?): ClientLocation = ClientLocation().also { it.province = province?.trim() }
    }
}
