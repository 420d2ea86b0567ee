package app.gift.di

import app.common.http.ApiErrorHandler
import app.router.RouterNavigator
import app.live.route.JumpUtils
import com.yidui.ui.me.ProductVipsActivity
import com.yidui.ui.pay.BuyRoseActivity
import findfriend.room.FindFriendRoomFragment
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

/** The gift, pay and room parts' pages: their routes are registered when Koin starts. */
val giftPayModule: Module = module {
    single(createdAtStart = true) { GiftPayRoutes.also { it.register() } }
}
