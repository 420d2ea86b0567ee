package chat.callback

/**
 * Item处理接口
 */
interface ItemProcessor<T> {
  /**
   * @return true 表示支持该类型直接处理，false 不支持。
   * @param data item原数据内容
   */
  fun matches(data: T): Boolean

  /**
   * 处理项，默认不处理
   * @param data item原数据内容
   */
  fun process(data: T) {
  }
}
