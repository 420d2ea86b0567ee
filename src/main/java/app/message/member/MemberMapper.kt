/*
 * Converts either an account member bean or a stored message-member entity into a fresh Member, so
 * code that works with Member can take its data from either source.
 */
package app.message.member

import com.mltech.data.account.bean.BaseMemberBean
import com.mltech.data.message.bean.Member
import com.mltech.data.message.db.table.MessageMemberEntity

/**
 * Copies only the nine profile fields that both types share, and the other Member fields keep
 * whatever Member() sets.
 */
fun BaseMemberBean.baseMemberToMember(): Member {
    val member = Member()
    member.id = this.id
    member.nickname = this.nickname
    member.sex = this.sex
    member.age = this.age
    member.avatar_url = this.avatar_url
    member.vip = this.vip
    member.vip_icon = this.vip_icon
    member.online = this.online
    member.location = this.location
    return member
}

/**
 * Null flags fall back to defaults: not a friend, avatar open, happy_take 0 and relation_define 0.
 */
fun MessageMemberEntity.messageMemberToMember(): Member {
    val member = Member()
    member.id = this.id
    member.nickname = this.nick_name
    member.sex = this.sex
    member.age = this.age
    member.avatar_url = this.avatar_url
    member.vip = this.vip
    member.vip_icon = this.vip_icon
    member.online = this.online
    member.location = this.location
    member.nameplate = this.nameplate
    member.is_friend = this.friend ?: false
    member.avatar_open = this.avatar_open ?: true
    member.birthday = this.birthday
    member.is_happy_take = this.happy_take ?: 0
    member.noble_name = this.noble_name
    member.relation_define = this.relation_define ?: 0
    return member
}
