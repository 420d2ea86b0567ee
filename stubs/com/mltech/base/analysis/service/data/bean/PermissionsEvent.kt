// Stand-in for the analytics SDK's permission event bean.
package com.mltech.base.analysis.service.data.bean

class PermissionsEvent {
    var topic: String? = null
    var userId: String? = null
    var currentState: String? = null
    var lastState: String? = null

    fun setTopic(topic: String?) = apply { this.topic = topic }
    fun setUserId(userId: String?) = apply { this.userId = userId }
    fun setCurrentState(state: String?) = apply { this.currentState = state }
    fun setLastState(state: String?) = apply { this.lastState = state }
}
