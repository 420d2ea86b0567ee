package app.abtest

/**
 * The experiments whose group the app asks for by [id]; a group id is matched when it is one of
 * the experiment's test groups.
 */
enum class AbTestId(val id: String, private vararg val testGroups: String) {
    VIP_DISCOUNT("vip_discount", "2", "3", "4", "5", "6", "7"),
    VIP_NEW_STYLE("vip_new_style_reach", "2", "3"),
    PUSH_NOTIFICATION_2("push_notification_2", "2");

    fun matches(groupId: String?): Boolean = groupId != null && groupId in testGroups

    fun groups(): Set<String> = testGroups.toSet()
}
