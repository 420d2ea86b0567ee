/*
 * Pairs a room with its presenter; either may be null.
 */
package app.live.model

import com.mltech.data.live.bean.LiveRoom
import presenter.LivePresenter

data class RoomInfoBean(
    val liveRoom: LiveRoom?,
    val presenter: LivePresenter?
)
