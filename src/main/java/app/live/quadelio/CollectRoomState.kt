/*
 * Suspends collecting rucksack red-dot states, passing each to RoomStateCollector.
 */
package app.live.quadelio

import app.quadelio.reddot.RucksackRedDotManager

suspend fun LiveQuadeLioViewModel.collectRoomState() {
    RucksackRedDotManager.redDotStateFlow.collect(RoomStateCollector(this))
}
