/*
 * Resetting only reloads the package gifts through getPackageGift on the view model.
 */
package app.live.quadelio

fun LiveQuadeLioViewModel.resetQuadeLio() {
    getPackageGift()
}
