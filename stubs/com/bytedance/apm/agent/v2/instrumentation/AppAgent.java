// Stand-in for the ByteDance APM SDK's application start tracer
// (com.bytedance.apm.agent.v2.instrumentation.AppAgent): pairs each start and end mark of a
// traced Application method and keeps the time it took, in milliseconds.
package com.bytedance.apm.agent.v2.instrumentation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppAgent {
    private static final Map<String, Long> starts = new LinkedHashMap<>();
    private static final Map<String, Long> costs = new LinkedHashMap<>();

    private AppAgent() {
    }

    public static synchronized void onTrace(String method, boolean isStart) {
        long now = System.nanoTime();
        if (isStart) {
            starts.put(method, now);
        } else {
            Long start = starts.remove(method);
            if (start != null) {
                costs.put(method, (now - start) / 1_000_000L);
            }
        }
    }

    public static synchronized Map<String, Long> getCosts() {
        return new LinkedHashMap<>(costs);
    }
}
