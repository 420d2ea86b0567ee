package com.yidui.ui.live.video.bean;

/** What an invite notification shows: the inviter's avatar, the title, age and province. */
public class PopupNotificationData {
    public String title;
    public String avatarPath;
    public String age;
    public String province;
}
