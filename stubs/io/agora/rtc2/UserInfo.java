// Stand-in for the RTC vendor SDK's user record (io.agora.rtc2.UserInfo).
package io.agora.rtc2;

public class UserInfo {
    public int uid;
    public String userAccount;
}
