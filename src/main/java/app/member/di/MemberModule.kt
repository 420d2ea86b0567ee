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
import friends.FriendLiveViewModel
import friends.FriendsConversationViewModel
import harassment.FemaleUserHarassUseCase
import harassment.FemaleUserHarassViewModel
import iw.MessageCommonRepository
import Ev.ConversationRepository
import Ev.LoadConversationUseCase
import app.member.info.MemberInfoRepository
import app.member.info.MemberInfoUseCase
import app.message.repository.FemaleUserHarassRepository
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
 * customer-service link, identity checks, live-open permissions, friends' conversations and lives,
 * the chat page's conversation, the harassment report and the short-drama videos.
 */
val memberModule: Module = module {
    single { ServiceLocator.get(MemberApi::class.java) }
    factory { MyCallRepository(get()) }
    factory { MyCallViewModel(get()) }
    factory { (getOtherId: () -> String) -> BubbleControlLoader(getOtherId) }
    factory { CustomerRepo() }
    factory { AuthOfficialRepo() }
    single<WebankStarter> { WebankFaceVerifier(LogFacade.getLogger("auth:webank")) }
    single<auth.webank.WebankAuthGateway> { auth.webank.WebankAuthGatewayImpl(LogFacade.getLogger("auth:webank"), ServiceLocator.get(auth.webank.WebankAuthApi::class.java)) }
    single<UserPermissionListRepo> { UserPermissionListRepoImpl(ServiceLocator.get(UserPermissionDataSource::class.java)) }
    factory { FriendsConversationViewModel() }
    factory { FriendLiveViewModel() }
    factory { MemberInfoUseCase(MemberInfoRepository()) }
    factory { MessageCommonRepository(LoadConversationUseCase(get()), get(), ConversationRepository()) }
    factory { FemaleUserHarassViewModel(FemaleUserHarassUseCase(FemaleUserHarassRepository())) }
    single<VideoRepository> { VideoRepositoryImpl(RemoteVideoDataSource()) }
}
