package live.makeup

/**
 * A single-method interface, so callers can pass a Kotlin lambda.
 */
fun interface MakeUpEffectListener {
    /**
     * 美妆值变化回调
     * @param value 美妆值
     * @param showProgress 是否显示进度条
     * @param makeUpEffect 美妆效果标识
     */
    fun onMakeUpValueChanged(value: Double, showProgress: Boolean, makeUpEffect: String?)
}
