package events

import app.common.track.GiftToastHelper

/** The refer event a gift or payment is reported under. */
object SceneEvents {
    @JvmStatic
    fun getEventName(): String = GiftToastHelper.referScene()
}
