package app.home.card

/**
 * onDataBound always gets a next item; onDataChanged may pass null when none follows.
 */
interface CardPageListener {
    fun isLoading(): Boolean

    // card数据绑定（初始化）
    fun onDataBound(
        data: Any,
        nextData: Any,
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
