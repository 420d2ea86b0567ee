/*
 * Showing the board only loads the crystal gift list through getCrystalGiftList.
 */
package app.live.quadelio

fun LiveQuadeLioViewModel.showQuadeLioBoard() {
    getCrystalGiftList()
}
