package com.yidui.home_api

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsService
import app.home.card.CardPageListener
import app.homecard.SwipeCardsPresenter
import app.live.route.JumpUtils
import app.router.RouterNavigator
import com.yidui.utils.RoomLauncher
import com.mltech.core.common.api.ResponseBaseBean
import com.yidui.home_card.SwipeCardsView
import com.yidui.home_common.bean.CardMember
import com.yidui.ui.me.bean.LiveStatus
import fb.ServiceLocator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The home screen's member cards: loaded page by page from the server into a swipe stack; a swipe
 * to the right likes the member, to the left passes, and the stack asks for more as it runs low.
 */
class HomeCardFragment : Fragment(), HomeCardHost {

    interface CardApi {
        @GET("v3/home/cards")
        fun getCards(@Query("page") page: Int): Call<ResponseBaseBean<List<CardMember>>>

        @GET("v3/home/cards/swipe")
        fun swipe(@Query("target_id") targetId: String?, @Query("like") like: Boolean): Call<ResponseBaseBean<Any>>
    }

    private var loading = false
    private var page = 1
    private lateinit var presenter: SwipeCardsPresenter
    lateinit var cardsView: SwipeCardsView
        private set

    private val pageListener = object : CardPageListener {
        override fun isLoading(): Boolean = loading
        override fun onDataBound(data: Any, nextData: Any?) = onMemberSwiped(data as CardMember, toRight = false)
        override fun onDataChanged(data: Any, nextData: Any?) = onMemberSwiped(data as CardMember, toRight = true)
        override fun onCountUpdated(count: Int) = loadCards()
        override fun onScroll(scrollProgressPercent: Float, scrollY: Float) = this@HomeCardFragment.onScroll(scrollProgressPercent, scrollY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cardsView = SwipeCardsView(requireContext())
        presenter = SwipeCardsPresenter(this, cardsView, pageListener)
        presenter.init()
        return cardsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCards()
    }

    private fun loadCards() {
        if (loading) return
        loading = true
        ServiceLocator.get(CardApi::class.java).getCards(page).enqueue(object : Callback<ResponseBaseBean<List<CardMember>>> {
            override fun onResponse(call: Call<ResponseBaseBean<List<CardMember>>>, response: Response<ResponseBaseBean<List<CardMember>>>) {
                loading = false
                val cards = response.body()?.data ?: return
                page++
                if (view != null) presenter.setData(ArrayList<Any>(cardsView.getData() + cards))
            }

            override fun onFailure(call: Call<ResponseBaseBean<List<CardMember>>>, t: Throwable) {
                loading = false
            }
        })
    }

    override fun onMemberSwiped(member: CardMember, toRight: Boolean) {
        AnalyticsService.track("/home/card/swipe", mapOf("target_id" to member.id, "like" to toRight, "recom_id" to member.recomId))
        ServiceLocator.get(CardApi::class.java).swipe(member.id, toRight).enqueue(object : Callback<ResponseBaseBean<Any>> {
            override fun onResponse(call: Call<ResponseBaseBean<Any>>, response: Response<ResponseBaseBean<Any>>) {}
            override fun onFailure(call: Call<ResponseBaseBean<Any>>, t: Throwable) {}
        })
    }

    override fun onMemberDismissed(member: CardMember) = onMemberSwiped(member, toRight = false)

    override fun onPageSelected(page: Int) {
        AnalyticsService.track("/home/card/page", mapOf("page" to page))
    }

    /** The gifts page of the member, under its route ([GIFTS_PAGE]); nothing opens while none is registered. */
    override fun jumpGiftsPage(targetId: String) {
        RouterNavigator.open(GIFTS_PAGE, "target_id" to targetId)
    }

    override fun jumpMemberDetail(member: CardMember) {
        JumpUtils.gotoMemberDetailWithSource(context, member.id, "home_card")
    }

    /** Opens the room the member is live in (the card's scene id is the room's id). */
    override fun jumpRoomWithStatus(member: CardMember) {
        val card = member.live_status ?: return
        val status = LiveStatus().apply {
            is_live = card.is_live
            room_id = card.scene_id
            scene_id = card.scene_id
            scene_type = LiveStatus.SceneType.values().firstOrNull { it.value == card.scene_type }
            mode = card.mode
            recom_id = card.recom_id
        }
        RoomLauncher.launch(context, RoomLauncher.roomOf(status), source = "home_card")
    }

    override fun onScroll(scrollX: Float, scrollY: Float) = Unit

    companion object {
        const val ROUTE = "/home/cards"
        const val GIFTS_PAGE = "/gift/member_gifts"
    }
}
