/*
 * App event carrying an optional audio mic gift, whose type id is the effect player's
 * AUDIO_MIC_GIFT constant.
 */
package live.mic

import event.AppEvent
import effect.EffectPlayerScope
import com.mltech.core.liveroom.repo.bean.AudioMicGift

class AudioMicGiftEvent(val audioMicGift: AudioMicGift?) : AppEvent() {
    companion object {
        @JvmField
        val TYPE_ID = EffectPlayerScope.AUDIO_MIC_GIFT
    }
}
