// Stand-in for the ByteDance APM SDK's instrumentation switch (com.bytedance.apm.agent.v2):
// whether page-load tracing is on.
package com.bytedance.apm.agent.v2;

public final class InstructOperationSwitch {
    public static volatile boolean sPageLoadSwitch = false;

    private InstructOperationSwitch() {
    }
}
