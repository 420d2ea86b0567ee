/*
 * Carries the result of a successful login as an AppEvent: the user id, the auth id, an IM token
 * that defaults to empty, and a register flag. Equality compares all four fields, and so does the
 * hash.
 */
package app.event

import events.AppEvent

/**
 * 登录成功
 *
 * @property uid 用户ID
 * @property authId App鉴权 ID
 * @property imToken IM登录token
 * @property isRegister 是否注册成功
 */
class AccountLoginEvent(
    val uid: String,
    val authId: String,
    val imToken: String = "",
    val isRegister: Boolean = false
) : AppEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLoginEvent) return false
        if (uid != other.uid) return false
        if (authId != other.authId) return false
        if (imToken != other.imToken) return false
        if (isRegister != other.isRegister) return false
        return true
    }

    /**
     * Folds the fields together with the multiply-by-31 scheme, and isRegister adds 1 or 0. So two
     * events that match except for that flag differ in hash by exactly 1.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + authId.hashCode()
        result = 31 * result + imToken.hashCode()
        result = 31 * result + (if (isRegister) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AccountLoginEvent(uid=$uid, authId=$authId, imToken=$imToken, isRegister=$isRegister)"
    }
}
