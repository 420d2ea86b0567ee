/*
 * Generic RecyclerView adapter base that keeps its own mutable item list, inflates one layout per
 * row from getLayoutId, and hands row drawing to onBindItem. Items come in through the
 * constructor, setDataList (replace, filtered unless told not to) or addData (append, always
 * filtered). Each path runs items through the isFiltered hook and then notifies the RecyclerView
 * with a full refresh or a range insert. A row click goes to the optional OnItemClickListener with
 * the bound position and item, and is then reported to the SensorsData click tracker.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.logging.LogFacade
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 列表适配器的父类
 *
 */
abstract class BaseListAdapter<T>(
    val context: Context,
    dataList: List<T>?
) :
    RecyclerView.Adapter<BaseListAdapter.ViewHolder>() {

    /**
     * Optional; when null, row clicks are only tracked.
     */
    private var itemClickListener: OnItemClickListener<T>? = null

    /**
     * toMutableList builds a new list, so the adapter owns its copy; constructor items are not
     * passed through isFiltered.
     */
    private var dataList: MutableList<T>? = dataList?.toMutableList()

    /**
     * 设置布局Id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取数据源
     */
    val items: List<T>? get() = dataList

    /**
     * Same as items: both return the held list object itself, not a snapshot.
     */
    val data: List<T>? get() = dataList

    /**
     * Keeps only items isFiltered rejects. Example: 3 held, 4 passed with 1 filtered, so 3 are
     * appended and notifyItemRangeInserted(3, 3) fires. Null or fully filtered input changes
     * nothing and sends no notification.
     */
    fun addData(dataList: MutableList<T>?) {
        val addList: MutableList<T> = ArrayList()
        dataList?.also {
            it.forEach { item ->
                if (!isFiltered(item)) {
                    addList.add(item)
                }
            }
        }
        if (addList.isNotEmpty()) {
            // The start index is read before addAll so the inserted range begins at the old size.
            val positionStart = this.dataList?.size ?: 0
            (this.dataList ?: ArrayList<T>().also { this.dataList = it }).addAll(addList)
            notifyItemRangeInserted(positionStart, addList.size)
        }
    }

    /**
     * Replaces the held item equal to [item] and redraws its row; false when none is held.
     */
    open fun updateIfExists(item: T): Boolean {
        // indexOf uses equals, so the first held element equal to item is the one replaced; a null
        // list gives -1.
        val index = dataList?.indexOf(item) ?: -1
        if (index < 0) return false
        dataList?.set(index, item)
        notifyItemChanged(index)
        return true
    }

    /**
     * 是否过滤掉该条item
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun isFiltered(item: T): Boolean = false

    /**
     * 设置ViewHolder的View显示内容，在[onBindViewHolder]中完成
     *
     */
    open fun onBindItem(holder: ViewHolder, data: T?) {
    }

    /////////////////////////////////////////////////////////////////////////////
    //  Adapter override fun
    /////////////////////////////////////////////////////////////////////////////

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        onBindItem(holder = holder, data = dataList?.get(position))
        // A new listener replaces the previous row's on each bind; itemClickListener is read at
        // click time, so a listener set later still reaches rows already bound.
        holder.itemView.setOnClickListener { view: View ->
            itemClickListener?.also {
                it.onItemClick(position, dataList?.get(position))
            }
            // Tracking runs after the listener, and also when no listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * viewType is ignored: every row uses getLayoutId. Passing false lets RecyclerView attach the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(getLayoutId(), parent, false)
        return ViewHolder(view)
    }

    /////////////////////////////////////////////////////////////////////////////
    //  API functions
    /////////////////////////////////////////////////////////////////////////////

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(dataList: MutableList<T>?, isNeedFilter: Boolean = true) {
        LogFacade.info(
            tag = this.javaClass.simpleName,
            msg = "list_data -> setDataList :: dataList size = ${dataList?.size}",
        )
        // Null clears the held list in place, so lists returned earlier by items or data also
        // become empty.
        if (null == dataList) {
            this.dataList?.clear()
            notifyDataSetChanged()
            return
        }

        // The filtered path builds a new list; the unfiltered path stores the caller's list
        // itself, which the adapter then shares with the caller.
        if (isNeedFilter) {
            val list: MutableList<T> = ArrayList()
            dataList.forEach {
                LogFacade.info(
                    tag = this.javaClass.simpleName,
                    msg = "list_data -> setDataList ::\nit = $it",
                )
                if (!isFiltered(it)) {
                    list.add(it)
                }
            }
            this.dataList = list
        } else {
            this.dataList = dataList
        }
        LogFacade.info(
            tag = this.javaClass.simpleName,
            msg = "list_data -> setDataList :: final list size = ${this.dataList?.size}",
        )
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

    /**
     * 设置ViewHolder的点击事件
     *
     */
    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    /////////////////////////////////////////////////////////////////////////////
    //  inner class
    /////////////////////////////////////////////////////////////////////////////

    /**
     * item view 点击事件
     *
     */
    interface OnItemClickListener<T> {
        /**
         * position is the one captured when the row was bound; itemData is null only if the list
         * was null.
         */
        fun onItemClick(position: Int, itemData: T?)
    }

    /**
     * RecycleView 的 ViewHolder
     *
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
