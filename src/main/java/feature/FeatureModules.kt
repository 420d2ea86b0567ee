package feature

import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object FeatureModules {
    @JvmStatic
    fun modules(): List<Module> = listOf(app.message.di.messageModule, app.gift.di.giftPayModule, app.conversation.conversationModule)
}
