package app.view

import android.view.View

/**
 * 带 View 引用的结果回调接口
 *
 * @param T 结果数据类型
 */
interface ViewResultCallback<T> {

    /**
     * 回调方法，携带 View 引用和结果数据
     *
     * @param view 触发回调的 View
     * @param result 结果数据
     */
    fun onResult(view: View?, result: T)
}
