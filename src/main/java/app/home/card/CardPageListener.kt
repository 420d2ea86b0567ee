package app.home.card

/**
 * onDataBound and onDataChanged pass null as the next item when none follows.
 */
interface CardPageListener {
    fun isLoading(): Boolean

    // card数据绑定（初始化）
    fun onDataBound(
        data: Any,
        nextData: Any?,
    )

    // card数据变化
    fun onDataChanged(
        data: Any,
        nextData: Any?,
    )

    // card数据更新
    fun onCountUpdated(count: Int)

    fun onScroll(
        scrollProgressPercent: Float,
        scrollY: Float,
    )
}
