/*
 * Only calls getGiftBanner on the view model; nothing else is fetched here.
 */
package app.live.quadelio

suspend fun LiveQuadeLioViewModel.fetchQuadeLioData() {
    getGiftBanner()
}
