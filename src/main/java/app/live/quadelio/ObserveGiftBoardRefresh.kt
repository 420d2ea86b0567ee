/*
 * Suspends while collecting the repository's gift-board refresh stream, handing each message to
 * GiftBoardRefreshCollector.
 */
package app.live.quadelio

suspend fun LiveQuadeLioViewModel.observeGiftBoardRefresh() {
    getRepo().giftBoardRefreshFlow().collect(GiftBoardRefreshCollector(this))
}
