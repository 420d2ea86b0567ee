/*
 * App event bundling a target id, a MelveNixRecord and a Gift, each possibly null.
 */
package app.gift.event

import app.event.AppEvent
import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.bean.MelveNixRecord

class MelveNixEvent(
    val targetId: String?,
    val melveNixRecord: MelveNixRecord?,
    val gift: Gift?,
) : AppEvent()
