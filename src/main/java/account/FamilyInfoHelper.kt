package account

/** The signed-in member's id (null when nobody is signed in), as [family.FamilyInfoHelper] keeps it. */
object FamilyInfoHelper {
    @JvmStatic fun currentMemberId(): String? = family.FamilyInfoHelper.getUserId()
    @JvmStatic fun currentUid(): String? = family.FamilyInfoHelper.getUserId()
}
