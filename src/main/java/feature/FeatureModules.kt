package feature

import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object FeatureModules {
    @JvmStatic
    fun modules(): List<Module> = listOf(
        app.message.di.messageModule,
        app.gift.di.giftPayModule,
        app.conversation.conversationModule,
        app.im.di.imModule,
        app.route.di.routeModule,
        pushcore.pushModule,
        app.member.di.memberModule,
        liveconfig.liveModule,
    )
}
