package app.gift.di

import app.gift.GiftApi
import app.gift.GiftRepo
import app.gift.GiftRepoImpl
import app.gift.LiveSendGiftViewModel
import app.common.http.ApiErrorHandler
import app.gift2.GiftSender
import app.gift2.VideoRoseGiftSender
import app.moment.autoplay.AutoPlayHelperFactory
import app.moment.autoplay.VideoListFactory
import app.router.RouterNavigator
import app.live.route.JumpUtils
import com.yidui.ui.me.ProductVipsActivity
import com.yidui.ui.pay.BuyRoseActivity
import findfriend.room.FindFriendRoomFragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import router.TabRouter

/** The pages of the gift, pay and room parts, as the router opens them. */
object GiftPayRoutes {
    fun register() {
        // The rose purchase page, where the buy-roses dialogs lead.
        RouterNavigator.register(ApiErrorHandler.BUY_ROSES_PATH, BuyRoseActivity::class.java)
        // The VIP purchase page, where the VIP gates lead.
        RouterNavigator.register(JumpUtils.VIP_BUY, ProductVipsActivity::class.java)
        RouterNavigator.register(TabRouter.routeOf(TabRouter.TAB_LIVE_LOVE), FindFriendRoomFragment::class.java)
    }
}

/** Gift sending, rose purchase and the moment feed's autoplay; the routes are registered when Koin starts. */
val giftPayModule: Module = module {
    single(createdAtStart = true) { GiftPayRoutes.also { it.register() } }
    single { fb.ServiceLocator.get(GiftApi::class.java) }
    single<GiftRepo> { GiftRepoImpl(get()) }
    viewModel { LiveSendGiftViewModel(get()) }
    factory { GiftSender() }
    factory { params -> VideoRoseGiftSender(params.get()) }
    single<AutoPlayHelperFactory> { VideoListFactory() }
}
