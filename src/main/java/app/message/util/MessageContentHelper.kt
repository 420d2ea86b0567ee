/*
 * Turns a stored message's JSON content into the object its kind expects, so later steps read
 * fields and not raw JSON. The class is chosen by msgType. Text, DoubleFace and VideoInvite all
 * parse into Text. Kinds not listed here keep only their raw content. save calls prepare, so any
 * kind added below covers both load and store.
 */
package app.message.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mltech.data.message.bean.ApplyHead
import com.mltech.data.message.bean.ExchangeWechat
import com.mltech.data.message.bean.FamilyInviteCard
import com.yidui.ui.message.bean.FriendshipRightsMsg
import com.yidui.ui.message.bean.HintCard
import com.mltech.data.message.bean.HobbyQuestion
import com.mltech.data.message.bean.RecommendEntity
import com.mltech.data.message.bean.ReplaceSpeak
import com.mltech.data.message.bean.RiskHint
import com.mltech.data.message.bean.Text
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.live.group.model.SmallTeam

/**
 * A message keeps its content as JSON; [prepare] parses it into the typed field of its kind
 * (msgType), and [save] does so again after the content was changed.
 */
object MessageContentHelper {
    /**
     * One Gson instance is shared by every parse; Gson instances can be reused across threads.
     */
    private val gson = Gson()

    @JvmStatic
    fun prepare(entity: MessageEntity) {
        // With null content, or a msgType not listed below, no typed field is touched, so any
        // earlier value stays.
        val content = entity.content ?: return
        when (entity.msgType) {
            "Text", "DoubleFace", "VideoInvite" -> entity.text = parse(content, Text::class.java)
            "HintCard" -> entity.hintCard = parse(content, HintCard::class.java)
            "LiveShowAuthTips" -> entity.friendshipRightsMsg = parse(content, FriendshipRightsMsg::class.java)
            "ExchangeWechat" -> entity.exchangeWechat = parse(content, ExchangeWechat::class.java)
            "MomentTag" -> entity.momenttag = parse(content, RecommendEntity::class.java)
            "FamilyUnion" -> entity.familyInviteCard = parse(content, FamilyInviteCard::class.java)
            "EchoMatch" -> entity.applyHead = parse(content, ApplyHead::class.java)
            "ReplaceSpeak" -> entity.replaceSpeak = parse(content, ReplaceSpeak::class.java)
            "SmallTeam" -> entity.smallTeam = parse(content, SmallTeam::class.java)
            "RiskHint" -> entity.riskHint = parse(content, RiskHint::class.java)
            "HobbyQuestionCard" -> entity.hobbyQuestion = parse(content, HobbyQuestion::class.java)
        }
    }

    /** Makes the typed field follow a changed content before the message is stored. */
    @JvmStatic
    fun save(entity: MessageEntity) = prepare(entity)

    /**
     * Malformed JSON is caught as JsonParseException (JsonSyntaxException included) and gives
     * null, so the typed field is set to null and loading goes on.
     */
    private fun <T> parse(content: String, type: Class<T>): T? = try {
        gson.fromJson(content, type)
    } catch (e: JsonParseException) {
        null
    }
}
