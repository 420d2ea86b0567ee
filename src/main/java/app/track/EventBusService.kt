package app.track

import app.track.event.TrackEvent

/** Uploads track events to the data channel (the message tab's Kafka topic). */
interface EventBusService {
    fun track(event: TrackEvent)
}
