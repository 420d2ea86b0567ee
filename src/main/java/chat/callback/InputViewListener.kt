package chat.callback

/**
 * 输入视图监听
 */
interface InputViewListener {
  /**
   * 清空输入框
   */
  fun clearInputEditText()

  /**
   * 通知加载视图的可见性
   */
  fun notifyLoading(visibility: Int)

  /**
   * 重置输入视图
   */
  fun notifyResetInputView()

}
