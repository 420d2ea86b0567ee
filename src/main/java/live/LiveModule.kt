package live

import org.koin.dsl.module

/**
 * The live rooms' repositories, as the room screens get them.
 */
val liveModule = module {
    // One live-room repository, shared by the live container and the room page it shows.
    single { live.room.LiveRoomRepoImpl() }
}
