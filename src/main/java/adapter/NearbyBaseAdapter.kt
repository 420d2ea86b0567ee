/*
 * Item type for a multi-type list of nearby users. bindItem loads the avatar, then calls the
 * overridable bindLabel and then bindAgeDistance, each binding the view again. Each bind sends an
 * exposure analytics event, and a click either opens the user's live room or their profile and
 * sends a click event. Subclasses change only the layout and bindLabel. The companion holds shared
 * state: a live-status renderer and a cache of ColorStateList per color string, both created once
 * for all instances.
 */
package adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import binding.NearbyItemBinding
import app.main.PopupGuard
import com.mltech.core.uikit.view.recycleview.adapter.UiKitBaseViewHolder
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.live.video.bean.VideoRoomExt
import com.yidui.ui.message.bean.NearbyBean
import com.yidui.utils.LiveStatusRenderer
import com.yidui.utils.RoomLauncher
import image.ImageLoader
import sensors.BaseSensorsEvent
import router.RouterNavigator
import services.ServiceLoader
import toastimpl.ToastServiceImpl
import strings.StringUtils
import dimens.dp
import me.yidui.R
import multitype.MultiTypeAdapter

open class NearbyBaseAdapter : MultiTypeAdapter.ItemType<NearbyBean, UiKitBaseViewHolder> {
    override val layoutResId: Int
        get() = R.layout.i
    override fun bindItem(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        val binding = NearbyItemBinding.bind(holder.itemView)
        ImageLoader.load(binding.avatar, data.avatar_url, radius = 8.dp)
        bindLabel(holder, data, position)
        bindAgeDistance(holder, data)
        // One of three type labels chosen from data.type: 1, 2, or any other value. The same label
        // goes into both the exposure and the click events.
        val type: String = when (data.type) {
            1 -> "她在线"
            2 -> "她已认证"
            else -> "她真心找对象"
        }
        holder.itemView.setOnClickListener { onItemClick(data, type, it) }

        // Sent on every bind, so a row that is bound again is counted again.
        BaseSensorsEvent("msg_module_card_operation").apply {
            put("like_me_card_operation_type", "曝光")
            put("\$title", "附近的人")
            put("like_me_push_type", type)
            put("msg_module_card_user_age", data.age ?: 0)
            put("msg_module_card_user_id", data.id)
            put("msg_module_card_user_location", data.location)
            // The event is tracked only when ServiceLoader returns an implementation.
            ServiceLoader.load(ToastServiceImpl::class.java)?.track(this)
        }
    }

    open fun bindLabel(holder: UiKitBaseViewHolder, data: NearbyBean, position: Int) {
        val binding = NearbyItemBinding.bind(holder.itemView)
        // A null or empty label hides the view.
        if (TextUtils.isEmpty(data.label)) {
            binding.label.visibility = View.GONE
        } else {
            binding.label.visibility = View.VISIBLE
            binding.label.text = data.label
        }
    }

    fun bindAgeDistance(holder: UiKitBaseViewHolder, data: NearbyBean) {
        val binding = NearbyItemBinding.bind(holder.itemView)
        val builder = StringBuilder()
        if (data.age != null) builder.append("${data.age}岁 · ")
        // Values from 2 to 1999 show "<2km". Values from 2000 to 49999 are rounded with rint,
        // which rounds half to even: 2500 gives rint(2.5) = 2, shown as "2km", and 3600 gives
        // "4km". All other values, including 0, 1 and 50000 and above, fall back to location.
        val distance: String? = when (data.distance) {
            in 2..<2000 -> "<2km"
            in 2000..<50000 -> "${Math.rint(data.distance / 1000.0).toInt()}km"
            else -> data.location
        }
        // An empty result adds nothing, so the line may hold only the age part.
        if (!StringUtils.isEmpty(distance)) {
            builder.append(distance)
        }
        binding.ageDistance.text = builder
    }

    companion object {
        val statusTypes: Set<Int> = setOf(1, 2, 4, 6)
        val utils = LiveStatusRenderer()
        val isMale = ExtCurrentMember.mine(PopupGuard.getApplicationContext()).isMale
        val colorStateCache = ArrayMap<String?, ColorStateList>()

        /**
         * Parses each key at most once. A key that parseColor rejects with an exception gets the
         * fallback color, and that result is cached under the same key.
         */
        fun getColorStateList(key: String?): ColorStateList {
            var color = colorStateCache[key]
            if (color == null) {
                try {
                    color = ColorStateList.valueOf(Color.parseColor(key))
                } catch (e: Exception) {
                    color = ColorStateList.valueOf(Color.parseColor("#6626231b"))
                }
                colorStateCache[key] = color!!
            }
            return color
        }

        @JvmStatic
        fun onItemClick(bean: NearbyBean, type: String?, v: View) {
            // A non-null live_status sends the click to the live room; otherwise it goes to the
            // member detail page.
            val live = bean.live_status
            if (live != null) {
                RoomLauncher.launch(v.context, live, VideoRoomExt.build().setRecomId(live.recom_id), "")
            } else {
                RouterNavigator.build("/member/detail")
                    .withParam("target_id", bean.id)
                    .withParam("detail_from", "page_nearby_people")
                    .navigate()
            }

            BaseSensorsEvent("msg_module_card_operation").apply {
                put("like_me_card_operation_type", "点击")
                put("\$title", "附近的人")
                put("like_me_push_type", type)
                put("msg_module_card_user_age", bean.age ?: 0)
                put("msg_module_card_user_id", bean.id)
                put("msg_module_card_user_location", bean.location)
                ServiceLoader.load(ToastServiceImpl::class.java)?.track(this)
            }
        }
    }
}
