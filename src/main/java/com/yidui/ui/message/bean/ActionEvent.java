package com.yidui.ui.message.bean;

/**
 * A message-tab action sent over the event bus: mAction says what happened (3 open recent
 * visitors, 5 room entry failed, 7 delete one, 8 batch mode on, 9 toggle a row in batch mode,
 * 10 selection count, 11 batch mode off, 12 select all, 13 delete selected, 14 unselect all,
 * 15 close the batch bar, 18 live row tapped); the other fields carry its subject.
 */
public class ActionEvent {
    private int mAction;
    private String mNickName;
    private String targetMemberId;
    private String deleteId;
    private String mConversationId;
    private Integer mSum;

    public int getMAction() { return mAction; }
    public void setMAction(int action) { mAction = action; }
    public String getMNickName() { return mNickName; }
    public void setMNickName(String nickName) { mNickName = nickName; }
    public String getTargetMemberId() { return targetMemberId; }
    public void setTargetMemberId(String id) { targetMemberId = id; }
    public String getDeleteId() { return deleteId; }
    public void setDeleteId(String id) { deleteId = id; }
    public String getMConversationId() { return mConversationId; }
    public void setMConversationId(String id) { mConversationId = id; }
    public Integer getMSum() { return mSum; }
    public void setMSum(Integer sum) { mSum = sum; }
}
