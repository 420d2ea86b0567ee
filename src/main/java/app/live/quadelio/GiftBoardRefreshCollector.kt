/*
 * Parses each incoming message string as JSON and reloads the gift list when its msgType is
 * GIFT_BOARD_REFRESH; messages parsing to null or carrying another type are ignored.
 */
package app.live.quadelio

import json.JsonParser
import kotlinx.coroutines.flow.FlowCollector

class GiftBoardRefreshCollector(private val viewModel: LiveQuadeLioViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        JsonParser.parseObject(value)?.let {
            if (it.optString("msgType") == "GIFT_BOARD_REFRESH") {
                viewModel.getGiftList()
            }
        }
    }
}
