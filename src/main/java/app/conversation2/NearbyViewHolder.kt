/*
 * Row for the nearby entry. Its click opens NearbyCardUI in one of two ways, chosen by a
 * constructor flag: as a dialog over the current activity when the list sits inside a live room,
 * or as an immersive container page otherwise. Both paths get the same argument bundle, built from
 * the sensor time name and that flag. After opening, the click checks the nearby status, posts an
 * unread-count event for the conversation and sends the shared click tracking. bind draws nothing
 * extra.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.live.base.dialog.LiveMessageDialogFragment
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bean.v2.event.EventUnreadCount
import com.yidui.ui.message.fragment.FriendsConversationFragment
import com.yidui.ui.message.fragment.NearbyCardUI
import app.container.BarStyle
import app.container.ContainerLauncher
import event.Analytics
import app.main.AppDelegate
import me.yidui.databinding.UiLayoutItemConversationNearbyBinding
import app.message.ui.ConversationUtils
import app.message.ui.NearbyStatus

class NearbyViewHolder(
    private var mBinding: UiLayoutItemConversationNearbyBinding,
    private val mIsFromLive: Boolean,
    private val mSensorTimeName: String?,
) : BaseConversationViewHolder(mBinding.root) {

    val TAG = NearbyViewHolder::class.java.simpleName

    init {
        mBinding.root.setOnClickListener { onItemClick() }
    }

    @RecordCost
    override fun bind(data: ConversationUIBean) {
    }

    private fun onItemClick() {
        val bean = conversation ?: return
        val bundle: Bundle? =
            FriendsConversationFragment.buildArguments(mSensorTimeName, mIsFromLive)
        if (mIsFromLive) {
            // The activity comes from a weak reference to the current activity. If that activity
            // is gone or is not a FragmentActivity, no dialog appears, but every step after the
            // if/else still runs.
            val activity = AppDelegate.getCurrentActivityRef()?.get()
            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if (fragmentManager != null) {
                LiveMessageDialogFragment.show(
                    supportFragmentManager = fragmentManager,
                    tag = NearbyCardUI::class.java.canonicalName,
                    title = "NearbyCardUI",
                    bundle = bundle
                )
            }
        } else {
            ContainerLauncher.start(
                context = mBinding.root.context,
                clazz = NearbyCardUI::class.java,
                arguments = bundle,
                barStyle = BarStyle(immersive = true)
            )
        }

        // These steps run whether or not a page was actually opened.
        NearbyStatus.checkShowNearby()
        val eventUnreadCount = EventUnreadCount()
        // The event names the conversation by the row bean's id.
        eventUnreadCount.conversationId = bean.id
        Analytics.post(eventUnreadCount)
        ConversationUtils.trackMessageClick(
            ConversationUtils.getConversationTypeName(bean.mConversation),
            bean.mUnreadCount > 0,
        )

        // The adapter position is taken at click time.
        val params = ConversationUtils.buildClickParams(bean, absoluteAdapterPosition)
        ConversationUtils.trackEvent(bean.mConversation, "message_click", params, true)
    }
}
