package account

/** The logged-in member, see [member.MemberHolder]. */
typealias MemberHolder = member.MemberHolder
