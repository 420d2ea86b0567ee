package user

/** The logged-in member's numeric id as text ("" when none). */
object UserIdHolder {

    @Volatile
    var uid: String = ""
        private set

    @JvmStatic
    fun setUid(uid: String) {
        this.uid = uid
    }
}
