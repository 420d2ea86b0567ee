package live

import api.RoomGameApi
import app.live.broadcast.FloatScreenRepository
import live.game.repo.FishRewardRepo
import live.game.repo.RoomGameRepo
import live.pk.data.PkApi
import live.pk.data.PkDataSource
import live.pk.data.PkRepository
import live.pk.data.PkRepositoryImpl
import live.pk.data.SevensPkDataSourceImpl
import local.LiveLocalDataSource
import local.LiveLocalDataSourceImpl
import org.koin.dsl.module
import room.RoomDataSource
import service.ServiceLocator

/**
 * The live rooms' repositories and data sources, as the room screens get them.
 */
val liveModule = module {
    single { LiveLocalDataSourceImpl() }
    single<LiveLocalDataSource> { get<LiveLocalDataSourceImpl>() }
    single<RoomDataSource> { get<LiveLocalDataSourceImpl>() }

    single<PkApi> { ServiceLocator.get(PkApi::class.java) }
    single<PkDataSource> { SevensPkDataSourceImpl(get()) }
    single<PkRepository> { PkRepositoryImpl(get()) }

    single<RoomGameApi> { ServiceLocator.get(RoomGameApi::class.java) }
    single<FishRewardRepo> { RoomGameRepo(get(), get(), get()) }

    single { FloatScreenRepository() }
    // One live-room repository, shared by the live container and the room page it shows.
    single { live.room.LiveRoomRepoImpl() }

    single<live.rtc.ContributionApi> { ServiceLocator.get(live.rtc.ContributionApi::class.java) }
    single<live.rtc.LiveRtcRepo> { live.rtc.LiveRtcRepoImpl(get(), get()) }
}
