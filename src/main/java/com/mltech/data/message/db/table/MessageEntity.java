package com.mltech.data.message.db.table;

import java.util.Date;

/**
 * A message as stored in the message database (table "message"): ids, type, sender, the
 * payload (JSON content), send flag and lock state.
 */
public class MessageEntity {
    public String msgId;
    public String conversationId;
    public String msgType;
    public String selfMemberId;
    public String from;
    public String content;
    public String controlMsgContent;
    /** A hobby-question card carried by the message, written back into content as JSON. */
    public transient com.mltech.data.message.bean.HobbyQuestion hobbyQuestion;
    public String taskReward;
    /* The content parsed by kind (see app.message.util.MessageContentHelper.prepare). */
    public transient com.mltech.data.message.bean.Text text;
    public transient com.yidui.ui.message.bean.HintCard hintCard;
    public transient com.yidui.ui.message.bean.FriendshipRightsMsg friendshipRightsMsg;
    public transient com.mltech.data.message.bean.ExchangeWechat exchangeWechat;
    public transient com.mltech.data.message.bean.RecommendEntity momenttag;
    public transient com.mltech.data.message.bean.FamilyInviteCard familyInviteCard;
    public transient com.mltech.data.message.bean.ApplyHead applyHead;
    public transient com.mltech.data.message.bean.ReplaceSpeak replaceSpeak;
    public transient com.yidui.ui.live.group.model.SmallTeam smallTeam;
    public transient com.mltech.data.message.bean.RiskHint riskHint;
    public int flag;
    public int lock;
    /** Whether the message is blocked for the receiver, and the income it brought, as last synced. */
    public int block_status;
    public int income;
    public Date createdAt = new Date();

    public int getLock() { return lock; }

    public String getMsgId() { return msgId; }
}
