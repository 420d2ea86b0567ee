/*
 * Refreshing only reloads the gift list through getGiftList on the view model.
 */
package app.live.quadelio

fun LiveQuadeLioViewModel.refreshQuadeLio() {
    getGiftList()
}
