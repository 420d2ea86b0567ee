package com.yidui.utils

import app.taskqueue.ThreadUtils

/** Runs a task on the worker pool. */
object AsyncTaskRunner {

    @JvmStatic
    fun run(task: () -> Unit) = ThreadUtils.run(task)
}
