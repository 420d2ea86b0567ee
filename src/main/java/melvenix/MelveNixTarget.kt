/*
 * Event carrying a target member id and its MelveNixRecord, both nullable and mutable.
 */
package melvenix

import com.yidui.ui.gift.bean.MelveNixRecord
import event.AppEvent

class MelveNixTarget(var targetMemberId: String?, var melveNixRecord: MelveNixRecord?) : AppEvent()
