/*
 * Shows the pinned top strip of the message page as a diffed list of ConversationTopLiveBean
 * items, and picks one of four view holders for each item from its flags. getItemViewType maps
 * each item to a numeric type, and onCreateViewHolder turns that type into a holder with the
 * matching binding. onBindViewHolder then gives each holder its item and, for two holder kinds, a
 * click callback. Those callbacks call the listeners set through the two setters and send two
 * tracking events with a 1-based module index. The other two holder kinds get the constructor's
 * live flag and sensor time name instead of a callback.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.ui.message.bean.ConversationTopLiveBean
import ext.toLongValue
import me.yidui.databinding.ItemViewConversationTopItemBinding
import me.yidui.databinding.ItemViewConversationTopItemChatBinding
import me.yidui.databinding.ItemViewConversationTopItemLikeMeBinding
import me.yidui.databinding.ItemViewConversationTopItemStBinding
import app.message.ui.ConversationUtils
import app.common.track.SensorsTracker

internal class ConversationTopAdapter(
    private val mIsFromLive: Boolean,
    private val mSensorTimeName: String
) : ListAdapter<ConversationTopLiveBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var onItemClick: ((ConversationTopLiveBean, Int) -> Unit)? = null
    private var onLiveStatusChange: ((isStartLive: Boolean) -> Unit)? = null
    private val shownIds = mutableSetOf<String>()

    companion object {

        // Items match by conversation_id, but areContentsTheSame always returns false, so DiffUtil
        // treats every matched item as changed and rebinds it on each submitted list.
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ConversationTopLiveBean> =
            object : DiffUtil.ItemCallback<ConversationTopLiveBean>() {
                override fun areItemsTheSame(
                    oldItem: ConversationTopLiveBean,
                    newItem: ConversationTopLiveBean,
                ) = oldItem.conversation_id == newItem.conversation_id

                override fun areContentsTheSame(
                    oldItem: ConversationTopLiveBean,
                    newItem: ConversationTopLiveBean,
                ) = false
            }
    }


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The first true flag wins, so an item with both isSayHello and isLikeMe gets type 2.
        // Items with none of these flags, the family and union hall items among them, get type 1.
        return when {
            item.isSmallTeam -> 0
            item.isSayHello -> 2
            item.isLikeMe -> 3
            item.isSomeoneNearby -> 4
            item.isRecentVisitor -> 5
            item.isVideoBlindDate -> 6
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // For the type 0 holder, the callback reports whether the returned item's live_id converts
        // to a number above zero. It then tracks with the bound position plus one, so position 0
        // is sent as index 1.
        if (holder is ConversationTopViewHolder2) {
            holder.bind(item) {
                onLiveStatusChange?.invoke(it.live_id.toLongValue() > 0L)
                trackMutualClick("我的小队", item.recom_id, position + 1)
                trackTopModuleClick(holder.binding.root.context, position + 1, item)
            }
        }

        if (holder is ConversationTopItemViewHolder) {
            holder.bind(item) {
                onItemClick?.invoke(item, position)
                // The module name comes from the hall flags of the item handed back by the
                // callback; any item that is neither a family nor a union hall gets the fixed
                // recommendation label.
                val moduleName = when {
                    it.isFamilyHall -> "家族大厅" //家族大厅模块
                    it.isUnionHall -> "联盟大厅" // 联盟大厅模块
                    else -> "娱乐房固定推荐位" // 娱乐房位模块
                }
                trackMutualClick(moduleName, item.recom_id, position + 1)
                trackTopModuleClick(holder.binding.root.context, position + 1, item)
            }
        }

        // These two holders take the position directly and get no callback from this adapter, so
        // the item click listener and the tracking here never fire for them.
        if (holder is LikeMeViewHolder) {
            holder.bind(item, position)
        }
        if (holder is ConversationTopViewHolder) {
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // Types 2, 4, 5 and 6 share the chat layout. Any type not listed, which getItemViewType
        // only produces as 1, falls to the generic item holder.
        return when (viewType) {
            0 -> ConversationTopViewHolder2(
                ItemViewConversationTopItemStBinding.inflate(from, parent, false)
            )
            3 -> LikeMeViewHolder(
                itemBinding = ItemViewConversationTopItemLikeMeBinding.inflate(from, parent, false),
                isFromLive = mIsFromLive,
                sensorTimeName = mSensorTimeName
            )
            2, 4, 5, 6 -> ConversationTopViewHolder(
                binding = ItemViewConversationTopItemChatBinding.inflate(
                    from, parent, false
                ),
                mIsFromLive = mIsFromLive,
                mSensorTimeName = mSensorTimeName
            )
            else -> ConversationTopItemViewHolder(
                ItemViewConversationTopItemBinding.inflate(
                    from, parent, false
                )
            )
        }
    }

    /**
     * 点击跳转
     **/
    fun setOnItemClickListener(listener: ((ConversationTopLiveBean, Int) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnLiveStatusChangeListener(listener: ((isStartLive: Boolean) -> Unit)?) {
        onLiveStatusChange = listener
    }


    fun clearShownIds() {
        shownIds.clear()
    }


    private fun trackMutualClick(elementContent: String, recomId: String?, position: Int) {
        // Sends the mutual_click_template event with a fixed page title and object type, the
        // current page from SensorsTracker, and the 1-based index the caller already computed.
        SensorsTracker.track(
            "mutual_click_template", SensorsModel.build()
                .title("消息").mutual_click_type("点击").mutual_click_refer_page(
                    SensorsTracker.getCurrentPage()
                ).mutual_object_type("消息页_置顶横栏").recom_id(recomId)
                .element_content(elementContent)
                .module_index(position.toString())
        )
    }

    fun trackTopModuleClick(
        context: Context,
        position: Int,
        clickItem: ConversationTopLiveBean
    ) {
        // A null member gives an empty target_id, and a null unread_count is sent as "0". recom_id
        // goes in as is and may be null.
        val eventParams = mutableMapOf<String, Any?>()
        eventParams["name"] = getTopItemName(clickItem)
        eventParams["target_id"] = clickItem.member?.id.orEmpty()
        eventParams["title"] = "消息"
        eventParams["operation"] = "点击"
        eventParams["unread_count"] = (clickItem.unread_count ?: 0).toString()
        eventParams["module_index"] = position.toString()
        eventParams["recom_id"] = clickItem.recom_id
        ConversationUtils.trackEvent(null, "top_module_click", eventParams)
    }

    /**
     * Checks the flags in a different order than getItemViewType, and also checks the hall flags.
     * The five chat-style flags all use the item's tag, or an empty string when tag is null.
     */
    private fun getTopItemName(data: ConversationTopLiveBean): String {
        return when {
            data.isSmallTeam -> "我的小队"
            data.isFamilyHall -> "家族大厅"
            data.isUnionHall -> "联盟大厅"
            data.isSayHello || data.isLikeMe || data.isSomeoneNearby || data.isRecentVisitor || data.isVideoBlindDate -> {
                data.tag ?: ""
            }
            else -> "娱乐房固定推荐位"
        }
    }
}
