/*
 * Supplies the network side of the Dagger graph: the token manager and interceptor, one OkHttp
 * client, the main and gateway Retrofit instances built on ApiConfig's base URLs, and an API
 * object per Retrofit interface. The factories NetworkModule_Provide*Factory call these methods.
 */
package me.selledex.uc.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import dagger.Module
import dagger.Provides
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import me.selledex.uc.model.Topic
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.adapter.TopicTypeAdapter
import me.selledex.uc.network.http.CacheInterceptor
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.http.TokenManager
import me.selledex.uc.network.http.api.AdsApi
import me.selledex.uc.network.http.api.AnalyticsApi
import me.selledex.uc.network.http.api.AuthApi
import me.selledex.uc.network.http.api.BackDoorApi
import me.selledex.uc.network.http.api.ChatRoomApi
import me.selledex.uc.network.http.api.ChatRoomGatewayApi
import me.selledex.uc.network.http.api.ChatToEarnApi
import me.selledex.uc.network.http.api.CryptoApi
import me.selledex.uc.network.http.api.CryptoWalletApi
import me.selledex.uc.network.http.api.DeviceApi
import me.selledex.uc.network.http.api.DidApi
import me.selledex.uc.network.http.api.FarcasterApi
import me.selledex.uc.network.http.api.GeocodingApi
import me.selledex.uc.network.http.api.InstantMatchApi
import me.selledex.uc.network.http.api.LensApi
import me.selledex.uc.network.http.api.LivenessDetectionApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MediaApi
import me.selledex.uc.network.http.api.MessageApi
import me.selledex.uc.network.http.api.MissionApi
import me.selledex.uc.network.http.api.MonetizationApi
import me.selledex.uc.network.http.api.MutualLikeApi
import me.selledex.uc.network.http.api.NFTPetsApi
import me.selledex.uc.network.http.api.NewsFeedApi
import me.selledex.uc.network.http.api.NewsFeedGatewayApi
import me.selledex.uc.network.http.api.NotificationApi
import me.selledex.uc.network.http.api.OrderApi
import me.selledex.uc.network.http.api.ParticleApi
import me.selledex.uc.network.http.api.PrivateKeyShopApi
import me.selledex.uc.network.http.api.PromotionApi
import me.selledex.uc.network.http.api.StrangerProfileApi
import me.selledex.uc.network.http.api.TopicApi
import me.selledex.uc.network.http.api.UserApi
import me.selledex.uc.network.http.api.WalletApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The bindings flow in one direction. The Context feeds TokenManager, the token interceptor wraps
 * it, the OkHttp client carries that interceptor, and the Retrofit instances combine the client
 * with the shared scalars and Gson converters. The token interceptor is an application
 * interceptor, so it runs once per call before retries and redirects. The cache interceptor is a
 * network interceptor and runs for each request that actually goes to the network. No call timeout
 * is set, so the three limits apply per phase and a whole call has no overall limit.
 */
@Module
class NetworkModule {

    /**
     * Under the singleton scope there is one TokenManager, and that same instance is what
     * provideTokenInterceptor receives, so the interceptor and any other injectee share its state.
     */
    @Provides
    @Singleton
    fun provideTokenManager(context: Context): TokenManager = TokenManager(context)

    @Provides
    @Singleton
    fun provideTokenInterceptor(context: Context, tokenManager: TokenManager): TokenInterceptor =
        TokenInterceptor(context, tokenManager)

    /**
     * The platform's default trust managers, with no keystore of the app's own.
     */
    @Provides
    @Singleton
    fun provideTrustManagers(context: Context): Array<TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory fall back to the system's default trust store, so
        // server certificates are checked against the platform's installed authorities.
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }

    /**
     * Takes the array from provideTrustManagers and wraps it in a TLS context, which the singleton
     * scope builds once.
     */
    @Provides
    @Singleton
    fun provideSSLSocketFactory(trustManagers: Array<TrustManager>): SSLSocketFactory {
        // The generic TLS protocol name lets the provider negotiate any TLS version it enables
        // rather than fixing one.
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered; a new SecureRandom seeds the
        // handshake randomness.
        sslContext.init(null, trustManagers, SecureRandom())
        return sslContext.socketFactory
    }

    /**
     * Three-minute timeouts; the token interceptor signs requests and the cache interceptor
     * rewrites the cache header of responses.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, tokenInterceptor: TokenInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(180L, TimeUnit.SECONDS)
            .writeTimeout(180L, TimeUnit.SECONDS)
            .readTimeout(180L, TimeUnit.SECONDS)
            .addInterceptor(tokenInterceptor)
            .addNetworkInterceptor(CacheInterceptor())
            .build()

    /**
     * Converts String, primitives and their boxed types, sending request bodies as text/plain and
     * reading response bodies as text; other types fall through to the next converter factory.
     */
    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setStrictness(Strictness.LENIENT)
        .serializeNulls()
        .registerTypeAdapter(Topic::class.java, TopicTypeAdapter())
        .disableHtmlEscaping()
        .create()

    /**
     * Gson's converter accepts any type, so a factory placed after it would never be reached; that
     * is why both Retrofit builders add it after the scalars factory.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Scalars before Gson, so String bodies skip Gson.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        context: Context,
        scalarsConverterFactory: ScalarsConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getUrl(context, ApiConfig.Type.HTTP))
        .addConverterFactory(scalarsConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Uses the same client and converters as the main instance, with ApiConfig's GATEWAY base URL.
     * No call adapter is added, so interfaces built on it get only Retrofit's built-in adapters,
     * such as Call, and not RxJava3 types. Retrofit.Builder.baseUrl throws
     * IllegalArgumentException if a base URL with a path does not end in a slash, and that applies
     * to both builders.
     */
    @Provides
    @Singleton
    fun provideGatewayRetrofit(
        context: Context,
        okHttpClient: OkHttpClient,
        scalarsConverterFactory: ScalarsConverterFactory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(ApiConfig.getUrl(context, ApiConfig.Type.GATEWAY))
        .addConverterFactory(scalarsConverterFactory)
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    fun provideErrorConverter(retrofit: Retrofit): ErrorConverter = ErrorConverter(retrofit)

    @Provides
    @Singleton
    fun provideAdsApi(retrofit: Retrofit): AdsApi = retrofit.create(AdsApi::class.java)

    @Provides
    @Singleton
    fun provideAnalyticsApi(retrofit: Retrofit): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideBackDoorApi(retrofit: Retrofit): BackDoorApi = retrofit.create(BackDoorApi::class.java)

    @Provides
    @Singleton
    fun provideChatRoomApi(retrofit: Retrofit): ChatRoomApi = retrofit.create(ChatRoomApi::class.java)

    @Provides
    @Singleton
    fun provideChatRoomGatewayApi(retrofit: Retrofit): ChatRoomGatewayApi = retrofit.create(ChatRoomGatewayApi::class.java)

    @Provides
    @Singleton
    fun provideChatToEarnApi(retrofit: Retrofit): ChatToEarnApi = retrofit.create(ChatToEarnApi::class.java)

    @Provides
    @Singleton
    fun provideCryptoApi(retrofit: Retrofit): CryptoApi = retrofit.create(CryptoApi::class.java)

    @Provides
    @Singleton
    fun provideCryptoWalletApi(retrofit: Retrofit): CryptoWalletApi = retrofit.create(CryptoWalletApi::class.java)

    @Provides
    @Singleton
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    @Provides
    @Singleton
    fun provideDidApi(retrofit: Retrofit): DidApi = retrofit.create(DidApi::class.java)

    @Provides
    @Singleton
    fun provideFarcasterApi(retrofit: Retrofit): FarcasterApi = retrofit.create(FarcasterApi::class.java)

    @Provides
    @Singleton
    fun provideGeocodingApi(retrofit: Retrofit): GeocodingApi = retrofit.create(GeocodingApi::class.java)

    @Provides
    @Singleton
    fun provideInstantMatchApi(retrofit: Retrofit): InstantMatchApi = retrofit.create(InstantMatchApi::class.java)

    @Provides
    @Singleton
    fun provideLensApi(retrofit: Retrofit): LensApi = retrofit.create(LensApi::class.java)

    @Provides
    @Singleton
    fun provideLivenessDetectionApi(retrofit: Retrofit): LivenessDetectionApi = retrofit.create(LivenessDetectionApi::class.java)

    @Provides
    @Singleton
    fun provideMeApi(retrofit: Retrofit): MeApi = retrofit.create(MeApi::class.java)

    @Provides
    @Singleton
    fun provideMediaApi(retrofit: Retrofit): MediaApi = retrofit.create(MediaApi::class.java)

    @Provides
    @Singleton
    fun provideMessageApi(retrofit: Retrofit): MessageApi = retrofit.create(MessageApi::class.java)

    @Provides
    @Singleton
    fun provideMissionApi(retrofit: Retrofit): MissionApi = retrofit.create(MissionApi::class.java)

    @Provides
    @Singleton
    fun provideMonetizationApi(retrofit: Retrofit): MonetizationApi = retrofit.create(MonetizationApi::class.java)

    @Provides
    @Singleton
    fun provideMutualLikeApi(retrofit: Retrofit): MutualLikeApi = retrofit.create(MutualLikeApi::class.java)

    @Provides
    @Singleton
    fun provideNFTPetsApi(retrofit: Retrofit): NFTPetsApi = retrofit.create(NFTPetsApi::class.java)

    @Provides
    @Singleton
    fun provideNewsFeedApi(retrofit: Retrofit): NewsFeedApi = retrofit.create(NewsFeedApi::class.java)

    @Provides
    @Singleton
    fun provideNewsFeedGatewayApi(retrofit: Retrofit): NewsFeedGatewayApi = retrofit.create(NewsFeedGatewayApi::class.java)

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun provideOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)

    @Provides
    @Singleton
    fun provideParticleApi(retrofit: Retrofit): ParticleApi = retrofit.create(ParticleApi::class.java)

    @Provides
    @Singleton
    fun providePrivateKeyShopApi(retrofit: Retrofit): PrivateKeyShopApi = retrofit.create(PrivateKeyShopApi::class.java)

    @Provides
    @Singleton
    fun providePromotionApi(retrofit: Retrofit): PromotionApi = retrofit.create(PromotionApi::class.java)

    @Provides
    @Singleton
    fun provideStrangerProfileApi(retrofit: Retrofit): StrangerProfileApi = retrofit.create(StrangerProfileApi::class.java)

    @Provides
    @Singleton
    fun provideTopicApi(retrofit: Retrofit): TopicApi = retrofit.create(TopicApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)
}
