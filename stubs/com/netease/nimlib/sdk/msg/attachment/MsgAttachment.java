// Stand-in for the IM SDK's custom-message attachment (com.netease.nimlib): the app serialises
// its attachments to JSON through this interface.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
