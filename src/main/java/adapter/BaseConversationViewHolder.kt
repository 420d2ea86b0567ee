/*
 * Base holder for conversation list rows. update() either binds the shared views and then calls
 * the subclass's bind, or, when payloads are given, refreshes only the views named by field-name
 * payloads. Each distinct name goes first to applyPayload for the shared views, then to
 * onPartialUpdate for subclass views. Shared views are found with findViewById and skipped when
 * the layout lacks them. Avatar style, date visibility and the unread badge depend on AuthConfig
 * and ConfigHolder flags read at bind time.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.utils.AuthConfig
import config.ConfigHolder
import image.load
import me.yidui.R
import util.DensityUtils

/** 列表 item 统一父类，提供 update(payload) 入口与默认绑定能力。 **/
abstract class BaseConversationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	private val TAG = BaseConversationViewHolder::class.java.simpleName

	/** 当前绑定的会话数据，便于局部刷新时访问。 **/
	var conversation: ConversationUIBean? = null

	/** 统一入口：根据 payload 选择局部或全量刷新。 **/
	fun update(data: ConversationUIBean, payloads: List<Any>?) {
		// Stored before either path, so partial updates and subclasses read the latest data.
		conversation = data
		if (payloads.isNullOrEmpty()) {
			// 全量绑定
			bindCommon(data)
			bind(data)
			return
		}
		// Each payload must be an Iterable of names; a payload that is not one adds nothing.
		// Example: [["mName","mPreview"],["mName"]] gives mName and mPreview once each, so avatar
		// and name bind once.
		payloads
			.flatMap { payload -> (payload as? Iterable<*>) ?: emptyList() }
			.distinct()
			.forEach { payload ->
				applyPayload(data, payload)
				// Both run for every name and their results are ignored, so a name that
				// applyPayload handled still reaches the subclass.
				onPartialUpdate(data, payload)
			}
	}

	/** 各类型的绑定实现。 **/
	abstract fun bind(data: ConversationUIBean)

	/** 允许子类处理 payload 的扩展分支，返回 true 表示已处理。 **/
	open fun onPartialUpdate(data: ConversationUIBean, payload: Any?): Boolean = false

	/** 默认头像/名称占位图，子类可覆写提供差异化占位。 **/
	open fun getAvatarPlaceholder(): Int? = null

	/** 行标题，默认为名称；子类可在无名称时给出自己的标题。 **/
	open fun getTitle(data: ConversationUIBean): String? = data.mName

	/** 名称，无名称时为会话类型名（ConversationUtils.getConversationTypeName），供无成员名的行作标题。 **/
	protected fun getNameOrTypeName(data: ConversationUIBean): String? =
		data.mName.takeUnless { it.isNullOrEmpty() } ?: ConversationUtils.getConversationTypeName(data.mConversation)

	/** 渲染公共 UI（头像、名称、时间、未读数、预览）。 **/
	@RecordCost
	private fun bindCommon(data: ConversationUIBean?) {
		if (data == null) {
			return
		}
		bindAvatarAndName(data)
		bindPreview(data)
		bindUnreadCount(data)
		bindDate(data)
	}

	fun bindAvatarAndName(data: ConversationUIBean){
		itemView.findViewById<ImageView>(R.id.Bj)?.let { view ->
			val placeResId = getAvatarPlaceholder()
			when{
				// The subclass placeholder replaces the image only when the placeholder flag is
				// off and one is supplied. Otherwise listAvatarStyle 1 loads with false and 8dp,
				// and any other style loads with true.
				!AuthConfig.isAvatarPlaceholderEnabled() && placeResId != null -> view.setImageResource(placeResId)
				AuthConfig.flavorConfig()?.msg?.listAvatarStyle == 1 -> {
					load(view, data.mHeadUrl, R.drawable.zh, false, DensityUtils.dp(8))
				}
				else -> load(view, data.mHeadUrl, R.drawable.zh, true)
			}
		}
		// Text comes from getTitle, so a subclass override changes both full binds and
		// mName/mHeadUrl refreshes.
		itemView.findViewById<TextView>(R.id.Ya0)?.let { view ->
			view.text = getTitle(data)
		}
	}

	/**
	 * 处理局部刷新 payload，更新头像/名称/预览/时间/未读数。
	 * 返回 true 表示已处理该 payload。
	 */
	fun applyPayload(data: ConversationUIBean, payload: Any?): Boolean {
		// mHeadUrl and mName share one rebind because both feed bindAvatarAndName; any other key
		// returns false and updates nothing here.
		return when (payload) {
			"mPreview" -> {
				bindPreview(data)
				true
			}

			"mUnreadCount" -> {
				bindUnreadCount(data)
				true
			}

			"mDateStr" -> {
				bindDate(data)
				true
			}

			"mHeadUrl", "mName" -> {
				bindAvatarAndName(data)
				true
			}
			else -> false
		}
	}

	fun bindDate(data: ConversationUIBean){
		// Visibility is set on every bind, so a recycled row follows the current hidden flag.
		itemView.findViewById<TextView>(R.id.J50)?.let { view ->
			view.visibility = if (AuthConfig.isMessageHidden()) View.GONE else View.VISIBLE
			view.text = data.mDateStr
		}
	}

	fun bindPreview(data: ConversationUIBean){
		itemView.findViewById<TextView>(R.id.vc0)?.let { view ->
			val preview = data.mPreview
			// A null preview clears the text.
			view.text = preview?.spanned
		}
	}

	fun bindUnreadCount(data: ConversationUIBean){
		// 隐藏态下不显示未读数
		if (AuthConfig.isMessageHidden()) {
			itemView.findViewById<TextView>(R.id.Kg0)?.let { view ->
				view.visibility = View.GONE
			}
			itemView.findViewById<TextView>(R.id.Lg0)?.let { view ->
				view.visibility = View.GONE
			}
			return
		}
		// 根据是否使用新样式显示未读数，默认显示旧样式
		val useNewUnReadCountStyle = ConfigHolder.instance.isNewUnreadStyle
		// Only the badge for the current style can show, and the other is always hidden, so a
		// recycled row never shows both.
		if (useNewUnReadCountStyle) {
			itemView.findViewById<TextView>(R.id.Kg0)?.let { view ->
				view.visibility = View.GONE
			}
			itemView.findViewById<TextView>(R.id.Lg0)?.let { view ->
				view.visibility = if (data.mUnreadCount > 0) View.VISIBLE else View.GONE
				// Counts above 99 show as "99+": 150 gives "99+" and 99 gives "99"; a count of
				// zero or less hides the badge.
				view.text = if (data.mUnreadCount<=99) data.mUnreadCount.toString() else "99+"
			}
		} else {
			itemView.findViewById<TextView>(R.id.Lg0)?.let { view ->
				view.visibility = View.GONE
			}
			itemView.findViewById<TextView>(R.id.Kg0)?.let { view ->
				view.visibility = if (data.mUnreadCount > 0) View.VISIBLE else View.GONE
				view.text = if (data.mUnreadCount<=99) data.mUnreadCount.toString() else "99+"
			}
		}
	}
}
