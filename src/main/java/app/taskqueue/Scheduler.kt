package app.taskqueue

/**
 * Picks the thread on which DefaultTaskQueue runs each task.
 */
enum class Scheduler {
    DEFAULT, // 后台线程
    UI // 主线程
}
