/*
 * Exposes com.yidui.event.EventBusManager under the bus package by alias.
 */
package bus

typealias EventBusManager = com.yidui.event.EventBusManager
