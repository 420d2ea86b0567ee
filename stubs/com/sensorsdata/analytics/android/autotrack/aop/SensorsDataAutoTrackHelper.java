// Stand-in for the analytics SDK's auto-track hook (com.sensorsdata): instrumented click
// handlers report each click here. No analytics service is reached; each click is kept as an
// event record (screen, view class, id name, text) that can be read back.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public final class SensorsDataAutoTrackHelper {

    private static final int MAX_EVENTS = 200;
    private static final List<String> EVENTS = new ArrayList<>();

    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {
        if (view == null) return;
        StringBuilder event = new StringBuilder("$AppClick");
        Activity activity = findActivity(view.getContext());
        if (activity != null) event.append(" screen=").append(activity.getClass().getName());
        event.append(" element=").append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                event.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                event.append(" id=").append(view.getId());
            }
        }
        if (view instanceof TextView) event.append(" content=").append(((TextView) view).getText());
        record(event.toString());
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        record("$AppClick dialog=" + (dialog == null ? "null" : dialog.getClass().getSimpleName()) + " which=" + which);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static synchronized void record(String event) {
        // At most 200 events are kept; when the list is full, the oldest is dropped before the new
        // one is added, so it always holds the newest 200.
        if (EVENTS.size() == MAX_EVENTS) EVENTS.remove(0);
        EVENTS.add(event);
    }

    public static synchronized List<String> recordedEvents() {
        return new ArrayList<>(EVENTS);
    }
}
