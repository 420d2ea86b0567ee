package com.yidui.ui.message.bean.v2.event;

/** Asks the unread counters to clear the count of one conversation. */
public class EventUnreadCount {
    private String conversationId;

    public String getConversationId() { return conversationId; }
    public void setConversationId(String id) { conversationId = id; }
}
