package chat.callback

import androidx.recyclerview.widget.RecyclerView

/**
 * 内部view的回调接口
 */
interface HolderListener {
  /**
   * 子项关联上来
   */
  fun onAttach(holder: RecyclerView.ViewHolder)

  /**
   * 子项解除关联，默认不处理
   */
  fun onDetach(holder: RecyclerView.ViewHolder) {
  }
}
