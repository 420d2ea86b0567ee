package app.container

/**
 * 页面状态、导航栏样式配置项
 *
 * @property mode       启动模式
 * @property immersive  是否沉浸式
 * @property statusColor  状态栏颜色
 * @property backgroundColor  背景颜色
 * @property navigationColor  导航栏颜色
 */
class BarStyle(
    val mode: Int = ContainerLauncher.MODE_STANDARD,
    val immersive: Boolean = false,
    val statusColor: Int = -1,
    val backgroundColor: Int = -1,
    val navigationColor: Int = -1
) {
    constructor(isImmersive: Boolean) : this(immersive = isImmersive)
}
