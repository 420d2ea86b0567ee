/*
 * Collects analytics properties in a JSONObject whose puts chain and skip null values.
 */
package com.yidui.base.sensors.model

import org.json.JSONObject

/**
 * A JSON object of analytics properties whose put chains and skips null values.
 */
class SensorsJsonObject private constructor() : JSONObject() {

    override fun put(name: String, value: Any?): SensorsJsonObject {
        // A null is skipped, not written, so an earlier value under the same name stays.
        if (value != null) super.put(name, value)
        return this
    }

    /**
     * Primitive overloads box their value and route through the Any? overload, so they chain and
     * return this type too.
     */
    override fun put(name: String, value: Boolean): SensorsJsonObject = put(name, value as Any?)
    override fun put(name: String, value: Int): SensorsJsonObject = put(name, value as Any?)
    override fun put(name: String, value: Long): SensorsJsonObject = put(name, value as Any?)
    override fun put(name: String, value: Double): SensorsJsonObject = put(name, value as Any?)

    companion object {
        // The constructor is private, so instances come only from here.
        @JvmStatic
        fun build(): SensorsJsonObject = SensorsJsonObject()
    }
}
