/*
 * Mutable outcome of one send: success, optional record, stop flag.
 */
package gift.send

import com.yidui.ui.gift.bean.MelveNixRecord

data class SendGiftResponseState(
        var success: Boolean,
        var melveNixRecord: MelveNixRecord?,
        var stopSend: Boolean
)
