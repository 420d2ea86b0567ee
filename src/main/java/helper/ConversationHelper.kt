package helper

import app.message.codec.ContentCodec
import com.mltech.data.message.db.table.ConversationEntity

/** Readies a stored conversation for display: its preview and content are kept encoded. */
object ConversationHelper {
    @JvmStatic
    fun prepare(entity: ConversationEntity) {
        entity.msg_preview = entity.msg_preview?.let { ContentCodec.decode(it) }
        entity.content = entity.content?.let { ContentCodec.decode(it) }
    }
}
