package app.chat.msg

import com.mltech.core.liveroom.repo.bean.AbsControlMsg
import kotlinx.coroutines.flow.Flow

/** The control messages (mic, mode, link, game, room updates) a live room receives over IM. */
interface ControlMsgRepo {
    fun observeControlMsg(): Flow<AbsControlMsg>
}
