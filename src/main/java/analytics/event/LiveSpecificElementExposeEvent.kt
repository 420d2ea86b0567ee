/*
 * Builds the "Live_specific_element_expose" event through BaseSensorsEvent. Each setter stores one
 * value with the inherited put and returns the same instance so calls chain.
 */
package analytics.event

import sensors.BaseSensorsEvent

class LiveSpecificElementExposeEvent : BaseSensorsEvent("Live_specific_element_expose") {
    fun setRoomId(roomId: String?): LiveSpecificElementExposeEvent {
        // Room, target user and room type keys share the Live_element_expose_ prefix. The element
        // name key uses Live_specific_element_expose_name instead.
        put("Live_element_expose_room_ID", roomId)
        return this
    }

    fun setTargetUserId(targetUserId: String?): LiveSpecificElementExposeEvent {
        put("Live_element_expose_target_user_ID", targetUserId)
        return this
    }

    fun setRoomType(roomType: String?): LiveSpecificElementExposeEvent {
        put("Live_element_expose_room_type", roomType)
        return this
    }

    fun setElementName(elementName: String?): LiveSpecificElementExposeEvent {
        put("Live_specific_element_expose_name", elementName)
        return this
    }
}
