package account

import com.yidui.model.ext.ExtCurrentMember

/** The logged-in account. */
object AccountHelper {
    /** An account: its member id and its login name (the member id the server knows it by). */
    data class Account(val id: String, val name: String)

    /** The logged-in account, or null when nobody is logged in. */
    fun currentMember(): Account? = ExtCurrentMember.uid().takeIf { it.isNotEmpty() }?.let { Account(it, it) }
}
