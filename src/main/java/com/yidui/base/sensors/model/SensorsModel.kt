/*
 * Collects the properties of one analytics event in an ordered map through chained setters. Each
 * setter writes a fixed key and returns the same model, so calls can be strung together. A null
 * argument clears that key instead of storing it, so the last call for a key wins. toJson and
 * toString turn the current map into JSON, and a model can only be made through build.
 */
package com.yidui.base.sensors.model

import org.json.JSONObject

/**
 * The properties of one analytics event, set by chained calls; [toJson] gives them to the
 * tracker. A null value leaves the property unset.
 */
class SensorsModel private constructor() {

    /**
     * Insertion-ordered, so toJson lists keys in the order they were first set. Setting an
     * existing key again keeps its place, but clearing and resetting it moves it to the end.
     */
    private val props = LinkedHashMap<String, Any>()

    /**
     * Example: title("a").title(null).title("b") ends with title "b", while title("a").title(null)
     * ends with no title key at all.
     */
    private fun set(key: String, value: Any?): SensorsModel {
        if (value != null) props[key] = value else props.remove(key)
        return this
    }

    /**
     * Reads back a property as set, or null for any key never set or since cleared.
     */
    operator fun get(key: String): Any? = props[key]

    /**
     * Builds a new JSONObject from the properties held at the time of the call.
     */
    fun toJson(): JSONObject = JSONObject(props as Map<*, *>)

    override fun toString(): String = toJson().toString()

    /**
     * Each setter writes the key spelled exactly as its own name and accepts any type, so the
     * stored value keeps whatever type the caller passes.
     */
    fun title(v: Any?) = set("title", v)
    fun element_content(v: Any?) = set("element_content", v)
    fun button_content(v: Any?) = set("button_content", v)
    fun recom_id(v: Any?) = set("recom_id", v)
    fun exp_id(v: Any?) = set("exp_id", v)
    fun enter_type(v: Any?) = set("enter_type", v)
    fun refer_page(v: Any?) = set("refer_page", v)
    /**
     * Key case is kept as written: this writes room_ID, which is distinct from any room_id.
     */
    fun room_ID(v: Any?) = set("room_ID", v)
    fun room_type(v: Any?) = set("room_type", v)
    fun female_mic(v: Any?) = set("female_mic", v)
    fun number_online(v: Any?) = set("number_online", v)
    fun watch_live_recomid_id(v: Any?) = set("watch_live_recomid_id", v)
    fun stay_duration(v: Any?) = set("stay_duration", v)
    fun group_chat_duration(v: Any?) = set("group_chat_duration", v)
    fun male_mic(v: Any?) = set("male_mic", v)
    fun groupchat_user_role_in_room(v: Any?) = set("groupchat_user_role_in_room", v)
    fun group_sub_type(v: Any?) = set("group_sub_type", v)
    fun presenter_mic(v: Any?) = set("presenter_mic", v)
    fun small_team_ID(v: Any?) = set("small_team_ID", v)
    fun small_team_seat_status(v: Any?) = set("small_team_seat_status", v)
    fun user_role_in_room(v: Any?) = set("user_role_in_room", v)
    fun target_ID(v: Any?) = set("target_ID", v)
    fun guest_ID(v: Any?) = set("guest_ID", v)
    fun guest_list(v: Any?) = set("guest_list", v)
    fun hongniang_ID(v: Any?) = set("hongniang_ID", v)
    fun same_gender_guest_id(v: Any?) = set("same_gender_guest_id", v)
    fun member_attachment_id(v: Any?) = set("member_attachment_id", v)
    fun module_index(v: Any?) = set("module_index", v)
    fun is_success(v: Any?) = set("is_success", v)
    fun situation_type(v: Any?) = set("situation_type", v)
    fun user_state(v: Any?) = set("user_state", v)
    fun target_user_state(v: Any?) = set("target_user_state", v)
    fun live_room_enter_id(v: Any?) = set("live_room_enter_id", v)
    fun live_room_enter_type(v: Any?) = set("live_room_enter_type", v)
    fun gift_ID(v: Any?) = set("gift_ID", v)
    fun gift_name(v: Any?) = set("gift_name", v)
    fun gift_price(v: Any?) = set("gift_price", v)
    fun gift_amount(v: Any?) = set("gift_amount", v)
    fun gift_request_ID(v: Any?) = set("gift_request_ID", v)
    fun gift_sent_is_onface(v: Any?) = set("gift_sent_is_onface", v)
    fun gift_sent_success_refer_event(v: Any?) = set("gift_sent_success_refer_event", v)
    fun rose_consume_amount(v: Any?) = set("rose_consume_amount", v)
    fun mutual_click_type(v: Any?) = set("mutual_click_type", v)
    fun mutual_click_refer_page(v: Any?) = set("mutual_click_refer_page", v)
    fun mutual_click_is_success(v: Any?) = set("mutual_click_is_success", v)
    fun mutual_object_ID(v: Any?) = set("mutual_object_ID", v)
    fun mutual_object_type(v: Any?) = set("mutual_object_type", v)
    fun mutual_object_status(v: Any?) = set("mutual_object_status", v)
    fun mutual_object_mic_status(v: Any?) = set("mutual_object_mic_status", v)
    fun popup_type(v: Any?) = set("popup_type", v)
    fun popup_position(v: Any?) = set("popup_position", v)
    fun common_popup_type(v: Any?) = set("common_popup_type", v)
    fun common_popup_position(v: Any?) = set("common_popup_position", v)
    fun common_popup_expose_refer_event(v: Any?) = set("common_popup_expose_refer_event", v)
    fun push_action_type(v: Any?) = set("push_action_type", v)
    fun push_content_type(v: Any?) = set("push_content_type", v)
    fun push_is_enter_app(v: Any?) = set("push_is_enter_app", v)
    fun push_is_first_time(v: Any?) = set("push_is_first_time", v)
    fun room_entrance_float_window_operation(v: Any?) = set("room_entrance_float_window_operation", v)
    fun room_entrance_float_window_room_type(v: Any?) = set("room_entrance_float_window_room_type", v)

    /**
     * Payment keys follow the same rule: null clears the key, and anything else is stored as
     * passed.
     */
    fun gift_sent_type(v: Any?) = set("gift_sent_type", v)
    fun payment_amount(v: Any?) = set("payment_amount", v)
    fun pay_succeed(v: Any?) = set("pay_succeed", v)
    fun pay_object_type(v: Any?) = set("pay_object_type", v)
    fun pay_succeed_scene(v: Any?) = set("pay_succeed_scene", v)
    fun pay_succeed_refer_scene(v: Any?) = set("pay_succeed_refer_scene", v)
    fun pay_specific_commodity(v: Any?) = set("pay_specific_commodity", v)
    fun payment_way(v: Any?) = set("payment_way", v)
    /**
     * operationTip and paySignMode are camel-case keys, written verbatim, unlike the snake-case
     * ones.
     */
    fun operationTip(v: Any?) = set("operationTip", v)
    fun paySignMode(v: Any?) = set("paySignMode", v)
    fun default_price(v: Any?) = set("default_price", v)

    companion object {
        // The constructor is private, so every model starts empty from here.
        @JvmStatic
        fun build(): SensorsModel = SensorsModel()
    }
}
