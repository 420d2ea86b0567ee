/*
 * Wraps the four ints in a QuadeLioEvent. If useRecommend is true it emits the event on
 * getGiftResultEvents; otherwise it emits it on getQuadeLioEvents.
 */
package app.live.quadelio

import gift.send.QuadeLioEvent

internal suspend fun luckyBoxGuideUpdate(first: Int, second: Int, third: Int, fourth: Int, useRecommend: Boolean, vm: LiveQuadeLioViewModel) {
  val event = QuadeLioEvent(first, second, third, fourth)
  if (useRecommend) {
    vm.getGiftResultEvents().emit(event)
  } else {
    vm.getQuadeLioEvents().emit(event)
  }
}
