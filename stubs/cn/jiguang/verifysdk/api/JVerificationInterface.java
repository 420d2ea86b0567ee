// Stand-in for the JiGuang carrier one-key login SDK (cn.jiguang.verifysdk). No carrier gateway is
// reachable here: the SIM's operator (TelephonyManager) decides. init answers 8000; preLogin
// answers 7000 with the carrier ("CM", "CU", "CT") and the masked line number when the SIM is of
// a known carrier, else 7001; loginAuth answers 6000 with a token on such a SIM, else 6001.
// Results arrive on the main thread, as the SDK delivers them.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import java.util.UUID;

public class JVerificationInterface {

    public interface RequestCallback<T> {
        void onResult(int code, T msg);
    }

    public interface PreLoginListener {
        void onResult(int code, String content, String operator, String securityNum, String extra);
    }

    public interface VerifyListener {
        void onResult(int code, String token, String operator, String content);
    }

    private static boolean inited;
    private static String preLoginOperator;
    private static JVerifyCollectControl collectControl;
    private static boolean secureControl = true;
    private static boolean debug;

    public static void setCollectControl(Context context, JVerifyCollectControl control) { collectControl = control; }
    public static void setSecureControl(Context context, boolean enable) { secureControl = enable; }
    /**
     * Here the debug flag is only stored, while the SDK uses it to turn on its debug logging.
     */
    public static void setDebugMode(boolean enable) { debug = enable; }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * The timeout arguments of init, preLogin and loginAuth are ignored here: results are posted
     * at once, whereas the SDK gives up on a request that outlasts its timeout.
     */
    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        inited = context != null;
        final int code = inited ? 8000 : 8004;
        post(() -> callback.onResult(code, inited ? "init success" : "init failed"));
    }

    private static String operatorOf(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = tm == null ? null : tm.getSimOperator();
        if (sim == null) return null;
        switch (sim) {
            case "46000": case "46002": case "46004": case "46007": case "46008": return "CM";
            case "46001": case "46006": case "46009": return "CU";
            case "46003": case "46005": case "46011": return "CT";
            default: return null;
        }
    }

    private static String masked(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = null;
        try {
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException ignored) {
        }
        if (number == null) return null;
        if (number.startsWith("+86")) number = number.substring(3);
        return number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : null;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        String operator = inited ? operatorOf(context) : null;
        String number = operator == null ? null : masked(context);
        preLoginOperator = number == null ? null : operator;
        if (preLoginOperator != null) {
            post(() -> listener.onResult(7000, "prelogin success", operator, number, null));
        } else {
            post(() -> listener.onResult(7001, "no carrier gateway for this SIM", null, null, null));
        }
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        String operator = inited ? operatorOf(context) : null;
        if (operator != null && masked(context) != null) {
            String token = "jv-" + UUID.randomUUID();
            post(() -> listener.onResult(6000, token, operator, "login success"));
        } else {
            post(() -> listener.onResult(6001, null, null, "no carrier gateway for this SIM"));
        }
    }

    public static void clearPreLoginCache(Context context) {
        preLoginOperator = null;
    }
}
