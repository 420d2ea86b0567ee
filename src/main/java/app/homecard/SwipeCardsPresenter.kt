/*
 * Runs a swipe-card layout on the home page. It creates a fixed set of card item views and passes
 * them to SwipeCardsView together with offset, spacing, animation duration and background color.
 * Swipe, scroll, loading and near-empty events from the view are relayed to the optional
 * CardPageListener. When the view binds data, a CardMember is filled into either a CardItemView or
 * a FriendsVestCardItemView with styles from CardViewConfig, and clicks are routed back to the
 * HomeCardHost for navigation. setData hands over the list first and then rebuilds the views
 * through initView.
 */
package app.homecard

import android.view.View
import androidx.core.content.ContextCompat
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.home_api.HomeCardFragment
import com.yidui.home_api.HomeCardHost
import com.yidui.home_api.R
import com.yidui.home_api.view.CardItemView
import com.yidui.home_api.view.FriendsVestCardItemView
import com.yidui.home_card.SwipeCardsView
import com.yidui.home_card.SwipeCardsViewListener
import com.yidui.home_common.bean.CardMember
import kp.CardViewConfig
import app.home.card.CardPageListener
import np.BaseCardPresenter
import vc.DensityUtils
import app.logging.LogFacade

/**
 * 首页卡片翻牌式布局的Presenter
 *
 * @property fragment    卡片所在的fragment
 * @property cardsView   翻牌式卡片布局
 * @property listener    滑动卡片的事件回调
 */
internal class SwipeCardsPresenter(
    private val fragment: HomeCardHost,
    private val cardsView: SwipeCardsView,
    private val listener: CardPageListener?,
) : BaseCardPresenter<SwipeCardsView>(cardsView, listener) {
    /**
     * Both sizes are converted from dp to px once, at construction. Spacing goes to bindingView as
     * a Float and the offset as an Int.
     */
    private val cardSpacingPx = DensityUtils.dp2px(30).toFloat()
    private val cardOffsetPx = DensityUtils.dp2px(10)
    /**
     * initView creates exactly this many card views, at indexes 0 and 1.
     */
    private var visibleCardCount = 2
    /**
     * Read only inside initView, so a new value takes effect on the next initView or setData call.
     */
    var animDuration: Long = 0

    /**
     * A getter rather than a stored value, so it always reads cardsView's context at the time of
     * use.
     */
    private val cardContext get() = cardsView.context
    private val tag = SwipeCardsPresenter::class.java.simpleName

    override fun initView() {
        val cards = ArrayList<Any>()
        // Only index 0 passes false as the moment-fragment flag. With a count of 2, the first view
        // gets false and the second gets true. The FriendsVest variant ignores the flag.
        for (i in 0 until visibleCardCount) {
            val cardView: View = createCardView(i != 0)
            cards.add(cardView)
        }
        cardsView.bindingView(
            cards,
            cardOffsetPx,
            cardSpacingPx,
            animDuration,
            ContextCompat.getColor(cardContext, R.color.swipe_cards_bg)
        )
    }

    /**
     * Every callback tolerates a null listener. isLoading then reports false, and the event
     * callbacks do nothing beyond logging.
     */
    override fun initListener() {
        cardsView.setSwipeCardsViewListener(object : SwipeCardsViewListener {
            override fun onScroll(scrollProgressPercent: Float, scroll: Float) {
                listener?.onScroll(scrollProgressPercent, scroll)
            }

            override fun isLoading(): Boolean {
                return listener?.isLoading() ?: false
            }

            override fun onRightCardExit(dataObject: Any?, newTopCard: Any?) {
                //右滑事件
                LogFacade.info(tag, "onRightCardExit :: data = $dataObject")
                // A null dataObject returns from the callback before the listener is reached. A
                // right exit calls onDataChanged, while a left exit below calls onDataBound.
                listener?.onDataChanged(dataObject ?: return, newTopCard)
            }

            override fun onLeftCardExit(dataObject: Any?, newTopCard: Any?) {
                //左滑事件
                LogFacade.info(tag, "onLeftCardExit :: data = $dataObject")
                listener?.onDataBound(dataObject ?: return, newTopCard)
            }

            override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
                //卡片即将用完的事件
                LogFacade.info(tag, "onAdapterAboutToEmpty ::")
                // The item count from the view is forwarded to onCountUpdated unchanged.
                listener?.onCountUpdated(itemsInAdapter)
            }

            // Views requested by SwipeCardsView use the default flag true, unlike the first view
            // built in initView.
            override fun createCardView(): View {
                return this@SwipeCardsPresenter.createCardView()
            }

            override fun onBindCardData(view: View, data: Any?) {
                //卡片布局数据的填充设置
                if (data == null) {
                    return
                }
                when {
                    view is CardItemView && data is CardMember -> setupCardItem(view, data)
                    view is FriendsVestCardItemView && data is CardMember -> setupFriendsVestCardItem(
                        view,
                        data
                    )
                }
            }
        })
    }

    /**
     * Each call rebinds the data and then creates fresh card views through initView, which also
     * passes along the current animDuration.
     */
    override fun setData(data: ArrayList<Any>) {
        cardsView.bindingData(data)
        initView()
    }

    /**
     * 创建卡片布局
     */
    private fun createCardView(bindingMomentFragment: Boolean = true): View {
        // Compares the application context's package name with a fixed value. A match yields
        // FriendsVestCardItemView, which takes no moment-fragment flag.
        val isCurrentCardView =
            AppContextHolder.getContext().packageName == "com.nearbycity.makingfriends"
        return if (isCurrentCardView) FriendsVestCardItemView(cardContext) else
            CardItemView(cardContext).also { it.setMBindingMomentFragment(bindingMomentFragment) }
    }

    /**
     * 卡片布局数据的填充设置
     */
    private fun setupCardItem(view: CardItemView, member: CardMember) {
        // A safe cast: a host that is not a HomeCardFragment passes null to setView, yet clicks
        // still reach it through the HomeCardHost methods.
        val cardsFragment = fragment as? HomeCardFragment
        // CardViewConfig is an object whose three styles are read again on every bind.
        val controller = CardViewConfig
        view.setView(
            cardsFragment,
            member,
            controller.viewStyle(),
            controller.labelStyle(),
            controller.actionStyle()
        ).setOnClickViewListener(object : CardItemView.OnClickViewListener {
            override fun onMemberDetailClick(member: CardMember) {
                fragment.jumpMemberDetail(member)
            }

            override fun onRoomClick(member: CardMember) {
                fragment.jumpRoomWithStatus(member)
            }

            override fun onGiftClick(targetId: String) {
                fragment.jumpGiftsPage(targetId)
            }
        })
    }

    /**
     * FriendsVest 卡片布局数据的填充设置
     */
    private fun setupFriendsVestCardItem(view: FriendsVestCardItemView, member: CardMember) {
        val cardsFragment = fragment as? HomeCardFragment
        val controller = CardViewConfig
        view.setView(
            cardsFragment,
            member,
            controller.viewStyle(),
            controller.labelStyle(),
            controller.actionStyle()
        ).setOnClickViewListener(object : FriendsVestCardItemView.OnClickViewListener {
            // This listener has no gift callback, so gift navigation exists only for CardItemView.
            override fun onMemberDetailClick(member: CardMember) {
                //跳转到详情页
                fragment.jumpMemberDetail(member)
            }

            override fun onRoomClick(member: CardMember) {
                fragment.jumpRoomWithStatus(member)
            }
        })
    }
}
