// Stand-in for the push SDK's manager (com.igexin). No push service is reached; it keeps the
// device token the app hands over and whether push was turned on.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String deviceToken;
    private boolean turnedOn = true;

    public static PushManager getInstance() { return INSTANCE; }

    public boolean setDeviceToken(Context context, String token) {
        if (token == null || token.isEmpty()) return false;
        deviceToken = token;
        return true;
    }

    public String getDeviceToken() { return deviceToken; }
    public void turnOnPush(Context context) { turnedOn = true; }
    public void turnOffPush(Context context) { turnedOn = false; }
    public boolean isPushTurnedOn(Context context) { return turnedOn; }
    public String getClientid(Context context) { return null; }
}
