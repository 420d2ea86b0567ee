// Stand-in for the JiGuang SDK's collection switch.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) { autoWakeup = enable; }

    public static boolean isAutoWakeup() { return autoWakeup; }
}
