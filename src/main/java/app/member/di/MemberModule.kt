package app.member.di

import app.bubble.BubbleControlLoader
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The member side's services: the chat bubbles a chat's message list loads.
 */
val memberModule: Module = module {
    factory { (getOtherId: () -> String) -> BubbleControlLoader(getOtherId) }
}
