/*
 * Declares the Dagger module that builds the app's remote repositories from injected APIs, DAOs,
 * the Context, SharedPreferences and a SocketManager. Dagger works out the call order from the
 * dependency graph, so no method calls another directly, and each parameter is filled from a
 * binding declared elsewhere in the graph. Every provider is @Singleton, so each repository is
 * built at most once per scoped component. Any dependency it shares with other repositories, such
 * as MeDao or SocketManager, is the same object wherever it is injected. Repositories flow from
 * here into whatever classes request them. The me, message, user and news-feed repositories are
 * the exception: they come from the Hilt graph (see RepositoryAccessors).
 */
package me.selledex.uc.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors

import javax.inject.Singleton

import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.MissionDao
import me.selledex.uc.local.dao.NotificationDao
import me.selledex.uc.local.dao.TopicDao
import me.selledex.uc.network.http.api.AdsApi
import me.selledex.uc.network.http.api.AnalyticsApi
import me.selledex.uc.network.http.api.AuthApi
import me.selledex.uc.network.http.api.BackDoorApi
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomGatewayApi
import me.selledex.uc.network.http.api.ChatToEarnApi
import me.selledex.uc.network.http.api.CryptoApi
import me.selledex.uc.network.http.api.CryptoWalletApi
import me.selledex.uc.network.http.api.DidApi
import me.selledex.uc.network.http.api.GeocodingApi
import me.selledex.uc.network.http.api.InstantMatchApi
import me.selledex.uc.network.http.api.LivenessDetectionApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MissionApi
import me.selledex.uc.network.http.api.MonetizationApi
import me.selledex.uc.network.http.api.MutualLikeApi
import me.selledex.uc.network.http.api.NFTPetsApi
import me.selledex.uc.network.http.api.NotificationApi
import me.selledex.uc.network.http.api.OrderApi
import me.selledex.uc.network.http.api.ParticleApi
import me.selledex.uc.network.http.api.PrivateKeyShopApi
import me.selledex.uc.network.http.api.PromotionApi
import me.selledex.uc.network.http.api.StrangerProfileApi
import me.selledex.uc.network.http.api.TopicApi
import me.selledex.uc.network.http.api.WalletApi
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.AdsRepository
import me.selledex.uc.remote.repository.AnalyticsRepository
import me.selledex.uc.remote.repository.AuthRepository
import me.selledex.uc.remote.repository.AuthmeRepository
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.CryptoRepository
import me.selledex.uc.remote.repository.CryptoWalletRepository
import me.selledex.uc.remote.repository.DidRepository
import me.selledex.uc.remote.repository.GeoRepository
import me.selledex.uc.remote.repository.InstantMatchRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository
import me.selledex.uc.remote.repository.MissionRepository
import me.selledex.uc.remote.repository.MonetizationRepository
import me.selledex.uc.remote.repository.MutualLikeRepository
import me.selledex.uc.remote.repository.NFTRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.NotificationRepository
import me.selledex.uc.remote.repository.OrderRepository
import me.selledex.uc.remote.repository.ParticleRepository
import me.selledex.uc.remote.repository.PrivateKeyShopRepository
import me.selledex.uc.remote.repository.PromotionRepository
import me.selledex.uc.remote.repository.StrangerProfileRepository
import me.selledex.uc.remote.repository.TopicRepository
import me.selledex.uc.remote.repository.UserRepository
import me.selledex.uc.remote.repository.WalletRepository

@Module
class RepositoryModule {

    /**
     * Built on first request and then cached, so later injections reuse this AuthRepository. It is
     * the only repository here that also receives BackDoorApi.
     */
    @Singleton
    @Provides
    fun provideAuthRepository(
        context: Context,
        sharedPreferences: SharedPreferences,
        authApi: AuthApi,
        backDoorApi: BackDoorApi,
        meApi: MeApi,
    ): AuthRepository {
        // Arguments are passed by position, so this list has to follow the AuthRepository
        // constructor's parameter order.
        return AuthRepository(
            context,
            sharedPreferences,
            authApi,
            backDoorApi,
            meApi,
        )
    }

    /**
     * MeRepository, MessageRepository, UserRepository, NewsFeedRepository and ChatRoomRepository take dependencies that
     * only the Hilt graph (ApplicationComponent) binds, such as AuthenticationApi, the gateway APIs,
     * the Realm gateway DAOs, NewsFeedPostProcessor and BotApi. For these five this module hands out the
     * Hilt graph's instances, so both graphs share one of each.
     */
    interface RepositoryAccessors {
        fun getMeRepository(): MeRepository
        fun getMessageRepository(): MessageRepository
        fun getRemoteUserRepository(): UserRepository
        fun getNewsFeedRepository(): NewsFeedRepository
        fun getChatRoomRepository(): ChatRoomRepository
    }

    /**
     * The Hilt graph's MeRepository, so its fetch throttle and cached peeks are the same wherever
     * it is injected.
     */
    @Singleton
    @Provides
    fun provideMeRepository(context: Context): MeRepository {
        return EntryPointAccessors.fromApplication(context, RepositoryAccessors::class.java).getMeRepository()
    }

    /**
     * The Hilt graph's ChatRoomRepository, which also holds the bot API that the AI bot subscription
     * acknowledges through.
     */
    @Singleton
    @Provides
    fun provideChatRoomRepository(context: Context): ChatRoomRepository {
        return EntryPointAccessors.fromApplication(context, RepositoryAccessors::class.java).getChatRoomRepository()
    }

    /**
     * Scoping this wrapper means the component keeps whatever getInstance returns on the first
     * request. Every repository that takes a SocketManager then gets that same cached object, even
     * if later getInstance calls returned a different one.
     */
    @Singleton
    @Provides
    fun provideSocketManager(): SocketManager {
        return SocketManager.getInstance()
    }

    /**
     * The Hilt graph's MessageRepository, which reads chat rooms through the gateway's
     * ChatRoomFetchApi.
     */
    @Singleton
    @Provides
    fun provideMessageRepository(context: Context): MessageRepository {
        return EntryPointAccessors.fromApplication(context, RepositoryAccessors::class.java).getMessageRepository()
    }

    /**
     * TopicRepository pairs its own TopicDao with the shared MeDao, plus the Context.
     */
    @Singleton
    @Provides
    fun provideTopicRepository(
        context: Context,
        topicApi: TopicApi,
        topicDao: TopicDao,
        meDao: MeDao,
    ): TopicRepository {
        return TopicRepository(context, topicApi, topicDao, meDao)
    }

    /**
     * Needs no Context: it gets only its API and the NotificationDao.
     */
    @Singleton
    @Provides
    fun provideNotificationRepository(
        notificationApi: NotificationApi,
        notificationDao: NotificationDao,
    ): NotificationRepository {
        return NotificationRepository(notificationApi, notificationDao)
    }

    /**
     * The Hilt graph's UserRepository, which stores users through RealmGatewayDao.
     */
    @Singleton
    @Provides
    fun provideUserRepository(context: Context): UserRepository {
        return EntryPointAccessors.fromApplication(context, RepositoryAccessors::class.java).getRemoteUserRepository()
    }

    /**
     * The Hilt graph's NewsFeedRepository, which also needs the location provider, the post
     * processor and the integrity checker of that graph.
     */
    @Singleton
    @Provides
    fun provideNewsFeedRepository(context: Context): NewsFeedRepository {
        return EntryPointAccessors.fromApplication(context, RepositoryAccessors::class.java).getNewsFeedRepository()
    }

    /**
     * Shares the single scoped SocketManager with the instant-match repository.
     */
    @Singleton
    @Provides
    fun provideMutualLikeRepository(
        mutualLikeApi: MutualLikeApi,
        socketManager: SocketManager,
    ): MutualLikeRepository {
        return MutualLikeRepository(mutualLikeApi, socketManager)
    }

    /**
     * Depends only on GeocodingApi.
     */
    @Singleton
    @Provides
    fun provideGeoRepository(geocodingApi: GeocodingApi): GeoRepository {
        return GeoRepository(geocodingApi)
    }

    /**
     * The parameter name dao does not matter: Dagger matches it by its MissionDao type.
     */
    @Singleton
    @Provides
    fun provideMissionRepository(
        context: Context,
        missionApi: MissionApi,
        meApi: MeApi,
        dao: MissionDao,
    ): MissionRepository {
        return MissionRepository(context, missionApi, meApi, dao)
    }

    /**
     * Single-dependency provider: the analytics API is its only input.
     */
    @Singleton
    @Provides
    fun provideAnalyticsRepository(analyticsApi: AnalyticsApi): AnalyticsRepository {
        return AnalyticsRepository(analyticsApi)
    }

    /**
     * Gets the shared SocketManager and MeDao alongside its own API.
     */
    @Singleton
    @Provides
    fun provideInstantMatchRepository(
        instantMatchApi: InstantMatchApi,
        meDao: MeDao,
        socketManager: SocketManager,
    ): InstantMatchRepository {
        return InstantMatchRepository(instantMatchApi, meDao, socketManager)
    }

    /**
     * OrderRepository needs only the Context and OrderApi.
     */
    @Singleton
    @Provides
    fun provideOrderRepository(
        context: Context,
        orderApi: OrderApi,
    ): OrderRepository {
        return OrderRepository(context, orderApi)
    }

    /**
     * Pairs the stranger-profile API with the shared MeDao.
     */
    @Singleton
    @Provides
    fun provideStrangerProfileRepository(
        strangerProfileApi: StrangerProfileApi,
        meDao: MeDao,
    ): StrangerProfileRepository {
        return StrangerProfileRepository(strangerProfileApi, meDao)
    }

    /**
     * Pairs CryptoWalletApi with the shared MeDao.
     */
    @Singleton
    @Provides
    fun provideCryptoWalletRepository(
        cryptoWalletApi: CryptoWalletApi,
        meDao: MeDao,
    ): CryptoWalletRepository {
        return CryptoWalletRepository(cryptoWalletApi, meDao)
    }

    /**
     * Unlike CryptoWalletRepository, this one gets no local DAO, only CryptoApi.
     */
    @Singleton
    @Provides
    fun provideCryptoRepository(cryptoApi: CryptoApi): CryptoRepository {
        return CryptoRepository(cryptoApi)
    }

    /**
     * AdsRepository reads the same SharedPreferences instance that the auth, wallet and particle
     * repositories receive.
     */
    @Singleton
    @Provides
    fun provideAdsRepository(
        adsApi: AdsApi,
        meDao: MeDao,
        sharedPreferences: SharedPreferences
    ): AdsRepository {
        return AdsRepository(adsApi, meDao, sharedPreferences)
    }

    /**
     * The annotations are written in the reverse order from the other providers. Their order has
     * no effect, so this binding is still scoped and cached.
     */
    @Provides
    @Singleton
    fun provideNFTRepository(
        nftPetsApi: NFTPetsApi,
        meDao: MeDao,
    ): NFTRepository {
        return NFTRepository(nftPetsApi, meDao)
    }

    /**
     * Shares ChatRoomDao and MeDao with the chat-room repository.
     */
    @Singleton
    @Provides
    fun provideChatToEarnRepository(
        context: Context,
        chatToEarnApi: ChatToEarnApi,
        chatRoomDao: ChatRoomDao,
        meDao: MeDao,
    ): ChatToEarnRepository {
        return ChatToEarnRepository(context, chatToEarnApi, chatRoomDao, meDao)
    }

    /**
     * Built from PromotionApi alone.
     */
    @Singleton
    @Provides
    fun providePromotionRepository(
        promotionApi: PromotionApi,
    ): PromotionRepository {
        return PromotionRepository(promotionApi)
    }

    /**
     * Built from MonetizationApi alone.
     */
    @Singleton
    @Provides
    fun provideMonetizationRepository(
        monetizationApi: MonetizationApi,
    ): MonetizationRepository {
        return MonetizationRepository(monetizationApi)
    }

    /**
     * Built from PrivateKeyShopApi alone.
     */
    @Singleton
    @Provides
    fun providePrivateKeyShopRepository(
        privateKeyShopApi: PrivateKeyShopApi,
    ): PrivateKeyShopRepository {
        return PrivateKeyShopRepository(privateKeyShopApi)
    }

    /**
     * WalletRepository gets SharedPreferences in addition to WalletApi.
     */
    @Singleton
    @Provides
    fun provideWalletRepository(
        walletApi: WalletApi,
        sharedPreferences: SharedPreferences,
    ): WalletRepository {
        return WalletRepository(walletApi, sharedPreferences)
    }

    /**
     * Built from DidApi alone.
     */
    @Singleton
    @Provides
    fun provideDidRepository(
        didApi: DidApi,
    ): DidRepository {
        return DidRepository(didApi)
    }

    /**
     * The repository name and the API name differ here: AuthmeRepository is built from
     * LivenessDetectionApi.
     */
    @Singleton
    @Provides
    fun provideAuthmeRepository(
        livenessDetectionApi: LivenessDetectionApi,
    ): AuthmeRepository {
        return AuthmeRepository(livenessDetectionApi)
    }

    /**
     * Like WalletRepository, this pairs its API with the shared SharedPreferences instance.
     */
    @Singleton
    @Provides
    fun provideParticleRepository(
        particleApi: ParticleApi,
        sharedPreferences: SharedPreferences,
    ): ParticleRepository {
        return ParticleRepository(particleApi, sharedPreferences)
    }
}
