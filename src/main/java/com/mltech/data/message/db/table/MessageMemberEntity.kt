/*
 * Mirrors one row of the member table. Gson maps each property name to the stored JSON key, so
 * renaming a property leaves values already saved under the old key unread.
 */
package com.mltech.data.message.db.table

import com.mltech.data.message.bean.NamePlate

/** The other member of a conversation as stored in the message database (table "member"). */
class MessageMemberEntity {
    /**
     * JsonTable.put reads this property as the row key.
     */
    var id: String = ""
    var member_id: Int = 0
    /**
     * MemberDao.updateMemberInfo writes the nickname under this exact key.
     */
    var nick_name: String? = null
    var avatar_url: String? = null
    var sex: Int = 0
    var age: Int = 0
    var vip: Boolean = false
    var vip_icon: String? = null
    var online: Int = 0
    var location: String? = null
    var city: String? = null
    var register_at: String? = null
    var nameplate: NamePlate? = null
    var friend: Boolean? = null
    var avatar_open: Boolean? = null
    var birthday: String? = null
    var happy_take: Int? = null
    var noble_name: String? = null
    var relation_define: Int? = null
    var labels: List<Int>? = null
    var labels_count: Int? = null
}
