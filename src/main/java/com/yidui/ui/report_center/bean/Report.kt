package com.yidui.ui.report_center.bean

/** A report filed against a member. */
class Report {
    enum class Type(val value: String) {
        REPORT("report"),
        APPEAL("appeal")
    }
}
