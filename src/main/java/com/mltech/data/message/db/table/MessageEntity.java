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
    public Object hobbyQuestion;
    public int flag;
    public int lock;
    public Date createdAt = new Date();

    public int getLock() { return lock; }
}
