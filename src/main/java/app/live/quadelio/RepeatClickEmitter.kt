/*
 * Passes a repeat count and its click time to the model's onSuccess callback, if one is set.
 */
package app.live.quadelio

import gift.send.SendGiftModel
import kotlin.jvm.internal.Ref

internal fun repeatClickEmitter(model: SendGiftModel, repeatCount: Int, clickTime: Ref.LongRef) {
  // The count is clamped to at least 1: 0 or -3 is sent as 1, and 5 stays 5.
  model.onSuccess?.invoke(if (repeatCount <= 0) 1 else repeatCount, clickTime.element)
}
