// Stand-in for the Volcengine APMPlus page-load switch (com.bytedance.apm.agent.v2), which this
// build can't have.
package com.bytedance.apm.agent.v2

object InstructOperationSwitch {
    @JvmField
    var sPageLoadSwitch: Boolean = false
}
