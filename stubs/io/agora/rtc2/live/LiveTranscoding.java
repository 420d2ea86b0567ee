// Stand-in for the RTC vendor SDK's stream layout (io.agora.rtc2.live.LiveTranscoding).
package io.agora.rtc2.live;

import java.util.ArrayList;
import java.util.List;

public class LiveTranscoding {
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1f;
        public int audioChannel;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
    public int videoGop = 30;
    public int backgroundColor;
    public String userConfigExtraInfo;
    private final List<TranscodingUser> users = new ArrayList<>();

    public int addUser(TranscodingUser user) {
        users.remove(findUser(user.uid));
        users.add(user);
        return 0;
    }

    public int removeUser(int uid) {
        return users.remove(findUser(uid)) ? 0 : -1;
    }

    public List<TranscodingUser> getUsers() { return users; }

    public void setUsers(List<TranscodingUser> list) {
        users.clear();
        if (list != null) users.addAll(list);
    }

    public int getUserCount() { return users.size(); }

    private TranscodingUser findUser(int uid) {
        for (TranscodingUser u : users) if (u.uid == uid) return u;
        return null;
    }
}
