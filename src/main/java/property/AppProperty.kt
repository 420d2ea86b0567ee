package property

/**
 * Properties of the app's current state attached to tracking (e.g. whether the user is in a
 * room). [update] re-reads them.
 */
data class AppProperty(val inLiveRoom: Boolean, val updatedAt: Long) {
    companion object {
        @Volatile
        private var latest: AppProperty = AppProperty(false, 0L)

        /** The state as it is now. */
        @JvmStatic
        fun current(): AppProperty = AppProperty(app.enter.effect.LiveRoomHelper.isInLiveRoom(), System.currentTimeMillis())

        @JvmStatic
        fun update(property: AppProperty) {
            latest = property
        }

        @JvmStatic
        fun latest(): AppProperty = latest
    }
}
