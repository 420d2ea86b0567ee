package app.di

import android.content.Context
import app.router.RouterNavigator
import com.brirafen.vest.tab.banner.VestHomeGuideBannerFragment
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.member_detail.MemberDetailActivity
import login.api.PhoneAuth
import login.verify.PhoneAuthManager
import org.koin.core.module.Module
import org.koin.dsl.module

/** Pages of the home layer, as the router opens them. */
object HomeRoutes {
    const val GUIDE_BANNER = "/home/guide_banner"
    const val LOGIN_GUIDE = "/login/guide"

    fun register() {
        RouterNavigator.register(GUIDE_BANNER, VestHomeGuideBannerFragment::class.java)
        RouterNavigator.register(LOGIN_GUIDE, GuideActivity::class.java)
        RouterNavigator.register(app.live.route.JumpUtils.MEMBER_DETAIL, MemberDetailActivity::class.java)
    }
}

/**
 * The 1v1 call, login, the member profile and the home guide banner: what the app's screens get
 * from Koin. The routes are registered when Koin starts.
 */
val appFeatureModule: Module = module {
    single(createdAtStart = true) { HomeRoutes.also { it.register() } }
    single<PhoneAuth> { PhoneAuthManager() }
    factory { (im: app.melveren.im.MelveRenImRepository, handle: androidx.lifecycle.SavedStateHandle) ->
        val api = fb.ServiceLocator.getService(melveren.api.MelveRenApi::class.java)
        val info = app.melveren.info.MelveRenInfoRepository(api)
        app.beauty.MelveRenViewModel(info, app.melveren.repo.MelveRenRepository(api, info), app.melveren.rtc.MelveRenRtcRepository(get<Context>(), info), im, handle)
    }
}
