/*
 * Turns raw IM session events into chat-room message models and forwards them to a downstream
 * collector. Each event's JSON `data` is parsed into a `CustomMsg`, and its `msgType` selects the
 * model to build. Room state is read from `chatRepo`: the chat model's `isNewLiveRoom` flag, the
 * current session member, `memberList` and `isExclusiveRoom`. Most branches first call
 * `ChatMsgRepoImpl.fillMsgBase` so that sender fields such as `nickname` are set before the text
 * is built from them. Events with no matching type, or whose JSON does not parse, are dropped, and
 * nothing is sent downstream.
 */
package app.chat.msg

import app.ids.DrawableIds
import com.mltech.core.liveroom.repo.bean.AbsChatRoomMsg
import com.mltech.core.liveroom.repo.bean.AvatarTextBtnChatRoomMsg
import com.mltech.core.liveroom.repo.bean.EnterRoomChatRoomMsg
import com.mltech.core.liveroom.repo.bean.ImageMsg
import com.mltech.core.liveroom.repo.bean.NormalChatRoomMsg
import com.mltech.core.liveroom.repo.bean.TextBtnChatRoomMsg
import com.mltech.core.liveroom.ui.chat.bean.BtnBean
import com.mltech.core.liveroom.ui.chat.bean.CustomMsg
import app.liveroom.util.GiftMsgBuilder
import jsonutil.JsonParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a `FlowCollector<T>` to a `FlowCollector<AbsChatRoomMsg>`. The type parameter is not
 * checked at compile time: every value must be an `ImSessionEvent` at runtime.
 */
class GlobalMsgMapCollector<T>(
    private val collector: FlowCollector<AbsChatRoomMsg>,
    private val chatRepo: ChatMsgRepoImpl
) : FlowCollector<T> {

    /**
     * Builds at most one message per incoming value, and emits only when `buildMsg` returns
     * non-null, so unsupported events are silently skipped.
     */
    override suspend fun emit(value: T) {
        // An unchecked `as` cast: any other value type throws `ClassCastException` here, and that
        // exception propagates to the upstream flow.
        val event = value as ImSessionEvent
        val msg = buildMsg(event) ?: return
        collector.emit(msg)
    }

    /**
     * Returns null when parsing fails or the type is unknown. If `JsonParser` yields null,
     * `msgType` is null, so every `==` and `contains(...) == true` test below is false. Control
     * then falls to `else -> null`.
     */
    private suspend fun buildMsg(event: ImSessionEvent): AbsChatRoomMsg? {
        val customMsg = JsonParser.fromJson(event.data, CustomMsg::class.java)
        
        // 处理进房消息特殊逻辑
        val msgType = customMsg?.msgType
        // Only one enter-room variant is accepted per room kind: `ENTER_CHAT_ROOM_NEW` needs
        // `isNewLiveRoom == true` and `ENTER_CHAT_ROOM` needs `false`. If the chat model is null,
        // neither test passes. Neither type has a branch in the `when`, so such an event ends up
        // as null.
        if ((msgType == "ENTER_CHAT_ROOM_NEW" && ChatMsgRepoImpl.getChatModel(chatRepo)?.isNewLiveRoom == true) ||
            (msgType == "ENTER_CHAT_ROOM" && ChatMsgRepoImpl.getChatModel(chatRepo)?.isNewLiveRoom == false)) {
            val enterMsg = EnterRoomChatRoomMsg()
            // Extras are filled before `relations` is set, so the relation values below are not
            // overwritten by the fill.
            ChatMsgRepoImpl.fillMsgExtras(chatRepo, enterMsg, event.extras, customMsg)
            // `relations` from extras is taken only when it is an `ArrayList`. Any exception from
            // reading the extras map is swallowed, and the message is still returned.
            try {
                val relations = event.extras?.get("relations")
                if (relations is ArrayList<*>) {
                    enterMsg.relations = relations
                }
            } catch (e: Exception) {
                // do nothing
            }
            // Runs after the extras lookup, so a non-null `ext.relations` in the JSON body
            // replaces the value taken from extras.
            customMsg?.ext?.relations?.let {
                enterMsg.relations = it
            }
            // `me` marks the current user's own entry. If `customMsg` or its member is null, the
            // current member's id is compared with null.
            enterMsg.me = chatRepo.roomConfig.session.currentMember.id == customMsg?.member?.id
            return enterMsg
        }

        // 根据消息类型构建不同的消息模型
        val msgModel = when {
            // No `fillMsgBase` call here, so the message carries no sender fields. The click
            // handler keeps a reference to the parsed `customMsg`.
            msgType == "VIDEO_ROOM_PEACH_SIGN_IN_NOTICE" -> {
                TextBtnChatRoomMsg().apply {
                    this.htmlContent = customMsg?.content
                    this.onClick = CopyMsgClickHandler(customMsg)
                }
            }
            // Uses `fillMsgExtras` rather than `fillMsgBase`, and falls back to an empty string
            // when the content is missing.
            msgType == "VIDEO_ROOM_BIRTHDAY_WELCOME" -> {
                NormalChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgExtras(chatRepo, this, event.extras, customMsg)
                    this.content = customMsg?.content ?: ""
                }
            }
            // Admin changes are shown as plain text in a fixed gold colour, after the base sender
            // fields are filled.
            msgType?.contains("SET_ADMIN") == true || msgType?.contains("CANCEL_ADMIN") == true -> {
                NormalChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.content = customMsg?.content
                    this.contentFontColor = "#FFD88F"
                }
            }
            // `contentMap` maps a text segment to its colour, and `mapOf` keeps insertion order.
            // Equal keys collapse, with the last colour winning: if both nickname and content are
            // null, the map holds one entry, `""` to `#FFD88F`.
            msgType == "VIDEO_ROOM_PAYFEE_SINGLE" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") to "#A4DFEB",
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // Same two-segment layout as the pay-fee branch: nickname in blue, then content in
            // gold.
            msgType == "ENTER_VIDEO_WECOME_MSG" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") to "#A4DFEB",
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // Same nickname-plus-content layout as the branches above.
            msgType == "BE_FRIEND" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") to "#A4DFEB",
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // Same nickname-plus-content layout as the branches above.
            msgType == "APPLY_TO_EXCLUSIVE_ROOM" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") to "#A4DFEB",
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // HTML content only: no base fill and no click handler.
            msgType == "VIDEO_ROOM_PEACH_AUTO_SIGN" -> {
                TextBtnChatRoomMsg().apply {
                    this.htmlContent = customMsg?.content
                }
            }
            // HTML content only, like the auto sign-in branch.
            msgType == "MEMBER_REMIND_CUPID_OPEN_CHALLENGE" -> {
                TextBtnChatRoomMsg().apply {
                    this.htmlContent = customMsg?.content
                }
            }
            // The model built inside `apply` is discarded, and this branch yields null. The
            // message survives only through the early `return` calls below, which happen only in
            // an exclusive room when the target is a listed video guest.
            msgType == "FRIEND_APPLY" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") to "#A4DFEB",
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                    // 仅在专属房间且目标为视频嘉宾时展示
                    if (chatRepo.isExclusiveRoom) {
                        // Role 2 is checked before role 3. A member whose id matches the target,
                        // with `media == "video"`, gets the role-specific text.
                        chatRepo.memberList?.find { it.member.id == customMsg?.target?.id && it.liveInfo.role == 2 && it.liveInfo.media == "video" }?.let {
                            this.contentMap = mapOf(
                                this.nickname.toString() to "#A4DFEB",
                                "向男嘉宾发起了好友申请" to "#FFD88F"
                            )
                            // `apply` and `let` are inline, so this `return` leaves `buildMsg`
                            // itself and hands back the message with its replaced `contentMap`.
                            return this
                        }
                        chatRepo.memberList?.find { it.member.id == customMsg?.target?.id && it.liveInfo.role == 3 && it.liveInfo.media == "video" }?.let {
                            this.contentMap = mapOf(
                                this.nickname.toString() to "#A4DFEB",
                                "向女嘉宾发起了好友申请" to "#FFD88F"
                            )
                            return this
                        }
                    }
                }
                // Reached for every non-exclusive room, and for targets that are not video guests
                // in the member list, so those friend requests are dropped.
                null
            }
            // Content only, with no nickname segment.
            msgType == "JOIN_SINGLE_TEAM" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // Content only, like the single-team branch.
            msgType == "BLIND_GIFT_PROFIT" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#FFD88F"
                    )
                }
            }
            // Shows `desc` rather than `content`, in orange.
            msgType == "GRAVITY_UP_TOAST" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.desc ?: "") to "#FF8400"
                    )
                }
            }
            // Uses HTML content when any of the nickname, target nickname or `action_desc` is null
            // or empty. Otherwise it shows four coloured segments. As with the other maps,
            // duplicate segment texts merge into one key.
            msgType == "CHAT_NOTIFICATION" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    if (this.nickname.isNullOrEmpty() || customMsg?.target?.nickname.isNullOrEmpty() || customMsg?.action_desc.isNullOrEmpty()) {
                        this.htmlContent = customMsg?.content ?: ""
                    } else {
                        this.contentMap = mapOf(
                            (this.nickname ?: "") to "#A4DFEB",
                            (customMsg?.content ?: "") to "#FFFFFF",
                            (customMsg?.target?.nickname ?: "") to "#A4DFEB",
                            (customMsg?.action_desc ?: "") to "#FF6D8B"
                        )
                    }
                }
            }
            // Avatar-style message whose background colour comes straight from the JSON
            // `bg_color`.
            msgType == "COMMON_AVATAR_TEXT_CHAT_MSG" -> {
                AvatarTextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.htmlContent = customMsg?.content
                    this.bgColor = customMsg?.bg_color
                }
            }
            // Base sender fields plus HTML content.
            msgType == "COMMON_TEXT_CHAT_MSG" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.htmlContent = customMsg?.content
                }
            }
            // The fixed connector text is joined onto each name, so each map key is a whole
            // display segment.
            msgType == "STRICT_ROOM_HEART_BEAT" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (this.nickname ?: "") + " 向@" to "#A4DFEB",
                        (customMsg?.target?.nickname ?: "") + "  表达了心动" to "#DEDEDE"
                    )
                }
            }
            // Names come from the first two entries of `liveMembers`, joined with fixed connector
            // text.
            msgType == "STRICT_SELECTION_QUICK_VIDEO_SUCCESS" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        customMsg?.liveMembers?.firstOrNull()?.nickname + " 和 " to "#A4DFEB",
                        customMsg?.liveMembers?.getOrNull(1)?.nickname + "  去闪聊了" to "#DEDEDE"
                    )
                }
            }
            // Adds a fixed upgrade button with a shared `UpgradeClickHandler` object.
            msgType == "UPDATE_GOLDEN_SINGLE_TEAM" -> {
                AvatarTextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.content = customMsg?.content
                    this.bottomBtn = BtnBean().apply {
                        this.content = "去升级"
                        this.bgRes = DrawableIds.btnBgUpgrade
                        this.fontColor = "#FF5757"
                        this.onClick = UpgradeClickHandler
                    }
                }
            }
            // The renew button uses a shared `RenewClickHandler` object, identical to the
            // did-expire branch below.
            msgType == "GOLD_SINGLE_WILL_EXPIRE" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#ffffff"
                    )
                    this.bottomBtn = BtnBean().apply {
                        this.content = "立即续费"
                        this.bgRes = DrawableIds.btnBgRenew
                        this.onClick = RenewClickHandler
                    }
                }
            }
            // Same white text and renew button as the will-expire branch.
            msgType == "GOLD_SINGLE_DID_EXPIRE" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#ffffff"
                    )
                    this.bottomBtn = BtnBean().apply {
                        this.content = "立即续费"
                        this.bgRes = DrawableIds.btnBgRenew
                        this.onClick = RenewClickHandler
                    }
                }
            }
            // Gift messages are delegated to `GiftMsgBuilder`, which may return null.
            // `fillMsgBase` runs only on a non-null result. The room id is parsed with
            // `toFloatOrNull`, so a non-numeric id is passed as null.
            msgType?.contains("SEND_GIFT") == true ||
            msgType?.contains("VIDEO_ROOM_GIFT") == true ||
            msgType?.contains("LIVE_ROOM_BLIND_GIFT") == true ||
            msgType?.contains("SEND_GIFT_ROSE") == true -> {
                GiftMsgBuilder.createChatMsg(customMsg,
                    chatRepo.roomConfig.session.currentMember.roomId.toFloatOrNull(),ChatMsgRepoImpl. getLiveConfig(chatRepo), chatRepo.roomConfig.session.currentMember.id)
                    ?.also { ChatMsgRepoImpl.fillMsgBase(chatRepo, it, event.extras, customMsg) }
            }
            // `apply_type == 1` renders a pending relation request. Any other value, including
            // null, renders the congratulation text for an established relation. The level name
            // and category name are concatenated into one segment.
            msgType?.contains("VIDEO_ROOM_RELATION_APPLY") == true -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    if (customMsg?.apply_type == 1) {
                        this.contentMap = mapOf(
                            (this.nickname ?: "") to "#A4DFEB",
                            " 向 " to "#ffffff",
                            (customMsg?.target?.nickname ?: "") to "#A4DFEB",
                            " 发起了" to "#ffffff",
                            (customMsg?.friend_level_name ?: "") + (customMsg?.category_name ?: "") to "#ffffff",
                            "申请" to "#ffffff"
                        )
                    } else {
                        this.contentMap = mapOf(
                            "恭喜" to "#ffffff",
                            (this.nickname ?: "") to "#A4DFEB",
                            " 和 " to "#ffffff",
                            (customMsg?.target?.nickname ?: "") to "#A4DFEB",
                            " 成为" to "#ffffff",
                            (customMsg?.friend_level_name ?: "") + (customMsg?.category_name ?: "") to "#ffffff"
                        )
                    }
                }
            }
            // Task reward text in yellow, with a fixed view-task button.
            msgType == "VIEW_TASK_REWARD" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#FEDB43"
                    )
                    this.bottomBtn = BtnBean().apply {
                        this.content = "去看看"
                        this.fontColor = "#99FFFFFF"
                        this.bgRes = DrawableIds.btnBgViewTask
                        this.onClick = GoWatchClickHandler
                    }
                }
            }
            // Boost completion text, with a fixed join button.
            msgType == "BOOST_COMPLETE" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.contentMap = mapOf(
                        (customMsg?.content ?: "") to "#FED88F"
                    )
                    this.bottomBtn = BtnBean().apply {
                        this.content = "去参与"
                        this.fontColor = "#80FED88F"
                        this.bgRes = DrawableIds.btnBgJoin
                        this.onClick = JoinClickHandler
                    }
                }
            }
            // Content containing the substring `font` is treated as HTML markup. Otherwise it is
            // shown as one gold segment. The button appears only when `show_button` is true, and
            // its label comes from `button_title`.
            msgType == "CHAT_ROOM_MSG" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    if (customMsg?.content?.contains("font") == true) {
                        this.htmlContent = customMsg?.content ?: ""
                    } else {
                        this.contentMap = mapOf(
                            (customMsg?.content ?: "") to "#FED88F"
                        )
                    }
                    if (customMsg?.show_button == true) {
                        this.bottomBtn = BtnBean().apply {
                            this.content = customMsg.button_title
                            this.fontColor = "#80FED88F"
                            this.bgRes = DrawableIds.btnBgJoin
                            this.onClick = ChatMsgButtonClickHandler(customMsg,chatRepo)
                        }
                    }
                }
            }
            // Same rendering and button rules as the `CHAT_ROOM_MSG` branch.
            msgType == "GUARD_EXPIRE_MSG" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    if (customMsg?.content?.contains("font") == true) {
                        this.htmlContent = customMsg?.content ?: ""
                    } else {
                        this.contentMap = mapOf(
                            (customMsg?.content ?: "") to "#FED88F"
                        )
                    }
                    if (customMsg?.show_button == true) {
                        this.bottomBtn = BtnBean().apply {
                            this.content = customMsg.button_title
                            this.fontColor = "#80FED88F"
                            this.bgRes = DrawableIds.btnBgJoin
                            this.onClick = ChatMsgButtonClickHandler(customMsg,chatRepo)
                        }
                    }
                }
            }
            // CP room request, drawn with dedicated background and corner drawables. The agree
            // button, shown only when `show_button` is true, receives both the repo and the parsed
            // message.
            msgType == "CP_ROOM_FRIEND_REQUEST" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.htmlContent = customMsg?.content
                    this.bgResId = DrawableIds.cpRoomFriendBg
                    this.btnLeftTopResId = DrawableIds.cpRoomBtnLeftTop
                    this.btnRightBottomResId = DrawableIds.cpRoomBtnRightBottom
                    if (customMsg?.show_button == true) {
                        this.bottomBtn = BtnBean().apply {
                            this.content = "同意"
                            this.fontColor = "#FFFFFF"
                            this.bgRes = DrawableIds.btnBgAgree
                            this.onClick = AgreeClickHandler(chatRepo,customMsg)
                        }
                    }
                }
            }
            // Same drawables as the request branch, but never shows a button.
            msgType == "CP_ROOM_FRIEND_FINISH" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    this.htmlContent = customMsg?.content
                    this.bgResId = DrawableIds.cpRoomFriendBg
                    this.btnLeftTopResId = DrawableIds.cpRoomBtnLeftTop
                    this.btnRightBottomResId = DrawableIds.cpRoomBtnRightBottom
                }
            }
            // Image message: both base and extras fills run, and `content` holds the image URL.
            msgType == "AUDIO_IMAGE" -> {
                ImageMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    ChatMsgRepoImpl.fillMsgExtras(chatRepo, this, event.extras, customMsg)
                    this.url = customMsg?.content
                }
            }
            // Shows `hint` rather than `content`, defaulting to an empty string.
            msgType == "HIGH_VALUE_MEMBER_JOIN" -> {
                TextBtnChatRoomMsg().apply {
                    ChatMsgRepoImpl.fillMsgBase(chatRepo, this, event.extras, customMsg)
                    val content = customMsg?.hint ?: ""
                    this.contentMap = mapOf(
                        content to "#FED88F"
                    )
                }
            }
            else -> null
        }
        // Null here means the event is dropped by `emit`.
        return msgModel
    }
}
