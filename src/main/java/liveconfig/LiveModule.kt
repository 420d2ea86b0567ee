package liveconfig

import app.love.game.LoveRoomGameIMRepository
import app.love.game.LoveRoomGameRepository
import app.love.game.RemoteLoveRoomGameRepository
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.utils.AppConfig
import datasource.RedPacketDataSource
import datasource.RemoteRedPacketDataSource
import fb.ServiceLocator
import org.koin.core.module.Module
import org.koin.dsl.module
import repo.RedPacketQueueRepo
import repo.RedPacketQueueRepoImpl
import repo.RedPacketVisibilityRepo
import repo.RedPacketVisibilityRepoImpl
import todaytask.LiveTodayTaskApi
import todaytask.LiveTodayTaskRepo
import todaytask.LiveTodayTaskRepoImpl

/**
 * The live side's services: [LiveConfig] set from the app's configuration when Koin starts, the
 * cupid's daily tasks, the love-room finger game and the family-room red packets.
 */
val liveModule: Module = module {
    single(createdAtStart = true) {
        LiveConfig.also {
            it.configure {
                debug = AppContextHolder.isDebug()
                agora_lbhq_or_rts = AppConfig.getConfiguration()?.agora_lbhq_or_rts
            }
        }
    }
    single<LiveTodayTaskRepo> { LiveTodayTaskRepoImpl(ServiceLocator.get(LiveTodayTaskApi::class.java)) }
    single<LoveRoomGameRepository> { RemoteLoveRoomGameRepository() }
    factory { LoveRoomGameIMRepository() }
    single<RedPacketDataSource> { RemoteRedPacketDataSource() }
    factory<RedPacketQueueRepo> { RedPacketQueueRepoImpl(get()) }
    factory<RedPacketVisibilityRepo> { RedPacketVisibilityRepoImpl(get()) }
}
