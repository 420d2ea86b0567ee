package com.yidui.ui.message.bean

/**
 * An item picked from a message's long-press menu, sent over the event bus: [mType] is
 * "type_retreat" (take the message back, [mMsgId]) or "type_collect" (keep its emoji, [mEmojiUrl]).
 */
class ItemPopupActionEvent(val mType: String?, val mMsgId: String? = null, val mEmojiUrl: String? = null)
