package app.member.di

import app.bubble.BubbleControlLoader
import app.customer.repo.CustomerRepo
import app.logging.LogFacade
import app.member.MemberApi
import app.mycall.MyCallViewModel
import app.webank.WebankFaceVerifier
import app.webank.WebankStarter
import auth.AuthOfficialRepo
import fb.ServiceLocator
import friends.FriendsConversationViewModel
import ln.UserPermissionListRepo
import ln.UserPermissionListRepoImpl
import nn.UserPermissionDataSource
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.MyCallRepository
import video.repository.VideoRepository
import video.repository.VideoRepositoryImpl
import videosource.RemoteVideoDataSource

/**
 * The member side's services and view models: the member API, my calls, chat bubbles, the
 * customer-service link, identity checks, live-open permissions, friends' conversations and the
 * short-drama videos.
 */
val memberModule: Module = module {
    single { ServiceLocator.get(MemberApi::class.java) }
    factory { MyCallRepository(get()) }
    factory { MyCallViewModel(get()) }
    factory { (getOtherId: () -> String) -> BubbleControlLoader(getOtherId) }
    factory { CustomerRepo() }
    factory { AuthOfficialRepo() }
    single<WebankStarter> { WebankFaceVerifier(LogFacade.getLogger("auth:webank")) }
    single<UserPermissionListRepo> { UserPermissionListRepoImpl(ServiceLocator.get(UserPermissionDataSource::class.java)) }
    factory { FriendsConversationViewModel() }
    single<VideoRepository> { VideoRepositoryImpl(RemoteVideoDataSource()) }
}
