package app.live

import com.mltech.core.common.utils.AppContextHolder
import com.yidui.model.config.V3Configuration
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.AppConfig
import pkrequest.PkRequestView

/**
 * Base of the PK room presenters: the room the room presenter holds, the screen, the config and
 * the current member.
 */
open class BasePresenter(
    protected val requestView: PkRequestView?,
    private val roomPresenter: PkLiveRoomPresenter?,
) {
    /** Read live, so it follows the room presenter's latest room. */
    protected val room: PkLiveRoom?
        get() = roomPresenter?.currentRoom

    protected val configuration: V3Configuration? = AppConfig.getV3Configuration()

    protected val currentMember: CurrentMember? = ExtCurrentMember.mine(AppContextHolder.getContext())
}
