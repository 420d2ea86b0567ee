// Stand-in for the device-risk SDK (net.security.device.api.SecurityDevice). No risk service is
// reachable here: init answers, from a worker thread, 10000 (success) for a non-empty app key,
// else 10001; getSession answers a device token made from the app key and
// the device's ANDROID_ID once init succeeded, else code 10002 and no token.
package net.security.device.api;

import android.content.Context;
import android.provider.Settings;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

public class SecurityDevice {

    public interface SecurityInitListener {
        void onInitFinish(int code);
    }

    public static class SecuritySession {
        public final int code;
        public final String session;

        SecuritySession(int code, String session) {
            this.code = code;
            this.session = session;
        }
    }

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private volatile String token;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void initWithOptions(Context context, String appKey, Map<String, String> options, SecurityInitListener listener) {
        new Thread(() -> {
            int code;
            if (context == null || appKey == null || appKey.isEmpty()) {
                code = 10001;
            } else {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                token = digest(appKey + ":" + androidId);
                code = 10000;
            }
            if (listener != null) listener.onInitFinish(code);
        }, "security-device-init").start();
    }

    public SecuritySession getSession() {
        String t = token;
        return t == null ? new SecuritySession(10002, null) : new SecuritySession(10000, t);
    }

    private static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
