/*
 * Shows the row that opens the SayHiListFragment list, either as a dialog over the current
 * activity or as a full container page. mIsFromLive, fixed at construction, picks the route. Both
 * routes pass the same argument bundle, built from mSensorTimeName and that flag. bind only logs
 * the unread count. All work happens in onItemClick, which needs the base holder's conversation to
 * be non-null.
 */
package app.conversation2

import adapter.BaseConversationViewHolder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.container.ContainerLauncher
import app.main.AppDelegate
import app.message.ui.ConversationUtils
import com.mltech.apm.core.tools.monitor.jobs.function.RecordCost
import com.yidui.ui.live.base.dialog.LiveMessageDialogFragment
import com.yidui.ui.message.SayHiListFragment
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.fragment.FriendsConversationFragment
import logfactory.LogFactory
import me.yidui.databinding.UiLayoutItemConversationBeLikedListBinding

/**
 * Description: 邀请列表
 */
class BeLikedConversationHolder(
    var mBinding: UiLayoutItemConversationBeLikedListBinding,
    private var mIsFromLive: Boolean,
    private val mSensorTimeName: String?
) :
    BaseConversationViewHolder(mBinding.root) {

    val TAG = BeLikedConversationHolder::class.java.simpleName
    /**
     * Captured once from the root view and used only by the non-live route.
     */
    private var context = mBinding.root.context

    init {
        mBinding.root.setOnClickListener(this::onItemClick)
    }


    @RecordCost
    override fun bind(data: ConversationUIBean) {
        LogFactory.getLogger().i(TAG, "bind :: unread = ${data.mUnreadCount}")
    }

    fun onItemClick(v: View) {
        conversation?.let {
            // The bundle comes from FriendsConversationFragment.newBundle but is handed to
            // SayHiListFragment on both routes.
            val args =
                FriendsConversationFragment.newBundle(mSensorTimeName, mIsFromLive)
            if (mIsFromLive) {
                (AppDelegate.getCurrentActivityRef()?.get() as? FragmentActivity)?.supportFragmentManager
                    ?.let { manager ->
                        LiveMessageDialogFragment.show(
                            manager,
                            SayHiListFragment::class.java.canonicalName,
                            "SayHiListFragment",
                            args
                        )
                    }
            } else {
                ContainerLauncher.start(
                    context,
                    SayHiListFragment::class.java,
                    args
                )
            }
            ConversationUtils.trackMessageClick(
                ConversationUtils.getConversationTypeName(it.mConversation),
                it.mUnreadCount > 0
            )
            ConversationUtils.trackConversationClick(
                it.mConversation,
                "message_click",
                ConversationUtils.buildClickParams(it, absoluteAdapterPosition), true
            )
        }
    }

}
