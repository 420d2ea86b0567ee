/*
 * Drives a RecyclerView from a mixed list of items by choosing, for each item, a registered
 * ItemStrategy that supplies the layout and binds the data, with any matching CommonStrategy
 * binders applied first. Matching uses reflection on each strategy class's first directly
 * implemented generic interface: its first type argument must be a supertype of the item's class.
 * For a Choosable item, the string it returns must also equal the strategy class's toString(). The
 * strategy's index in strategyList is the view type, so creation, both bind overloads and the
 * attach and detach callbacks all look the strategy up by that index.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

/**
 * context stays null unless passed in, and is then taken from the first parent seen in
 * onCreateViewHolder. dataList is cleared and refilled in place by replaceData, so a list passed
 * here is changed by it.
 */
class BaseAdapter(
    var dataList: MutableList<Any> = ArrayList(),
    var strategyList: MutableList<ItemStrategy<*, *>> = ArrayList(),
    var commonStrategys: MutableList<CommonStrategy<*, *>> = ArrayList(),
    var context: Context? = null,
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Extra binder applied before the item's own ItemStrategy. It applies only when T fits the
     * item's class and VH is exactly the holder's class. It supplies no layout.
     */
    interface CommonStrategy<T, VH : RecyclerView.ViewHolder> {
        fun bind(holder: VH, data: T, position: Int)
    }

    /**
     * A strategy is found only if this is the first interface its class implements directly, and T
     * is given as a plain class, because the lookup casts that type argument to Class.
     */
    interface ItemStrategy<T, VH : BaseViewHolder> {
        fun getLayoutId(): Int
        /**
         * By default payloads are ignored and a full bind is done; override this to apply partial
         * updates.
         */
        fun bindWithPayloads(holder: VH, data: T, position: Int, payloads: List<Any>) {
            bind(holder, data, position)
        }
        fun bind(holder: VH, data: T, position: Int)
        /**
         * No-op by default; called from onViewAttachedToWindow, and onDetached likewise from
         * onViewDetachedFromWindow, only while the holder's position is inside dataList.
         */
        fun onAttached(holder: VH, data: T) {
        }

        fun onDetached(holder: VH, data: T) {
        }
    }

    /**
     * Lets one data class pick among several matching strategies. choose() must return that
     * strategy's javaClass.toString(), which is "class " followed by its qualified name. Null
     * falls back to the first compatible strategy.
     */
    interface Choosable {
        fun choose(): String?
    }

    /**
     * check if data-type and viewholder-type are the same, to check if it's compatible
     */
    private fun findCommonStrategies(data: Any, holder: RecyclerView.ViewHolder): List<CommonStrategy<*, *>> {
        // 获得所有的都值得注意的commonStrategy
        val commonStrategies = ArrayList<CommonStrategy<*, *>>()
        // T is checked with isAssignableFrom, so a strategy for a supertype matches subclasses.
        // Classes that inherit CommonStrategy only through a superclass have no direct generic
        // interfaces and are skipped.
        commonStrategys.forEach {
            val interfaces = it.javaClass.genericInterfaces
            if (interfaces.isEmpty()) return@forEach
            val type = interfaces[0]
            if (type is ParameterizedType) {
                val actualType = type.actualTypeArguments[0]
                if ((actualType as Class<*>).isAssignableFrom(data.javaClass)) {
                    val actualType1 = type.actualTypeArguments[1]
                    // Compares the type's toString with the holder class's, so only an exact class
                    // matches, not a subclass. onCreateViewHolder always builds BaseViewHolder, so
                    // only strategies declared with VH = BaseViewHolder are ever applied.
                    if (actualType1.toString() == holder.javaClass.toString()) {
                        commonStrategies.add(it)
                    }
                }
            }
        }
        return commonStrategies
    }

    /**
     * return: item index in strategyList
     */
    private fun findStrategyIndex(data: Any): Int {
        // 在 strategyList 中查找合适的strategy
        strategyList.forEachIndexed { index, strategy ->
            val interfaces = strategy.javaClass.genericInterfaces
            if (interfaces.isEmpty()) return@forEachIndexed
            val type = interfaces[0]
            if (type is ParameterizedType) {
                val actualType = type.actualTypeArguments[0]
                if ((actualType as Class<*>).isAssignableFrom(data.javaClass)) {
                    // 寻找合适的strategy
                    val choice = (data as? Choosable)?.choose() ?: strategy.javaClass.toString()
                    if (choice == strategy.javaClass.toString()) {
                        return index
                    }
                }
            }
        }
        // -1 means no strategy fits; it becomes the view type, and onCreateViewHolder throws on
        // it.
        return -1
    }

    /**
     * Appends the strategy, so its view type is the list size before the call; registration order
     * decides which of several matching strategies wins.
     */
    fun <T, VH : BaseViewHolder> registerStrategy(
        itemStrategy: ItemStrategy<T, VH>,
    ) {
        strategyList.add(itemStrategy)
    }

    /**
     * getItemViewType repeats the reflective lookup on every bind, so both common and item
     * strategies are chosen anew for the current item at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 先应用commonStrategy
        findCommonStrategies(dataList[position], holder)
            .forEach { (it as? CommonStrategy<Any, RecyclerView.ViewHolder>)?.bind(holder, dataList[position], position) }
        // 再应用所有或者choicestrategy
        strategyList[getItemViewType(position)]
            .let { it as ItemStrategy<Any, BaseViewHolder> }
            .bind(holder, dataList[position], position)
    }

    /**
     * Used for partial changes. Common strategies still do their plain bind, and only the item
     * strategy receives the payloads.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // 先应用commonStrategy
        findCommonStrategies(dataList[position], holder)
            ?.forEach {
                (it as CommonStrategy<Any, RecyclerView.ViewHolder>).bind(holder, dataList[position], position)
            }
        // 再应用所有或者choicestrategy
        strategyList[getItemViewType(position)]
            .let { it as ItemStrategy<Any, BaseViewHolder> }
            .bindWithPayloads(holder, dataList[position], position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Reached when findStrategyIndex matched nothing for the item.
        if (viewType == -1) {
            throw IllegalStateException("数据类型没有对应的ItemStrategy，请正确设置！")
        }
        // The cached context is reused for every later inflation and handed to each holder.
        if (context == null) {
            context = parent.context
        }
        val itemStrategy = strategyList[viewType]
        val itemView = LayoutInflater
            .from(context)
            .inflate(itemStrategy.getLayoutId(), parent, false)
        return BaseViewHolder(itemView, context)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        // layoutPosition can be -1 or past the end after the list shrank, so the range check
        // guards the lookup into dataList.
        val layoutPosition = holder.layoutPosition
        if (layoutPosition in 0..<dataList.size) {
            strategyList[getItemViewType(layoutPosition)]
                .let { it as ItemStrategy<Any, BaseViewHolder> }
                .onAttached(holder, dataList[layoutPosition])
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        val layoutPosition = holder.layoutPosition
        if (layoutPosition in 0..<dataList.size) {
            strategyList[getItemViewType(layoutPosition)]
                .let { it as ItemStrategy<Any, BaseViewHolder> }
                .onDetached(holder, dataList[layoutPosition])
        }
    }

    /**
     * The same list object is refilled, so anyone holding dataList sees the new items.
     * notifyDataSetChanged makes every view type and visible row be worked out again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(collection: Collection<Any>) {
        dataList.clear()
        dataList.addAll(collection)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The view type is the strategy index, found by reflection on each call.
     */
    override fun getItemViewType(position: Int): Int {
        return findStrategyIndex(dataList[position])
    }
}
