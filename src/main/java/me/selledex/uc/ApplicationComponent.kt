/*
 * Builds the app-wide object graph by hand and hands it out on demand: two Retrofit clients and
 * their service interfaces, one OkHttpClient and one Gson, DAOs, repositories, managers, and
 * device and network checks. Each provider field wraps a SwitchingProvider in DoubleCheck, so
 * constructing the component builds nothing. The first get() on a field runs the matching case in
 * SwitchingProvider.get, which pulls its own inputs through other fields, and the result is cached
 * for every later get(). Two init blocks fill the three DelegateFactory placeholders before any
 * case can run. Most overridden accessors just return a field's get().
 */
package me.selledex.uc

import android.content.Context
import android.content.SharedPreferences

import androidx.camera.camera2.internal.w1

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import com.google.gson.GsonBuilder
import com.google.gson.Strictness

import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import me.selledex.uc.broadcast.DirectReplyReceiver
import me.selledex.uc.di.module.IoDispatcherProvider
import me.selledex.uc.di.module.RepositoryModule
import me.selledex.uc.domain.launcher.DefaultLaunchResolver
import me.selledex.uc.domain.launcher.RealCheckLauncherGateUseCase
import me.selledex.uc.libs.analytics.GaldeliaClient
import me.selledex.uc.libs.analytics.GaldeliaTracker
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.security.DeviceSecurityCheck
import me.selledex.uc.libs.security.IntegrityTokenProvider
import me.selledex.uc.libs.security.NetworkInspectorImpl
import me.selledex.uc.libs.security.PlayIntegrityCache
import me.selledex.uc.libs.security.PublicIpProviderImpl
import me.selledex.uc.libs.security.RealAuthIdentityReader
import me.selledex.uc.libs.security.RealIntegrityChecker
import me.selledex.uc.libs.security.RealNetworkSecurityDetector
import me.selledex.uc.libs.security.RootChecker2
import me.selledex.uc.libs.security.SecurityReporter
import me.selledex.uc.libs.utils.ConsentManager
import me.selledex.uc.libs.utils.CrashlyticsReporter
import me.selledex.uc.libs.utils.EventPostContext
import me.selledex.uc.libs.utils.LocationControllerImpl
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.MessageDao
import me.selledex.uc.local.dao.NotificationDao
import me.selledex.uc.local.dao.PhoneCodeStatusDao
import me.selledex.uc.local.dao.RealmGatewayDao
import me.selledex.uc.local.dao.RealmGatewayHolder
import me.selledex.uc.local.dao.TopicDao
import me.selledex.uc.local.dao.RealmGatewayHolderB
import me.selledex.uc.local.dao.RealmGatewayHolder2
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.local.realm.RealmRepository
import me.selledex.uc.manager.ActivePetManagerImpl
import me.selledex.uc.manager.AgeTargeting
import me.selledex.uc.manager.AirbridgeManagerImpl
import me.selledex.uc.manager.AmplitudeAnalyticsTracker
import me.selledex.uc.manager.AnalyticsTracker
import me.selledex.uc.manager.AuthMeManagerImpl
import me.selledex.uc.manager.CredentialManagerSignInGatewayImpl
import me.selledex.uc.manager.DefaultAuthStatusSource
import me.selledex.uc.manager.GooglePlayServicesChecker
import me.selledex.uc.manager.InMobiAdRequestFactory
import me.selledex.uc.manager.InMobiAgeTargeting
import me.selledex.uc.manager.LegacyGoogleSignInImpl
import me.selledex.uc.manager.MutualLikeManager
import me.selledex.uc.manager.NewsFeedCache
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.manager.WalletConnectManagerImpl
import me.selledex.uc.manager.WalletCreationHelperImpl
import me.selledex.uc.model.Topic
import me.selledex.uc.module.home.HomeSwipeAdManager
import me.selledex.uc.module.mood.MoodHelper
import me.selledex.uc.network.RetrofitHolder
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.ApiConfig.Type as ServerType
import me.selledex.uc.network.adapter.TopicTypeAdapter
import me.selledex.uc.network.http.CacheInterceptor
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.http.TokenManager
import me.selledex.uc.network.http.api.AdsApi
import me.selledex.uc.network.http.api.AnalyticsApi
import me.selledex.uc.network.http.api.AuraSystemApi
import me.selledex.uc.network.http.api.AuthenticationApi
import me.selledex.uc.network.http.api.AvatarApi
import me.selledex.uc.network.http.api.BackDoorApi
import me.selledex.uc.network.http.api.BotApi
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomFetchApi
import me.selledex.uc.network.http.api.ChatToEarnApi
import me.selledex.uc.network.http.api.CryptoWalletApi
import me.selledex.uc.network.http.api.DeviceApi
import me.selledex.uc.network.http.api.DidApi
import me.selledex.uc.network.http.api.DidVerifyApi
import me.selledex.uc.network.http.api.FarcasterApi
import me.selledex.uc.network.http.api.GeocodingApi
import me.selledex.uc.network.http.api.LensApi
import me.selledex.uc.network.http.api.LivenessApi
import me.selledex.uc.network.http.api.MatchFilterApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.NewsFeedApi
import me.selledex.uc.network.http.api.NewsFeedListApi
import me.selledex.uc.network.http.api.CryptoApi
import me.selledex.uc.network.http.api.ChatRoomGatewayApi
import me.selledex.uc.network.http.api.AuthApi
import me.selledex.uc.network.http.api.NotificationApi
import me.selledex.uc.network.http.api.OrderApi
import me.selledex.uc.network.http.api.ParticleApi
import me.selledex.uc.network.http.api.PrivateKeyShopApi
import me.selledex.uc.network.http.api.PromotionApi
import me.selledex.uc.network.http.api.StrangerProfileApi
import me.selledex.uc.network.http.api.TopicApi
import me.selledex.uc.network.http.api.UserApi
import me.selledex.uc.network.http.api.UserPeekApi
import me.selledex.uc.network.http.api.WalletApi
import me.selledex.uc.network.http.api.MessageApi
import me.selledex.uc.network.http.api.MissionApi
import me.selledex.uc.network.http.api.MoodApi
import me.selledex.uc.network.http.api.MutualLikeApi
import me.selledex.uc.network.http.api.NftPetApi
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.NewsFeedPostProcessor
import me.selledex.uc.remote.repository.AdsRepositoryImpl
import me.selledex.uc.remote.repository.AnalyticsRepositoryImpl
import me.selledex.uc.remote.repository.AuraRepository
import me.selledex.uc.remote.repository.AuthRepositoryImpl
import me.selledex.uc.remote.repository.FeedRepository
import me.selledex.uc.remote.repository.GeocodingRepository
import me.selledex.uc.remote.repository.InstantMatchRepositoryImpl
import me.selledex.uc.remote.repository.LivenessDetectionRepository
import me.selledex.uc.remote.repository.NotificationRepositoryImpl
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MeRepositoryImpl
import me.selledex.uc.remote.repository.OrderRepository
import me.selledex.uc.remote.repository.MissionRepositoryImpl
import me.selledex.uc.remote.repository.NewsFeedRepositoryImpl
import me.selledex.uc.remote.repository.ParticleRepositoryImpl
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.RepositoryDependencies
import me.selledex.uc.remote.repository.MoodRepositoryImpl
import me.selledex.uc.remote.repository.PrivateKeyRepositoryImpl
import me.selledex.uc.remote.repository.MessageRepositoryImpl
import me.selledex.uc.remote.repository.CryptoRepository
import me.selledex.uc.remote.repository.PromotionRepository
import me.selledex.uc.remote.repository.CryptoWalletRepositoryImpl
import me.selledex.uc.remote.repository.MutualLikeRepository
import me.selledex.uc.remote.repository.AvatarChangeRepositoryImpl
import me.selledex.uc.remote.repository.StrangerProfileRemoteSource
import me.selledex.uc.remote.repository.RemoteUserRepository
import me.selledex.uc.remote.repository.DidRepository
import me.selledex.uc.remote.repository.DidVerificationRepositoryImpl
import me.selledex.uc.remote.repository.NftPetsRepositoryImpl
import me.selledex.uc.remote.repository.WalletRepositoryImpl
import me.selledex.uc.remote.repository.TopicRepositoryImpl

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApplicationComponent(contextModule: ApplicationContextModule) : BroadcastComponentBase(), RepositoryModule.RepositoryAccessors {

    /**
     * retainedComponentBuilder passes this reference to child builders; it is the same object as
     * this, so children resolve bindings against this component's cached instances.
     */
    val self: ApplicationComponent = this
    /**
     * This is the only constructor input. Every Context argument below is the module's context.
     */
    val contextModule : ApplicationContextModule = contextModule
    /**
     * DoubleCheck.provider caches its result: the first get() runs SwitchingProvider.get under a
     * lock and stores what it returns, and later calls return that instance. If the case throws,
     * nothing is stored, so the next get() runs the case again. TokenManager (id 1) needs only the
     * context and is shared by ids 15, 19 and 94.
     */
    val httpManager : Provider<TokenManager> = DoubleCheck.provider<TokenManager>(SwitchingProvider(this, 1))
    /**
     * Id 4 returns the RealmManager object itself rather than constructing one. Ids 22, 23, 46, 52
     * and 100 read it through this field.
     */
    val realmProvider : Provider<RealmRepository> = DoubleCheck.provider<RealmRepository>(SwitchingProvider(this, 4))
    /**
     * MessageDao (id 3) is read by MessageRepositoryImpl (id 70) and returned by
     * getUnreadCountDao, so both use the same instance.
     */
    val localDao : Provider<MessageDao> = DoubleCheck.provider<MessageDao>(SwitchingProvider(this, 3))
    /**
     * ChatRoomDao (id 5) goes to ids 41, 70, 78, 82 and 110, to inject(DirectReplyReceiver) and to
     * getChatRoomDao, all as one instance.
     */
    val cacheDao : Provider<ChatRoomDao> = DoubleCheck.provider<ChatRoomDao>(SwitchingProvider(this, 5))
    /**
     * One SharedPreferences from the context's getPrefs() extension, passed to ids 6, 16, 19, 68,
     * 110 and 121 and returned by getSharedPreferences. Every consumer holds the same object.
     */
    val preferences : Provider<SharedPreferences> = DoubleCheck.provider<SharedPreferences>(SwitchingProvider(this, 7))
    /**
     * MeDao (id 8) takes no arguments. Sixteen SwitchingProvider cases read it (6, 35, 37, 55, 65,
     * 66, 68, 70, 71, 76, 78, 82, 87, 98, 110 and 123), and getMessageDao returns it.
     */
    val settingsDao : Provider<MeDao> = DoubleCheck.provider<MeDao>(SwitchingProvider(this, 8))
    /**
     * Shared by both Retrofit builds (ids 10 and 44). It is registered before Gson in each, and
     * Retrofit asks converter factories in order, so String and primitive bodies go through
     * scalars and everything else falls to Gson.
     */
    val scalarsConverterFactory : Provider<ScalarsConverterFactory> = DoubleCheck.provider<ScalarsConverterFactory>(SwitchingProvider(this, 11))
    /**
     * In this file Gson is read only by gsonConverterFactory (id 12). Its settings are in case 13.
     */
    val gson : Provider<com.google.gson.Gson> = DoubleCheck.provider<com.google.gson.Gson>(SwitchingProvider(this, 13))
    /**
     * Wraps the single Gson from id 13, so both Retrofits parse JSON with the same lenient,
     * null-serializing configuration.
     */
    val gsonConverterFactory : Provider<GsonConverterFactory> = DoubleCheck.provider<GsonConverterFactory>(SwitchingProvider(this, 12))
    /**
     * This is a placeholder for the main Retrofit, and the first init block fills it. Calling
     * get() before setDelegate has run throws.
     */
    val retrofit : DelegateFactory<Retrofit> = DelegateFactory()
    /**
     * AuthenticationApi (id 17) from the main retrofit. MeRepositoryImpl (id 6) and
     * DidVerificationRepositoryImpl (id 74) receive this same instance.
     */
    val dataApi : Provider<AuthenticationApi> = DoubleCheck.provider<AuthenticationApi>(SwitchingProvider(this, 17))
    /**
     * BackDoorApi (id 18). Its only reader here is AuthRepositoryImpl (id 16).
     */
    val authApi : Provider<BackDoorApi> = DoubleCheck.provider<BackDoorApi>(SwitchingProvider(this, 18))
    /**
     * A DelegateFactory placeholder for MeApi that the first init block fills with id 9. Ids 6,
     * 16, 37, 47, 70, 87 and 92 all read it, so none of them can work before that block has run.
     */
    val apiService : DelegateFactory<MeApi> = DelegateFactory()
    /**
     * ParticleApi (id 21) from the main retrofit. Only ParticleRepositoryImpl (id 20) reads it.
     */
    val feedApi : Provider<ParticleApi> = DoubleCheck.provider<ParticleApi>(SwitchingProvider(this, 21))
    /**
     * ParticleRepositoryImpl (id 20). WalletCreationHelperImpl (id 19) is its only reader here.
     */
    val sessionStore : Provider<ParticleRepositoryImpl> = DoubleCheck.provider<ParticleRepositoryImpl>(SwitchingProvider(this, 20))
    /**
     * Holds WalletCreationHelperImpl (id 19), which MutualLikeManager (id 31) receives. The first
     * get() also builds TokenManager, SharedPreferences and, through id 20, the main Retrofit and
     * its OkHttpClient.
     */
    val socketManager : Provider<WalletCreationHelperImpl> = DoubleCheck.provider<WalletCreationHelperImpl>(SwitchingProvider(this, 19))
    /**
     * This is a placeholder for the SocketManager, the process-wide SocketManager.instance. The
     * second init block sets its delegate.
     */
    @JvmField val socketProvider : DelegateFactory<SocketManager> = DelegateFactory()
    /**
     * PhoneCodeStatusDao (id 22), built over the shared RealmManager.
     */
    val userDao : Provider<PhoneCodeStatusDao> = DoubleCheck.provider<PhoneCodeStatusDao>(SwitchingProvider(this, 22))
    /**
     * RealmGatewayHolderB (id 23) over RealmManager. NewsFeedPostProcessor (id 78) and
     * NewsFeedRepositoryImpl (id 87) are handed this same instance.
     */
    val messageDao : Provider<RealmGatewayHolderB> = DoubleCheck.provider<RealmGatewayHolderB>(SwitchingProvider(this, 23))
    /**
     * AuthRepositoryImpl (id 16). Its first get() pulls SharedPreferences, BackDoorApi, MeApi and
     * the main retrofit. Its AuthApi comes from an inline w1.a call rather than from a provider
     * field, so this component does not cache that AuthApi separately.
     */
    val remoteRepository : Provider<AuthRepositoryImpl> = DoubleCheck.provider<AuthRepositoryImpl>(SwitchingProvider(this, 16))
    /**
     * TokenInterceptor (id 15). Only the OkHttpClient (id 14) reads it, so requests from both
     * Retrofits pass through this one interceptor.
     */
    val tokenInterceptor : Provider<TokenInterceptor> = DoubleCheck.provider<TokenInterceptor>(SwitchingProvider(this, 15))
    /**
     * One OkHttpClient for both Retrofits (ids 10 and 44). They therefore share its connection
     * pool, dispatcher, timeouts and interceptors.
     */
    val okHttpClient : Provider<OkHttpClient> = DoubleCheck.provider<OkHttpClient>(SwitchingProvider(this, 14))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block runs only
     * after every property above it is set. It wires providers and calls no get(), so no
     * SwitchingProvider case runs while the component is being constructed.
     * DelegateFactory.setDelegate accepts one delegate per placeholder and throws if it is called
     * again.
     */
    init {
        // The Retrofit from id 10 is cached inside the delegate. Every service case that reads
        // component.retrofit therefore gets the same Retrofit, along with its OkHttpClient and
        // converters.
        DelegateFactory.setDelegate(retrofit, DoubleCheck.provider<Retrofit>(SwitchingProvider(this, 10)))
        // Case 9 reads component.retrofit only when MeApi is first requested, so the order of
        // these two setDelegate calls does not matter. Both only have to be done before the first
        // get().
        DelegateFactory.setDelegate(apiService, DoubleCheck.provider<MeApi>(SwitchingProvider(this, 9)))
    }

    /**
     * DeviceApi (id 24). MeRepositoryImpl (id 6) is its only reader here.
     */
    val commentApi : Provider<DeviceApi> = DoubleCheck.provider<DeviceApi>(SwitchingProvider(this, 24))
    /**
     * UserPeekApi (id 25). It is also read only by MeRepositoryImpl (id 6).
     */
    val mediaApi : Provider<UserPeekApi> = DoubleCheck.provider<UserPeekApi>(SwitchingProvider(this, 25))
    /**
     * RetrofitHolder (id 26) wraps the same cached main Retrofit rather than a new one.
     */
    val networkClient : Provider<RetrofitHolder> = DoubleCheck.provider<RetrofitHolder>(SwitchingProvider(this, 26))
    @JvmField val syncService : Provider<MeRepositoryImpl> = DoubleCheck.provider<MeRepositoryImpl>(SwitchingProvider(this, 6))

    /**
     * Until this block runs, socketProvider.get() throws. Ids 32, 70 and 71 and getSocketManager
     * read it, and none of them can run during construction because nothing here calls get().
     */
    init {
        // This fills the placeholder with id 2, the SocketManager. It must come after the
        // socketProvider declaration.
        DelegateFactory.setDelegate(socketProvider, DoubleCheck.provider<SocketManager>(SwitchingProvider(this, 2)))
    }

    /**
     * OrderApi (id 29). Only OrderRepository (id 28) reads it.
     */
    val profileApi : Provider<OrderApi> = DoubleCheck.provider<OrderApi>(SwitchingProvider(this, 29))
    /**
     * BotApi (id 30) from the main retrofit. ChatRoomRepository (id 41) receives it as its fourth
     * argument.
     */
    val topicApi : Provider<BotApi> = DoubleCheck.provider<BotApi>(SwitchingProvider(this, 30))
    /**
     * OrderRepository (id 28), built from the context and OrderApi.
     */
    val topicRepository : Provider<OrderRepository> = DoubleCheck.provider<OrderRepository>(SwitchingProvider(this, 28))
    /**
     * Caches whatever StoreManager.instance holds at the first get(). If that static value changes
     * later, the change is not seen through this field.
     */
    @JvmField val connectionManager : Provider<StoreManager> = DoubleCheck.provider<StoreManager>(SwitchingProvider(this, 27))
    /**
     * MutualLikeApi (id 33). Only MutualLikeRepository (id 32) reads it.
     */
    val pushApi : Provider<MutualLikeApi> = DoubleCheck.provider<MutualLikeApi>(SwitchingProvider(this, 33))
    /**
     * MutualLikeRepository (id 32) takes MutualLikeApi and the SocketManager from socketProvider,
     * so it needs the second init block to have run.
     */
    val eventPublisher : Provider<MutualLikeRepository> = DoubleCheck.provider<MutualLikeRepository>(SwitchingProvider(this, 32))
    /**
     * NftPetApi (id 36), read by NftPetsRepositoryImpl (id 35).
     */
    val tagApi : Provider<NftPetApi> = DoubleCheck.provider<NftPetApi>(SwitchingProvider(this, 36))
    /**
     * NftPetsRepositoryImpl (id 35), built over NftPetApi and MeDao. ActivePetManagerImpl (id 34)
     * wraps this instance.
     */
    val chatRepository : Provider<NftPetsRepositoryImpl> = DoubleCheck.provider<NftPetsRepositoryImpl>(SwitchingProvider(this, 35))
    /**
     * ActivePetManagerImpl (id 34). MutualLikeManager (id 31) receives it.
     */
    val accountManager : Provider<ActivePetManagerImpl> = DoubleCheck.provider<ActivePetManagerImpl>(SwitchingProvider(this, 34))
    /**
     * LocationControllerImpl (id 37), built with MeApi and MeDao. MutualLikeManager (id 31) and
     * NewsFeedRepositoryImpl (id 87) share this instance.
     */
    @JvmField val shareManager : Provider<LocationControllerImpl> = DoubleCheck.provider<LocationControllerImpl>(SwitchingProvider(this, 37))
    /**
     * MutualLikeManager (id 31) takes six arguments. Its first get() builds MeRepositoryImpl,
     * MutualLikeRepository, ActivePetManagerImpl, WalletCreationHelperImpl and
     * LocationControllerImpl, and through them the main retrofit, MeDao and the SocketManager.
     */
    val taskManager : Provider<MutualLikeManager> = DoubleCheck.provider<MutualLikeManager>(SwitchingProvider(this, 31))
    /**
     * DefaultAuthStatusSource (id 38) takes no constructor arguments, so getting it builds nothing
     * else.
     */
    @JvmField val timerManager : Provider<DefaultAuthStatusSource> = DoubleCheck.provider<DefaultAuthStatusSource>(SwitchingProvider(this, 38))
    /**
     * AppLifecycleListener (id 0). injectApplication assigns this cached instance to the
     * application.
     */
    val appCore : Provider<AppLifecycleListener> = DoubleCheck.provider<AppLifecycleListener>(SwitchingProvider(this, 0))
    @JvmField val statsManager : Provider<WalletConnectManagerImpl> = DoubleCheck.provider<WalletConnectManagerImpl>(SwitchingProvider(this, 39))
    /**
     * MessageApi (id 40) from the main retrofit. MessageRepositoryImpl (id 70) and
     * inject(DirectReplyReceiver) both get this instance.
     */
    val uploadApi : Provider<MessageApi> = DoubleCheck.provider<MessageApi>(SwitchingProvider(this, 40))
    /**
     * ChatRoomApi (id 42) comes from the main retrofit, while ChatRoomFetchApi and
     * ChatRoomGatewayApi come from gatewayRetrofit. Ids 41 and 70 read it.
     */
    val chatRoomApi : Provider<ChatRoomApi> = DoubleCheck.provider<ChatRoomApi>(SwitchingProvider(this, 42))
    /**
     * The second Retrofit (id 44). It is a plain DoubleCheck rather than a DelegateFactory, and
     * ids 41, 43 and 89 pass it to w1.a.
     */
    val gatewayRetrofit : Provider<Retrofit> = DoubleCheck.provider<Retrofit>(SwitchingProvider(this, 44))
    /**
     * ChatRoomFetchApi (id 43) on gatewayRetrofit. MessageRepositoryImpl (id 70) reads it.
     */
    val gatewayApi : Provider<ChatRoomFetchApi> = DoubleCheck.provider<ChatRoomFetchApi>(SwitchingProvider(this, 43))
    /**
     * UserApi (id 45). RemoteUserRepository (id 65) and MessageRepositoryImpl (id 70) share this
     * instance.
     */
    val searchApi : Provider<UserApi> = DoubleCheck.provider<UserApi>(SwitchingProvider(this, 45))
    /**
     * RealmGatewayDao (id 46) over RealmManager. RemoteUserRepository (id 65) reads it.
     */
    val draftDao : Provider<RealmGatewayDao> = DoubleCheck.provider<RealmGatewayDao>(SwitchingProvider(this, 46))
    /**
     * ChatRoomRepository (id 41) draws on both Retrofits: ChatRoomApi and BotApi come from the
     * main one, and ChatRoomGatewayApi comes from the gateway one. getChatRoomRepository returns
     * this instance.
     */
    @JvmField val syncRepository : Provider<ChatRoomRepository> = DoubleCheck.provider<ChatRoomRepository>(SwitchingProvider(this, 41))
    /**
     * MissionApi (id 48), read by MissionRepositoryImpl (id 47).
     */
    val aboutApi : Provider<MissionApi> = DoubleCheck.provider<MissionApi>(SwitchingProvider(this, 48))
    /**
     * MissionRepositoryImpl (id 47). getRecordRepository returns it under the FeedRepository type.
     */
    val recordRepository : Provider<MissionRepositoryImpl> = DoubleCheck.provider<MissionRepositoryImpl>(SwitchingProvider(this, 47))
    /**
     * InMobiAgeTargeting (id 49), built with no arguments. getInMobiSdkBridge returns it as
     * AgeTargeting, and InMobiAdRequestFactory (id 53) receives the same instance.
     */
    val appLifecycle : Provider<InMobiAgeTargeting> = DoubleCheck.provider<InMobiAgeTargeting>(SwitchingProvider(this, 49))
    /**
     * AmplitudeAnalyticsTracker (id 50), built with no arguments. getAmplitudeBridge returns it as
     * AnalyticsTracker.
     */
    val sessionManager : Provider<AmplitudeAnalyticsTracker> = DoubleCheck.provider<AmplitudeAnalyticsTracker>(SwitchingProvider(this, 50))
    /**
     * getGaldeliaClient returns this field's cached value.
     */
    val analytics : Provider<GaldeliaClient> = DoubleCheck.provider<GaldeliaClient>(SwitchingProvider(this, 51))
    /**
     * RealmGatewayHolder2 (id 52) over RealmManager. NewsFeedRepositoryImpl (id 87) and getChatDao
     * share it.
     */
    val historyDao : Provider<RealmGatewayHolder2> = DoubleCheck.provider<RealmGatewayHolder2>(SwitchingProvider(this, 52))
    /**
     * InMobiAdRequestFactory (id 53). Its first get() also builds InMobiAgeTargeting, and
     * HomeSwipeAdManager (id 58) receives it.
     */
    @JvmField val cleanupManager : Provider<InMobiAdRequestFactory> = DoubleCheck.provider<InMobiAdRequestFactory>(SwitchingProvider(this, 53))
    /**
     * ConsentManager (id 54), built with no constructor arguments.
     */
    @JvmField val clock : Provider<ConsentManager> = DoubleCheck.provider<ConsentManager>(SwitchingProvider(this, 54))
    /**
     * AnalyticsApi (id 57). AnalyticsRepositoryImpl (id 56) reads it.
     */
    val bannerApi : Provider<AnalyticsApi> = DoubleCheck.provider<AnalyticsApi>(SwitchingProvider(this, 57))
    /**
     * AnalyticsRepositoryImpl (id 56). EventPostContext (id 55) and AirbridgeManagerImpl (id 110)
     * share this instance.
     */
    val sourceRepository : Provider<AnalyticsRepositoryImpl> = DoubleCheck.provider<AnalyticsRepositoryImpl>(SwitchingProvider(this, 56))
    /**
     * EventPostContext (id 55), built from the context, AnalyticsRepositoryImpl and MeDao. The
     * internal modifier limits Kotlin access to this module.
     */
    @JvmField internal val networkMonitor : Provider<EventPostContext> = DoubleCheck.provider<EventPostContext>(SwitchingProvider(this, 55))
    /**
     * HomeSwipeAdManager (id 58). Its first get() builds MeRepositoryImpl, with the main HTTP
     * stack, and InMobiAdRequestFactory.
     */
    @JvmField val homeController : Provider<HomeSwipeAdManager> = DoubleCheck.provider<HomeSwipeAdManager>(SwitchingProvider(this, 58))
    /**
     * MoodHelper (id 59) needs only the context.
     */
    @JvmField val moodHelper : Provider<MoodHelper> = DoubleCheck.provider<MoodHelper>(SwitchingProvider(this, 59))
    /**
     * MoodApi (id 61). MoodRepositoryImpl (id 60) reads it.
     */
    val loginApi : Provider<MoodApi> = DoubleCheck.provider<MoodApi>(SwitchingProvider(this, 61))
    /**
     * MoodRepositoryImpl (id 60), built over MoodApi.
     */
    @JvmField val badgeRepository : Provider<MoodRepositoryImpl> = DoubleCheck.provider<MoodRepositoryImpl>(SwitchingProvider(this, 60))
    /**
     * GooglePlayServicesChecker (id 63), built with no arguments.
     * CredentialManagerSignInGatewayImpl (id 62) reads it.
     */
    val sessionHolder : Provider<GooglePlayServicesChecker> = DoubleCheck.provider<GooglePlayServicesChecker>(SwitchingProvider(this, 63))
    /**
     * LegacyGoogleSignInImpl (id 64), built with no arguments. It is also read by id 62.
     */
    val fileManager : Provider<LegacyGoogleSignInImpl> = DoubleCheck.provider<LegacyGoogleSignInImpl>(SwitchingProvider(this, 64))
    /**
     * CredentialManagerSignInGatewayImpl (id 62). Both of its inputs take no arguments, so getting
     * it builds neither Retrofit.
     */
    val messageManager : Provider<CredentialManagerSignInGatewayImpl> = DoubleCheck.provider<CredentialManagerSignInGatewayImpl>(SwitchingProvider(this, 62))
    /**
     * RemoteUserRepository (id 65), built from the context, UserApi, RealmGatewayDao and MeDao.
     * getRemoteUserRepository returns it.
     */
    val syncWorker : Provider<RemoteUserRepository> = DoubleCheck.provider<RemoteUserRepository>(SwitchingProvider(this, 65))
    /**
     * AvatarApi (id 67). AvatarChangeRepositoryImpl (id 66) reads it.
     */
    val emojiApi : Provider<AvatarApi> = DoubleCheck.provider<AvatarApi>(SwitchingProvider(this, 67))
    /**
     * AvatarChangeRepositoryImpl (id 66), built over AvatarApi and MeDao.
     */
    val cacheRepository : Provider<AvatarChangeRepositoryImpl> = DoubleCheck.provider<AvatarChangeRepositoryImpl>(SwitchingProvider(this, 66))
    /**
     * AdsApi (id 69). AdsRepositoryImpl (id 68) reads it.
     */
    val authService : Provider<AdsApi> = DoubleCheck.provider<AdsApi>(SwitchingProvider(this, 69))
    /**
     * AdsRepositoryImpl (id 68), built over AdsApi, MeDao and SharedPreferences.
     */
    val authRepository : Provider<AdsRepositoryImpl> = DoubleCheck.provider<AdsRepositoryImpl>(SwitchingProvider(this, 68))
    /**
     * MessageRepositoryImpl (id 70). It takes ten arguments that span both Retrofits, three DAOs
     * and the SocketManager. getMessageRepository returns it.
     */
    val downloadManager : Provider<MessageRepositoryImpl> = DoubleCheck.provider<MessageRepositoryImpl>(SwitchingProvider(this, 70))
    /**
     * MatchFilterApi (id 72). InstantMatchRepositoryImpl (id 71) reads it.
     */
    val reportApi : Provider<MatchFilterApi> = DoubleCheck.provider<MatchFilterApi>(SwitchingProvider(this, 72))
    /**
     * InstantMatchRepositoryImpl (id 71). It takes the SocketManager, so it needs the second init
     * block to have run.
     */
    val notifyRepository : Provider<InstantMatchRepositoryImpl> = DoubleCheck.provider<InstantMatchRepositoryImpl>(SwitchingProvider(this, 71))
    /**
     * DidVerifyApi (id 75). DidVerificationRepositoryImpl (id 74) reads it.
     */
    val attachApi : Provider<DidVerifyApi> = DoubleCheck.provider<DidVerifyApi>(SwitchingProvider(this, 75))
    /**
     * DidVerificationRepositoryImpl (id 74). It shares its AuthenticationApi with
     * MeRepositoryImpl.
     */
    val eventRepository : Provider<DidVerificationRepositoryImpl> = DoubleCheck.provider<DidVerificationRepositoryImpl>(SwitchingProvider(this, 74))
    /**
     * PhotoVerificationManager (id 73) receives a DidRepository constructed inline in case 73,
     * which no provider field holds.
     */
    val eventManager : Provider<PhotoVerificationManager> = DoubleCheck.provider<PhotoVerificationManager>(SwitchingProvider(this, 73))
    /**
     * StrangerProfileApi (id 77). StrangerProfileRemoteSource (id 76) reads it.
     */
    val followApi : Provider<StrangerProfileApi> = DoubleCheck.provider<StrangerProfileApi>(SwitchingProvider(this, 77))
    /**
     * NewsFeedPostProcessor (id 78), built from the context, MeDao, ChatRoomDao and
     * RealmGatewayHolderB. NewsFeedRepositoryImpl (id 87) reads it.
     */
    val remoteCore : Provider<NewsFeedPostProcessor> = DoubleCheck.provider<NewsFeedPostProcessor>(SwitchingProvider(this, 78))
    /**
     * StrangerProfileRemoteSource (id 76), built over StrangerProfileApi and MeDao.
     */
    val reminderRepository : Provider<StrangerProfileRemoteSource> = DoubleCheck.provider<StrangerProfileRemoteSource>(SwitchingProvider(this, 76))
    /**
     * NotificationApi (id 80). NotificationRepositoryImpl (id 79) reads it.
     */
    val userApi : Provider<NotificationApi> = DoubleCheck.provider<NotificationApi>(SwitchingProvider(this, 80))
    /**
     * NotificationDao (id 81) takes no constructor arguments and does not use RealmManager.
     */
    val noticeDao : Provider<NotificationDao> = DoubleCheck.provider<NotificationDao>(SwitchingProvider(this, 81))
    /**
     * NotificationRepositoryImpl (id 79), built over NotificationApi and NotificationDao.
     */
    val noticeRepository : Provider<NotificationRepositoryImpl> = DoubleCheck.provider<NotificationRepositoryImpl>(SwitchingProvider(this, 79))
    /**
     * ChatToEarnApi (id 83). RepositoryDependencies (id 82) reads it.
     */
    val configApi : Provider<ChatToEarnApi> = DoubleCheck.provider<ChatToEarnApi>(SwitchingProvider(this, 83))
    /**
     * RepositoryDependencies (id 82), built from the context, ChatToEarnApi, ChatRoomDao and
     * MeDao.
     */
    val configManager : Provider<RepositoryDependencies> = DoubleCheck.provider<RepositoryDependencies>(SwitchingProvider(this, 82))
    /**
     * LivenessApi (id 86). LivenessDetectionRepository (id 85) reads it.
     */
    val settingsApi : Provider<LivenessApi> = DoubleCheck.provider<LivenessApi>(SwitchingProvider(this, 86))
    /**
     * LivenessDetectionRepository (id 85). AuthMeManagerImpl (id 84) receives it.
     */
    val settingsRepository : Provider<LivenessDetectionRepository> = DoubleCheck.provider<LivenessDetectionRepository>(SwitchingProvider(this, 85))
    /**
     * AuthMeManagerImpl (id 84), built from the context and LivenessDetectionRepository.
     */
    val deviceManager : Provider<AuthMeManagerImpl> = DoubleCheck.provider<AuthMeManagerImpl>(SwitchingProvider(this, 84))
    /**
     * NewsFeedApi (id 88), from the main retrofit.
     */
    val bookmarkApi : Provider<NewsFeedApi> = DoubleCheck.provider<NewsFeedApi>(SwitchingProvider(this, 88))
    /**
     * NewsFeedListApi (id 89) is the only one of ids 88 to 91 built on gatewayRetrofit.
     */
    val likeApi : Provider<NewsFeedListApi> = DoubleCheck.provider<NewsFeedListApi>(SwitchingProvider(this, 89))
    /**
     * LensApi (id 90), from the main retrofit.
     */
    val reactionApi : Provider<LensApi> = DoubleCheck.provider<LensApi>(SwitchingProvider(this, 90))
    /**
     * FarcasterApi (id 91), from the main retrofit. All four news-feed services go only to
     * NewsFeedRepositoryImpl (id 87).
     */
    val mediaUploadApi : Provider<FarcasterApi> = DoubleCheck.provider<FarcasterApi>(SwitchingProvider(this, 91))
    /**
     * IntegrityTokenProvider (id 93) needs only the context. RealIntegrityChecker (id 92) reads
     * it.
     */
    internal val credentialStore : Provider<IntegrityTokenProvider> = DoubleCheck.provider<IntegrityTokenProvider>(SwitchingProvider(this, 93))
    /**
     * RealAuthIdentityReader (id 94) shares the TokenManager from httpManager.
     */
    internal val keyProvider : Provider<RealAuthIdentityReader> = DoubleCheck.provider<RealAuthIdentityReader>(SwitchingProvider(this, 94))
    /**
     * PlayIntegrityCache (id 95), built from the context.
     */
    internal val cipherManager : Provider<PlayIntegrityCache> = DoubleCheck.provider<PlayIntegrityCache>(SwitchingProvider(this, 95))
    /**
     * SecurityReporter (id 96), built with no arguments. Ids 92, 103, 105 and 108 receive this one
     * instance.
     */
    val randomSource : Provider<SecurityReporter> = DoubleCheck.provider<SecurityReporter>(SwitchingProvider(this, 96))
    /**
     * One CoroutineScope (id 97) for the component's whole life. RealIntegrityChecker (id 92) is
     * its only reader in this file.
     */
    val appScope : Provider<CoroutineScope> = DoubleCheck.provider<CoroutineScope>(SwitchingProvider(this, 97))
    /**
     * RealIntegrityChecker (id 92) takes six arguments: the three integrity helpers above, MeApi,
     * SecurityReporter and appScope.
     */
    val signatureManager : Provider<RealIntegrityChecker> = DoubleCheck.provider<RealIntegrityChecker>(SwitchingProvider(this, 92))
    /**
     * NewsFeedRepositoryImpl (id 87) is shared by NewsFeedCache (id 101), DefaultLaunchResolver
     * (id 109) and getNewsFeedRepository.
     */
    val mainRepository : Provider<NewsFeedRepositoryImpl> = DoubleCheck.provider<NewsFeedRepositoryImpl>(SwitchingProvider(this, 87))
    /**
     * TopicApi (id 99). TopicRepositoryImpl (id 98) reads it.
     */
    val updateApi : Provider<TopicApi> = DoubleCheck.provider<TopicApi>(SwitchingProvider(this, 99))
    /**
     * RealmGatewayHolder (id 100) over RealmManager. It is the only id in the second group that
     * reads a DAO dependency.
     */
    val archiveDao : Provider<RealmGatewayHolder> = DoubleCheck.provider<RealmGatewayHolder>(SwitchingProvider(this, 100))
    /**
     * TopicRepositoryImpl (id 98). Case 98 constructs its TopicDao inline, so no field caches that
     * DAO.
     */
    val attachmentRepository : Provider<TopicRepositoryImpl> = DoubleCheck.provider<TopicRepositoryImpl>(SwitchingProvider(this, 98))
    /**
     * NewsFeedCache (id 101). Its first get() builds NewsFeedRepositoryImpl and everything that
     * repository needs.
     */
    val startupManager : Provider<NewsFeedCache> = DoubleCheck.provider<NewsFeedCache>(SwitchingProvider(this, 101))
    /**
     * CrashlyticsReporter (id 102), built from the context.
     */
    val permissionManager : Provider<CrashlyticsReporter> = DoubleCheck.provider<CrashlyticsReporter>(SwitchingProvider(this, 102))
    /**
     * RootChecker2 (id 104), built from the context. DeviceSecurityCheck (id 103) reads it.
     */
    internal val encryptor : Provider<RootChecker2> = DoubleCheck.provider<RootChecker2>(SwitchingProvider(this, 104))
    /**
     * DeviceSecurityCheck (id 103), built over RootChecker2 and the shared SecurityReporter.
     */
    internal val decryptor : Provider<DeviceSecurityCheck> = DoubleCheck.provider<DeviceSecurityCheck>(SwitchingProvider(this, 103))
    /**
     * NetworkInspectorImpl (id 106). RealNetworkSecurityDetector (id 105) reads it.
     */
    internal val hashManager : Provider<NetworkInspectorImpl> = DoubleCheck.provider<NetworkInspectorImpl>(SwitchingProvider(this, 106))
    /**
     * PublicIpProviderImpl (id 107), built with no arguments. It is also read by id 105.
     */
    internal val keyStore : Provider<PublicIpProviderImpl> = DoubleCheck.provider<PublicIpProviderImpl>(SwitchingProvider(this, 107))
    /**
     * RealNetworkSecurityDetector (id 105), built over the two fields above and SecurityReporter.
     */
    val verifier : Provider<RealNetworkSecurityDetector> = DoubleCheck.provider<RealNetworkSecurityDetector>(SwitchingProvider(this, 105))
    /**
     * RealCheckLauncherGateUseCase (id 108), built from the context and SecurityReporter.
     */
    val shortcutManager : Provider<RealCheckLauncherGateUseCase> = DoubleCheck.provider<RealCheckLauncherGateUseCase>(SwitchingProvider(this, 108))
    /**
     * DefaultLaunchResolver (id 109). Its first get() builds both MeRepositoryImpl and
     * NewsFeedRepositoryImpl, and with them both Retrofits.
     */
    val widgetManager : Provider<DefaultLaunchResolver> = DoubleCheck.provider<DefaultLaunchResolver>(SwitchingProvider(this, 109))
    /**
     * AirbridgeManagerImpl (id 110), built from the context, SharedPreferences,
     * AnalyticsRepositoryImpl, MeDao and ChatRoomDao.
     */
    val notificationManager : Provider<AirbridgeManagerImpl> = DoubleCheck.provider<AirbridgeManagerImpl>(SwitchingProvider(this, 110))
    /**
     * GeocodingApi (id 112). GeocodingRepository (id 111) reads it.
     */
    val sessionApi : Provider<GeocodingApi> = DoubleCheck.provider<GeocodingApi>(SwitchingProvider(this, 112))
    /**
     * GeocodingRepository (id 111), built over GeocodingApi.
     */
    val avatarRepository : Provider<GeocodingRepository> = DoubleCheck.provider<GeocodingRepository>(SwitchingProvider(this, 111))
    /**
     * PrivateKeyShopApi (id 114). PrivateKeyRepositoryImpl (id 113) reads it.
     */
    val fileApi : Provider<PrivateKeyShopApi> = DoubleCheck.provider<PrivateKeyShopApi>(SwitchingProvider(this, 114))
    /**
     * PrivateKeyRepositoryImpl (id 113), built over PrivateKeyShopApi.
     */
    val fileRepository : Provider<PrivateKeyRepositoryImpl> = DoubleCheck.provider<PrivateKeyRepositoryImpl>(SwitchingProvider(this, 113))
    /**
     * CryptoApi (id 116). CryptoRepository (id 115) reads it.
     */
    val contactApi : Provider<CryptoApi> = DoubleCheck.provider<CryptoApi>(SwitchingProvider(this, 116))
    /**
     * CryptoRepository (id 115), built over CryptoApi.
     */
    val contactRepository : Provider<CryptoRepository> = DoubleCheck.provider<CryptoRepository>(SwitchingProvider(this, 115))
    /**
     * AuraSystemApi (id 118). AuraRepository (id 117) reads it.
     */
    val chatApi : Provider<AuraSystemApi> = DoubleCheck.provider<AuraSystemApi>(SwitchingProvider(this, 118))
    /**
     * AuraRepository (id 117), built over AuraSystemApi.
     */
    val roomRepository : Provider<AuraRepository> = DoubleCheck.provider<AuraRepository>(SwitchingProvider(this, 117))
    /**
     * PromotionApi (id 120). PromotionRepository (id 119) reads it.
     */
    val groupApi : Provider<PromotionApi> = DoubleCheck.provider<PromotionApi>(SwitchingProvider(this, 120))
    /**
     * PromotionRepository (id 119), built over PromotionApi.
     */
    val groupRepository : Provider<PromotionRepository> = DoubleCheck.provider<PromotionRepository>(SwitchingProvider(this, 119))
    /**
     * WalletApi (id 122). WalletRepositoryImpl (id 121) reads it.
     */
    val pollApi : Provider<WalletApi> = DoubleCheck.provider<WalletApi>(SwitchingProvider(this, 122))
    /**
     * WalletRepositoryImpl (id 121), built over WalletApi and SharedPreferences.
     */
    val pollRepository : Provider<WalletRepositoryImpl> = DoubleCheck.provider<WalletRepositoryImpl>(SwitchingProvider(this, 121))
    /**
     * CryptoWalletApi (id 124), the highest id the switch handles.
     */
    val draftApi : Provider<CryptoWalletApi> = DoubleCheck.provider<CryptoWalletApi>(SwitchingProvider(this, 124))
    /**
     * CryptoWalletRepositoryImpl (id 123), built over CryptoWalletApi and MeDao.
     */
    val draftRepository : Provider<CryptoWalletRepositoryImpl> = DoubleCheck.provider<CryptoWalletRepositoryImpl>(SwitchingProvider(this, 123))

    /**
     * The receiver gets the same MessageApi and ChatRoomDao instances that the repositories built
     * here hold.
     */
    override fun inject(directReplyReceiver: DirectReplyReceiver) {
        // The first inject for any receiver builds MessageApi and, with it, the main Retrofit and
        // OkHttpClient. Later receivers get the cached instances.
        directReplyReceiver.messageApi = uploadApi.get()
        // Assigned after messageApi. Both fields are set on every call, even if the receiver
        // already holds values.
        directReplyReceiver.chatRoomDao = cacheDao.get()
    }

    override fun getRecordRepository(): FeedRepository {
        // The field's type is MissionRepositoryImpl, and it is returned here as FeedRepository.
        return recordRepository.get()
    }

    override fun getSocketManager(): SocketManager {
        // Throws if the second init block has not yet set the delegate. After that it returns the
        // SocketManager cached from the first call.
        return socketProvider.get()
    }

    override fun getChatDao(): RealmGatewayHolder2 {
        // Returns RealmGatewayHolder2 (id 52), the same instance NewsFeedRepositoryImpl holds.
        return historyDao.get()
    }

    override fun getChatRoomRepository(): ChatRoomRepository {
        // The first call builds ChatRoomRepository and, through it, both Retrofits.
        return syncRepository.get()
    }

    override fun getGaldeliaClient(): GaldeliaClient {
        // Returns the GaldeliaTracker built by id 51, typed as GaldeliaClient.
        return analytics.get()
    }

    override fun getInMobiSdkBridge(): AgeTargeting {
        // Returns the InMobiAgeTargeting instance that InMobiAdRequestFactory also holds.
        return appLifecycle.get()
    }

    override fun getSharedPreferences(): SharedPreferences {
        // Returns the SharedPreferences that ids 6, 16, 19, 68, 110 and 121 also use.
        return preferences.get()
    }

    override fun getUserRepository(): MeRepository {
        // Returns the same MeRepositoryImpl as getMeRepository, so callers of either see one
        // repository.
        return syncService.get()
    }

    /**
     * The older Dagger graph's RepositoryModule hands out these four instances, so both graphs
     * share them.
     */
    override fun getMeRepository(): MeRepository {
        // Same field as getUserRepository.
        return syncService.get()
    }

    override fun getMessageRepository(): MessageRepositoryImpl {
        // Returns MessageRepositoryImpl (id 70). The first call needs both Retrofits and the
        // SocketManager.
        return downloadManager.get()
    }

    override fun getRemoteUserRepository(): RemoteUserRepository {
        // Returns RemoteUserRepository (id 65).
        return syncWorker.get()
    }

    override fun getNewsFeedRepository(): NewsFeedRepositoryImpl {
        // Returns NewsFeedRepositoryImpl (id 87). This is the heaviest first call among these
        // accessors because of its twelve arguments.
        return mainRepository.get()
    }

    override fun getMessageDao(): MeDao {
        // Returns MeDao (id 8), the DAO shared by sixteen provider cases.
        return settingsDao.get()
    }

    override fun injectApplication(selleDexApplication: SelledexApplication) {
        // The listener comes from id 0 and is built with no constructor arguments.
        selleDexApplication.appLifecycleListener = appCore.get()
        // This is the same WalletConnectManagerImpl that the @JvmField statsManager holds.
        selleDexApplication.walletConnectManager = statsManager.get()
    }

    override fun getUnreadCountDao(): MessageDao {
        // Returns MessageDao (id 3), the instance MessageRepositoryImpl also holds.
        return localDao.get()
    }

    override fun getDisableFragmentGetContextFix(): com.google.common.collect.ImmutableSet<Boolean> {
        // Returns an empty ImmutableSet, so this binding never contains a value.
        return com.google.common.collect.ImmutableSet.of()
    }

    override fun getAmplitudeBridge(): AnalyticsTracker {
        // Returns AmplitudeAnalyticsTracker (id 50) as AnalyticsTracker.
        return sessionManager.get()
    }

    override fun getChatRoomDao(): ChatRoomDao {
        // Returns the same ChatRoomDao that inject gives DirectReplyReceiver.
        return cacheDao.get()
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        // Each call creates a new builder. Every builder refers back to this component, so child
        // components resolve bindings through its cached providers.
        return ActivityRetainedComponentBuilder(self)
    }

    /** Creates the binding identified by [providerId]; ids are handled in groups of one hundred. */
    class SwitchingProvider<T>(component: ApplicationComponent, providerId: Int) : Provider<T> {

        /**
         * SwitchingProvider reads providers through this reference only inside get(), never in its
         * constructor.
         */
        val component : ApplicationComponent = component
        /**
         * The id must be 0 to 124. Any other value reaches the AssertionError at the end of get().
         */
        val providerId : Int = providerId

        /**
         * This looks up component fields only at call time, so the order of the field declarations
         * does not affect the switch. The `as T` casts are unchecked under erasure. A field given
         * the wrong id is caught only where the value is used as its declared type, and it fails
         * there with a ClassCastException. For example, id 51 builds a GaldeliaTracker and returns
         * it through the Provider<GaldeliaClient> held in analytics.
         */
        override fun get(): T {
            // Integer division picks the group: ids 0 to 99 give 0 and ids 100 to 124 give 1. For
            // example, 107 / 100 = 1, so id 107 is looked up in the second group. A negative id
            // such as -5 also gives 0, because Kotlin division truncates toward zero; it matches
            // no branch and falls through to the throw.
            when (providerId.div(100)) {
                0 -> {
                    when (providerId) {
                        0 -> {
                            // This is first requested by injectApplication. The listener injects
                            // its TokenManager from SelledexApplication.component and reaches the
                            // store and the socket through their shared instances.
                            return AppLifecycleListener() as T
                        }
                        1 -> {
                            // TokenManager receives only the context, so building it starts no
                            // other provider.
                            return TokenManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        2 -> {
                            // Nothing is constructed here. DoubleCheck caches the first value
                            // getInstance returns.
                            return SocketManager.getInstance() as T
                        }
                        3 -> {
                            // The Realm-backed DAOs (ids 22, 23, 46, 52 and 100) all share the
                            // single RealmManager from id 4. MessageDao, ChatRoomDao,
                            // MeDao and NotificationDao are built without it.
                            return MessageDao() as T
                        }
                        4 -> {
                            // Returns the RealmManager object itself, the same reference every
                            // time.
                            return RealmManager as T
                        }
                        5 -> {
                            return ChatRoomDao() as T
                        }
                        6 -> {
                            // Each argument is read through its cached field, so this
                            // MeRepositoryImpl shares its MeApi, MeDao and SharedPreferences with
                            // every other consumer.
                            return MeRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.preferences.get(), component.settingsDao.get(), component.apiService.get(), component.commentApi.get(), component.dataApi.get(), component.mediaApi.get(), component.networkClient.get()) as T
                        }
                        7 -> {
                            // Cached by preferences, so the extension runs once per successful
                            // get.
                            return ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).getPrefs() as T
                        }
                        8 -> {
                            return MeDao() as T
                        }
                        9 -> {
                            // Reads component.retrofit through the DelegateFactory, so it fails if
                            // the first init block has not run. Every later service case that
                            // names component.retrofit follows the same pattern with a different
                            // class.
                            return w1.a(component.retrofit.get(), "retrofit", MeApi::class.java, "create(...)") as T
                        }
                        10 -> {
                            // The four reads below can come in any order, because each is cached
                            // and none of them calls back into retrofit.
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                            val scalarsConverterFactory = component.scalarsConverterFactory.get()
                            val gsonConverterFactory = component.gsonConverterFactory.get()
                            val okHttpClient = component.okHttpClient.get()
                            val retrofitBuilder = Retrofit.Builder()
                            // Retrofit.Builder.baseUrl throws on a URL that is malformed or whose
                            // path does not end in "/". Because DoubleCheck caches nothing on
                            // failure, the next get() would rebuild the client from scratch.
                            retrofitBuilder.baseUrl(ApiConfig.getUrl(context, ServerType.HTTP))
                            retrofitBuilder.addConverterFactory(scalarsConverterFactory)
                            // Gson is listed second, so it handles only the types the scalars
                            // converter declines.
                            retrofitBuilder.addConverterFactory(gsonConverterFactory)
                            // Only this Retrofit registers the RxJava 3 call adapter, so service
                            // methods returning RxJava types work only on services built from it.
                            retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            // This is the same client that case 44 uses.
                            retrofitBuilder.client(okHttpClient)
                            return retrofitBuilder.build() as T
                        }
                        11 -> {
                            return ScalarsConverterFactory.create() as T
                        }
                        12 -> {
                            // Pulls Gson from id 13 through component.gson, so both converter
                            // users share that Gson.
                            return GsonConverterFactory.create(component.gson.get()) as T
                        }
                        13 -> {
                            val gsonBuilder = GsonBuilder()
                            // LENIENT lets the parser accept JSON that strict parsing rejects,
                            // such as unquoted names and single-quoted strings.
                            gsonBuilder.setStrictness(Strictness.LENIENT)
                            // Fields that hold null are written as JSON null rather than left out.
                            // For example, an object whose only field is name = null becomes
                            // {"name":null} instead of {}.
                            gsonBuilder.serializeNulls()
                            // registerTypeAdapter binds TopicTypeAdapter to the exact Topic class.
                            // Subclasses of Topic would not use it.
                            gsonBuilder.registerTypeAdapter(Topic::class.java, TopicTypeAdapter())
                            gsonBuilder.disableHtmlEscaping()
                            return gsonBuilder.create() as T
                        }
                        14 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                            val tokenInterceptor = component.tokenInterceptor.get()
                            val httpBuilder = OkHttpClient.Builder()
                            // The connect, write and read limits below each apply to their own
                            // phase and I/O wait. No callTimeout is set, so the call as a whole
                            // has no separate limit.
                            val unit = TimeUnit.SECONDS
                            httpBuilder.connectTimeout(180L, unit)
                            httpBuilder.writeTimeout(180L, unit)
                            httpBuilder.readTimeout(180L, unit)
                            // As an application interceptor, TokenInterceptor runs once per call,
                            // before OkHttp's own retry and redirect handling.
                            httpBuilder.addInterceptor(tokenInterceptor)
                            // Adding to networkInterceptors() registers CacheInterceptor as a
                            // network interceptor. It runs for each network request and sees the
                            // response as it comes off the wire, after the application
                            // interceptors.
                            httpBuilder.networkInterceptors().add(CacheInterceptor())
                            return httpBuilder.build() as T
                        }
                        15 -> {
                            // The interceptor takes only the context and the TokenManager, so
                            // building it does not reach back into retrofit.
                            return TokenInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.httpManager.get()) as T
                        }
                        16 -> {
                            // Takes five arguments, in this order: context, SharedPreferences, the
                            // inline AuthApi, BackDoorApi and MeApi.
                            return AuthRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.preferences.get(), w1.a(component.retrofit.get(), "retrofit", AuthApi::class.java, "create(...)") as AuthApi, component.authApi.get(), component.apiService.get()) as T
                        }
                        17 -> {
                            return w1.a(component.retrofit.get(), "retrofit", AuthenticationApi::class.java, "create(...)") as T
                        }
                        18 -> {
                            return w1.a(component.retrofit.get(), "retrofit", BackDoorApi::class.java, "create(...)") as T
                        }
                        19 -> {
                            // Its first call builds ParticleRepositoryImpl, and through it
                            // ParticleApi and the main Retrofit.
                            return WalletCreationHelperImpl(component.sessionStore.get(), component.httpManager.get(), component.preferences.get()) as T
                        }
                        20 -> {
                            return ParticleRepositoryImpl(component.feedApi.get()) as T
                        }
                        21 -> {
                            return w1.a(component.retrofit.get(), "retrofit", ParticleApi::class.java, "create(...)") as T
                        }
                        22 -> {
                            return PhoneCodeStatusDao(component.realmProvider.get()) as T
                        }
                        23 -> {
                            return RealmGatewayHolderB(component.realmProvider.get()) as T
                        }
                        24 -> {
                            return w1.a(component.retrofit.get(), "retrofit", DeviceApi::class.java, "create(...)") as T
                        }
                        25 -> {
                            return w1.a(component.retrofit.get(), "retrofit", UserPeekApi::class.java, "create(...)") as T
                        }
                        26 -> {
                            // Receives the cached main Retrofit, not a separate instance.
                            return RetrofitHolder(component.retrofit.get()) as T
                        }
                        27 -> {
                            // Reads StoreManager.instance at the moment of the first get().
                            return StoreManager.instance as T
                        }
                        28 -> {
                            // OrderApi comes through profileApi, so it is cached and shared.
                            return OrderRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.profileApi.get()) as T
                        }
                        29 -> {
                            return w1.a(component.retrofit.get(), "retrofit", OrderApi::class.java, "create(...)") as T
                        }
                        30 -> {
                            return w1.a(component.retrofit.get(), "retrofit", BotApi::class.java, "create(...)") as T
                        }
                        31 -> {
                            // Six arguments, all read through cached fields.
                            // component.socketManager here is WalletCreationHelperImpl (id 19),
                            // not the SocketManager from socketProvider.
                            return MutualLikeManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.syncService.get(), component.eventPublisher.get(), component.accountManager.get(), component.socketManager.get(), component.shareManager.get()) as T
                        }
                        32 -> {
                            // socketProvider.get() throws if the second init block has not run.
                            return MutualLikeRepository(component.pushApi.get(), component.socketProvider.get()) as T
                        }
                        33 -> {
                            return w1.a(component.retrofit.get(), "retrofit", MutualLikeApi::class.java, "create(...)") as T
                        }
                        34 -> {
                            return ActivePetManagerImpl(component.chatRepository.get()) as T
                        }
                        35 -> {
                            return NftPetsRepositoryImpl(component.tagApi.get(), component.settingsDao.get()) as T
                        }
                        36 -> {
                            return w1.a(component.retrofit.get(), "retrofit", NftPetApi::class.java, "create(...)") as T
                        }
                        37 -> {
                            return LocationControllerImpl(component.apiService.get(), component.settingsDao.get()) as T
                        }
                        38 -> {
                            return DefaultAuthStatusSource() as T
                        }
                        39 -> {
                            return WalletConnectManagerImpl() as T
                        }
                        40 -> {
                            return w1.a(component.retrofit.get(), "retrofit", MessageApi::class.java, "create(...)") as T
                        }
                        41 -> {
                            // The ChatRoomGatewayApi comes from an inline w1.a call on
                            // gatewayRetrofit, so no provider field caches it. The other three
                            // arguments are cached fields.
                            return ChatRoomRepository(component.chatRoomApi.get(), w1.a(component.gatewayRetrofit.get(), "retrofit", ChatRoomGatewayApi::class.java, "create(...)") as ChatRoomGatewayApi, component.cacheDao.get(), component.topicApi.get()) as T
                        }
                        42 -> {
                            return w1.a(component.retrofit.get(), "retrofit", ChatRoomApi::class.java, "create(...)") as T
                        }
                        43 -> {
                            // Built on gatewayRetrofit rather than component.retrofit.
                            return w1.a(component.gatewayRetrofit.get(), "retrofit", ChatRoomFetchApi::class.java, "create(...)") as T
                        }
                        44 -> {
                            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                            val okHttpClient = component.okHttpClient.get()
                            val scalarsConverterFactory = component.scalarsConverterFactory.get()
                            val gsonConverterFactory = component.gsonConverterFactory.get()
                            val retrofitBuilder = Retrofit.Builder()
                            // Uses ServerType.GATEWAY. The same baseUrl rule and retry-on-failure
                            // behaviour as case 10 apply.
                            retrofitBuilder.baseUrl(ApiConfig.getUrl(context, ServerType.GATEWAY))
                            retrofitBuilder.addConverterFactory(scalarsConverterFactory)
                            retrofitBuilder.addConverterFactory(gsonConverterFactory)
                            // No call adapter is added, so services on this Retrofit are limited
                            // to Retrofit's built-in return types.
                            retrofitBuilder.client(okHttpClient)
                            return retrofitBuilder.build() as T
                        }
                        45 -> {
                            return w1.a(component.retrofit.get(), "retrofit", UserApi::class.java, "create(...)") as T
                        }
                        46 -> {
                            return RealmGatewayDao(component.realmProvider.get()) as T
                        }
                        47 -> {
                            // Reads MissionApi and MeApi, both built on the main Retrofit.
                            return MissionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.aboutApi.get(), component.apiService.get()) as T
                        }
                        48 -> {
                            return w1.a(component.retrofit.get(), "retrofit", MissionApi::class.java, "create(...)") as T
                        }
                        49 -> {
                            return InMobiAgeTargeting() as T
                        }
                        50 -> {
                            return AmplitudeAnalyticsTracker() as T
                        }
                        51 -> {
                            // Returned as GaldeliaTracker, while the analytics field declares it
                            // as GaldeliaClient.
                            return GaldeliaTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        52 -> {
                            return RealmGatewayHolder2(component.realmProvider.get()) as T
                        }
                        53 -> {
                            // Receives the cached InMobiAgeTargeting (id 49).
                            return InMobiAdRequestFactory(component.appLifecycle.get()) as T
                        }
                        54 -> {
                            return ConsentManager() as T
                        }
                        55 -> {
                            // Its first call also builds AnalyticsRepositoryImpl and AnalyticsApi.
                            return EventPostContext(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.sourceRepository.get(), component.settingsDao.get()) as T
                        }
                        56 -> {
                            return AnalyticsRepositoryImpl(component.bannerApi.get()) as T
                        }
                        57 -> {
                            return w1.a(component.retrofit.get(), "retrofit", AnalyticsApi::class.java, "create(...)") as T
                        }
                        58 -> {
                            // cleanupManager here is InMobiAdRequestFactory (id 53).
                            return HomeSwipeAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.syncService.get(), component.cleanupManager.get()) as T
                        }
                        59 -> {
                            return MoodHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        60 -> {
                            return MoodRepositoryImpl(component.loginApi.get()) as T
                        }
                        61 -> {
                            return w1.a(component.retrofit.get(), "retrofit", MoodApi::class.java, "create(...)") as T
                        }
                        62 -> {
                            // The two inputs come from ids 63 and 64, neither of which needs the
                            // network stack.
                            return CredentialManagerSignInGatewayImpl(component.sessionHolder.get(), component.fileManager.get()) as T
                        }
                        63 -> {
                            return GooglePlayServicesChecker() as T
                        }
                        64 -> {
                            return LegacyGoogleSignInImpl() as T
                        }
                        65 -> {
                            // Reads four inputs: context, UserApi, RealmGatewayDao and MeDao.
                            return RemoteUserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.searchApi.get(), component.draftDao.get(), component.settingsDao.get()) as T
                        }
                        66 -> {
                            return AvatarChangeRepositoryImpl(component.emojiApi.get(), component.settingsDao.get()) as T
                        }
                        67 -> {
                            return w1.a(component.retrofit.get(), "retrofit", AvatarApi::class.java, "create(...)") as T
                        }
                        68 -> {
                            return AdsRepositoryImpl(component.authService.get(), component.settingsDao.get(), component.preferences.get()) as T
                        }
                        69 -> {
                            return w1.a(component.retrofit.get(), "retrofit", AdsApi::class.java, "create(...)") as T
                        }
                        70 -> {
                            // There are ten arguments. gatewayApi reaches gatewayRetrofit, and
                            // socketProvider needs the second init block.
                            return MessageRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.uploadApi.get(), component.apiService.get(), component.searchApi.get(), component.chatRoomApi.get(), component.gatewayApi.get(), component.settingsDao.get(), component.localDao.get(), component.cacheDao.get(), component.socketProvider.get()) as T
                        }
                        71 -> {
                            // Takes the SocketManager through socketProvider, like ids 32 and 70.
                            return InstantMatchRepositoryImpl(component.reportApi.get(), component.settingsDao.get(), component.socketProvider.get()) as T
                        }
                        72 -> {
                            return w1.a(component.retrofit.get(), "retrofit", MatchFilterApi::class.java, "create(...)") as T
                        }
                        73 -> {
                            // DidRepository and its DidApi are constructed here and held only by
                            // the new PhotoVerificationManager.
                            return PhotoVerificationManager(DidRepository(w1.a(component.retrofit.get(), "retrofit", DidApi::class.java, "create(...)") as DidApi)) as T
                        }
                        74 -> {
                            // dataApi is AuthenticationApi (id 17), the same instance
                            // MeRepositoryImpl uses.
                            return DidVerificationRepositoryImpl(component.attachApi.get(), component.dataApi.get()) as T
                        }
                        75 -> {
                            return w1.a(component.retrofit.get(), "retrofit", DidVerifyApi::class.java, "create(...)") as T
                        }
                        76 -> {
                            return StrangerProfileRemoteSource(component.followApi.get(), component.settingsDao.get()) as T
                        }
                        77 -> {
                            return w1.a(component.retrofit.get(), "retrofit", StrangerProfileApi::class.java, "create(...)") as T
                        }
                        78 -> {
                            // messageDao here is RealmGatewayHolderB (id 23), which
                            // NewsFeedRepositoryImpl (id 87) also receives.
                            return NewsFeedPostProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.settingsDao.get(), component.cacheDao.get(), component.messageDao.get()) as T
                        }
                        79 -> {
                            return NotificationRepositoryImpl(component.userApi.get(), component.noticeDao.get()) as T
                        }
                        80 -> {
                            return w1.a(component.retrofit.get(), "retrofit", NotificationApi::class.java, "create(...)") as T
                        }
                        81 -> {
                            return NotificationDao() as T
                        }
                        82 -> {
                            // Reads four inputs: context, ChatToEarnApi, ChatRoomDao and MeDao.
                            return RepositoryDependencies(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.configApi.get(), component.cacheDao.get(), component.settingsDao.get()) as T
                        }
                        83 -> {
                            return w1.a(component.retrofit.get(), "retrofit", ChatToEarnApi::class.java, "create(...)") as T
                        }
                        84 -> {
                            // Its first call builds LivenessDetectionRepository and LivenessApi.
                            return AuthMeManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.settingsRepository.get()) as T
                        }
                        85 -> {
                            return LivenessDetectionRepository(component.settingsApi.get()) as T
                        }
                        86 -> {
                            return w1.a(component.retrofit.get(), "retrofit", LivenessApi::class.java, "create(...)") as T
                        }
                        87 -> {
                            // This is the deepest chain in the switch. Its first call builds four
                            // news-feed services, with likeApi on the gateway Retrofit, plus
                            // MeApi, two Realm-backed DAOs, LocationControllerImpl,
                            // NewsFeedPostProcessor and RealIntegrityChecker with its six inputs
                            // and the CoroutineScope.
                            return NewsFeedRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.bookmarkApi.get(), component.likeApi.get(), component.reactionApi.get(), component.mediaUploadApi.get(), component.apiService.get(), component.settingsDao.get(), component.historyDao.get(), component.messageDao.get(), component.shareManager.get(), component.remoteCore.get(), component.signatureManager.get()) as T
                        }
                        88 -> {
                            return w1.a(component.retrofit.get(), "retrofit", NewsFeedApi::class.java, "create(...)") as T
                        }
                        89 -> {
                            return w1.a(component.gatewayRetrofit.get(), "retrofit", NewsFeedListApi::class.java, "create(...)") as T
                        }
                        90 -> {
                            return w1.a(component.retrofit.get(), "retrofit", LensApi::class.java, "create(...)") as T
                        }
                        91 -> {
                            return w1.a(component.retrofit.get(), "retrofit", FarcasterApi::class.java, "create(...)") as T
                        }
                        92 -> {
                            // Reads six cached inputs, including appScope, so every
                            // RealIntegrityChecker consumer shares one scope.
                            return RealIntegrityChecker(component.credentialStore.get(), component.keyProvider.get(), component.cipherManager.get(), component.apiService.get(), component.randomSource.get(), component.appScope.get()) as T
                        }
                        93 -> {
                            return IntegrityTokenProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        94 -> {
                            return RealAuthIdentityReader(component.httpManager.get()) as T
                        }
                        95 -> {
                            return PlayIntegrityCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        96 -> {
                            return SecurityReporter() as T
                        }
                        97 -> {
                            // The dispatcher comes from IoDispatcherProvider, the same source
                            // NewsFeedCache (id 101) uses.
                            val dispatcher: CoroutineDispatcher = IoDispatcherProvider.provideIoDispatcher()
                            // SupervisorJob keeps one failing child coroutine from cancelling the
                            // scope or its other children.
                            val scope = CoroutineScope(SupervisorJob().plus(dispatcher))
                            // Throws NullPointerException if scope were null. Since
                            // CoroutineScope(...) returns a non-null type, this check never fires.
                            dagger.internal.Preconditions.checkNotNullFromProvides(scope)
                            return scope as T
                        }
                        98 -> {
                            // TopicDao() is created inside this case, so this TopicRepositoryImpl
                            // holds its own DAO.
                            return TopicRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.updateApi.get(), TopicDao(), component.settingsDao.get()) as T
                        }
                        99 -> {
                            return w1.a(component.retrofit.get(), "retrofit", TopicApi::class.java, "create(...)") as T
                        }
                    }
                }
                1 -> {
                    when (providerId) {
                        100 -> {
                            // Reads the shared RealmManager, like the other Realm-backed DAOs.
                            return RealmGatewayHolder(component.realmProvider.get()) as T
                        }
                        101 -> {
                            // Its first call builds NewsFeedRepositoryImpl (id 87) and everything
                            // that repository needs.
                            return NewsFeedCache(component.mainRepository.get(), IoDispatcherProvider.provideIoDispatcher()) as T
                        }
                        102 -> {
                            return CrashlyticsReporter(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        103 -> {
                            // encryptor here is RootChecker2 (id 104), and randomSource is the
                            // shared SecurityReporter.
                            return DeviceSecurityCheck(component.encryptor.get(), component.randomSource.get()) as T
                        }
                        104 -> {
                            return RootChecker2(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        105 -> {
                            // hashManager is NetworkInspectorImpl (id 106), and keyStore is
                            // PublicIpProviderImpl (id 107).
                            return RealNetworkSecurityDetector(component.hashManager.get(), component.keyStore.get(), component.randomSource.get()) as T
                        }
                        106 -> {
                            return NetworkInspectorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)) as T
                        }
                        107 -> {
                            return PublicIpProviderImpl() as T
                        }
                        108 -> {
                            // Takes the same SecurityReporter as ids 92, 103 and 105.
                            return RealCheckLauncherGateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.randomSource.get()) as T
                        }
                        109 -> {
                            // Needs both MeRepositoryImpl and NewsFeedRepositoryImpl, so its first
                            // call builds both Retrofits.
                            return DefaultLaunchResolver(component.syncService.get(), component.mainRepository.get()) as T
                        }
                        110 -> {
                            // Reads five inputs: context, SharedPreferences,
                            // AnalyticsRepositoryImpl, MeDao and ChatRoomDao.
                            return AirbridgeManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.preferences.get(), component.sourceRepository.get(), component.settingsDao.get(), component.cacheDao.get()) as T
                        }
                        111 -> {
                            return GeocodingRepository(component.sessionApi.get()) as T
                        }
                        112 -> {
                            return w1.a(component.retrofit.get(), "retrofit", GeocodingApi::class.java, "create(...)") as T
                        }
                        113 -> {
                            return PrivateKeyRepositoryImpl(component.fileApi.get()) as T
                        }
                        114 -> {
                            return w1.a(component.retrofit.get(), "retrofit", PrivateKeyShopApi::class.java, "create(...)") as T
                        }
                        115 -> {
                            return CryptoRepository(component.contactApi.get()) as T
                        }
                        116 -> {
                            return w1.a(component.retrofit.get(), "retrofit", CryptoApi::class.java, "create(...)") as T
                        }
                        117 -> {
                            return AuraRepository(component.chatApi.get()) as T
                        }
                        118 -> {
                            return w1.a(component.retrofit.get(), "retrofit", AuraSystemApi::class.java, "create(...)") as T
                        }
                        119 -> {
                            return PromotionRepository(component.groupApi.get()) as T
                        }
                        120 -> {
                            return w1.a(component.retrofit.get(), "retrofit", PromotionApi::class.java, "create(...)") as T
                        }
                        121 -> {
                            // Reads two inputs: WalletApi and the shared SharedPreferences.
                            return WalletRepositoryImpl(component.pollApi.get(), component.preferences.get()) as T
                        }
                        122 -> {
                            return w1.a(component.retrofit.get(), "retrofit", WalletApi::class.java, "create(...)") as T
                        }
                        123 -> {
                            // Reads CryptoWalletApi and MeDao.
                            return CryptoWalletRepositoryImpl(component.draftApi.get(), component.settingsDao.get()) as T
                        }
                        124 -> {
                            // The last case. Id 125 and above would reach the throw below.
                            return w1.a(component.retrofit.get(), "retrofit", CryptoWalletApi::class.java, "create(...)") as T
                        }
                    }
                }
            }
            // Reached when neither inner when matches: an id of 125 or more, or a negative id. The
            // cases cover 0 through 124 with no gaps. The AssertionError carries the id as its
            // message.
            throw AssertionError(providerId)
        }
    }
}
