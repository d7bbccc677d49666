/*
 * Builds the application's dependency graph and hands its objects to screens, services, workers
 * and managers. A Builder gathers four modules. The component then wraps every module provision in
 * a caching provider inside initialize, in dependency order: context and converters feed a
 * token-aware HTTP client, that client feeds two Retrofit instances, those feed the API
 * interfaces, and APIs plus DAOs feed the repositories. No object is built until a provider's
 * get() is first called, and from then on each binding returns one shared instance for the life of
 * the component. Each public inject method forwards to a private helper that passes provider
 * results to the matching members-injector.
 */
package me.selledex.uc.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.selledex.uc.AppLifecycleListener;
import me.selledex.uc.AppLifecycleListener_MembersInjector;
import me.selledex.uc.broadcast.DirectReplyReceiver;
import me.selledex.uc.broadcast.DirectReplyReceiver_MembersInjector;
import me.selledex.uc.broadcast.FCMService;
import me.selledex.uc.broadcast.FCMService_MembersInjector;
import me.selledex.uc.di.module.AppModule;
import me.selledex.uc.di.module.AppModule_ProvideAuthMeManagerFactory;
import me.selledex.uc.di.module.AppModule_ProvideContextFactory;
import me.selledex.uc.di.module.AppModule_ProvideCustomLoginManagerFactory;
import me.selledex.uc.di.module.AppModule_ProvidePhotoVerificationManagerFactory;
import me.selledex.uc.di.module.AppModule_ProvideSharedPreferencesFactory;
import me.selledex.uc.di.module.DaoModule;
import me.selledex.uc.di.module.DaoModule_ProvideChatRoomDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideMeDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideMessageDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideMissionDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideNotificationDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideTopicDaoFactory;
import me.selledex.uc.di.module.DaoModule_ProvideUserDaoFactory;
import me.selledex.uc.di.module.NetworkModule;
import me.selledex.uc.di.module.NetworkModule_ProvideAdsApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideAnalyticsApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideAuthApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideBackDoorApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideChatRoomApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideChatRoomGatewayApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideChatToEarnApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideCryptoApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideCryptoWalletApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideDeviceApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideDidApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideErrorConverterFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideFarcasterApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideGatewayRetrofitFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideGeocodingApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideGsonFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideInstantMatchApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideLensApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideLivenessDetectionApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideMeApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideMessageApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideMissionApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideMonetizationApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideMutualLikeApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideNFTPetsApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideNewsFeedApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideNewsFeedGatewayApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideNotificationApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideOkHttpClientFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideOrderApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideParticleApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvidePrivateKeyShopApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvidePromotionApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideRetrofitFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideScalarsConverterFactoryFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideStrangerProfileApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideTokenInterceptorFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideTokenManagerFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideTopicApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideUserApiFactory;
import me.selledex.uc.di.module.NetworkModule_ProvideWalletApiFactory;
import me.selledex.uc.di.module.RepositoryModule;
import me.selledex.uc.di.module.RepositoryModule_ProvideAdsRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideAnalyticsRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideAuthRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideAuthmeRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideChatRoomRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideChatToEarnRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideCryptoRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideCryptoWalletRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideDidRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideGeoRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideInstantMatchRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideMeRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideMessageRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideMissionRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideMonetizationRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideMutualLikeRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideNFTRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideNewsFeedRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideNotificationRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideOrderRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideParticleRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvidePrivateKeyShopRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvidePromotionRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideSocketManagerFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideStrangerProfileRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideTopicRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import me.selledex.uc.di.module.RepositoryModule_ProvideWalletRepositoryFactory;
import me.selledex.uc.libs.utils.LocationUtils;
import me.selledex.uc.libs.utils.LocationUtils_MembersInjector;
import me.selledex.uc.local.dao.ChatRoomDao;
import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.local.dao.MessageDao;
import me.selledex.uc.local.dao.MissionDao;
import me.selledex.uc.local.dao.NotificationDao;
import me.selledex.uc.local.dao.TopicDao;
import me.selledex.uc.local.dao.UserDao;
import me.selledex.uc.manager.AuthMeManager;
import me.selledex.uc.manager.CustomLoginManager;
import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.manager.StoreManager;
import me.selledex.uc.manager.StoreManager_MembersInjector;
import me.selledex.uc.module.chatRoom.ChatRoomViewModel;
import me.selledex.uc.module.chatRoom.ChatRoomViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.chatRoomList.ChatRoomListViewModel;
import me.selledex.uc.module.chatRoomList.ChatRoomListViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountDialogViewModel;
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.hidenewsfeed.HideNewsFeedDialogViewModel;
import me.selledex.uc.module.dialog.hidenewsfeed.HideNewsFeedDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.likelimit.LikeLimitViewModel;
import me.selledex.uc.module.dialog.likelimit.LikeLimitViewModel_MembersInjector;
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialogViewModel;
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputViewModel;
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputViewModel_MembersInjector;
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedViewModel;
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialogViewModel;
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.reportnewsfeed.ReportNewsFeedDialogViewModel;
import me.selledex.uc.module.dialog.reportnewsfeed.ReportNewsFeedDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedDialogViewModel;
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.dialog.suspenduser.SuspendUserViewModel;
import me.selledex.uc.module.dialog.suspenduser.SuspendUserViewModel_MembersInjector;
import me.selledex.uc.module.home.HomeViewModel;
import me.selledex.uc.module.home.HomeViewModel_MembersInjector;
import me.selledex.uc.module.home.howtoknow.HowToKnowViewModel;
import me.selledex.uc.module.home.howtoknow.HowToKnowViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.home.interestsetting.InterestSettingActivityViewModel;
import me.selledex.uc.module.home.interestsetting.InterestSettingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.instantMatch.InstantMatchActivityViewModel;
import me.selledex.uc.module.instantMatch.InstantMatchActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialogViewModel;
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialogViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.likeList.LikeUsersActivityViewModel;
import me.selledex.uc.module.likeList.LikeUsersActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.maintab.MainViewModel;
import me.selledex.uc.module.maintab.MainViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.miningRecord.MiningRecordViewModel;
import me.selledex.uc.module.miningRecord.MiningRecordViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.missionBoard.MissionBoardViewModel;
import me.selledex.uc.module.missionBoard.MissionBoardViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.mutuallike.MutualLikeViewModel;
import me.selledex.uc.module.mutuallike.MutualLikeViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel;
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel;
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedViewModel;
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivityViewModel;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.nftbag.NFTBagActivityViewModel;
import me.selledex.uc.module.nftbag.NFTBagActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.notificationlist.NotificationListViewModel;
import me.selledex.uc.module.notificationlist.NotificationListViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragmentViewModel;
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.countrypreference.OnBoardingCountryPreferenceFragmentViewModel;
import me.selledex.uc.module.onboarding.countrypreference.OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.interesttags.OnBoardingInterestTagsFragmentViewModel;
import me.selledex.uc.module.onboarding.interesttags.OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.preview.OnBoardingPreviewViewModel;
import me.selledex.uc.module.onboarding.preview.OnBoardingPreviewViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.onboarding.selectPhoto.OnBoardingSelectPhotoViewModel;
import me.selledex.uc.module.onboarding.selectPhoto.OnBoardingSelectPhotoViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.password.SetupPasswordViewModel;
import me.selledex.uc.module.password.SetupPasswordViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopViewModel;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.ProfileViewModel;
import me.selledex.uc.module.profile.ProfileViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivityViewModel;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivityViewModel;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.blocklist.BlockListViewModel;
import me.selledex.uc.module.profile.blocklist.BlockListViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel;
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.deposit.monetization.MonetizationViewModel;
import me.selledex.uc.module.profile.deposit.monetization.MonetizationViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.deposit.monetizationcondition.MonetizationConditionViewModel;
import me.selledex.uc.module.profile.deposit.monetizationcondition.MonetizationConditionViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.interesttags.InterestTagsActivityViewModel;
import me.selledex.uc.module.profile.interesttags.InterestTagsActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivityViewModel;
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.roo.RooProfileFragmentViewModel;
import me.selledex.uc.module.profile.roo.RooProfileFragmentViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.profile.setting.SettingActivityViewModel;
import me.selledex.uc.module.profile.setting.SettingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.shop.ShopViewModel;
import me.selledex.uc.module.shop.ShopViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivityViewModel;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivityViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingPreviewFragment;
import me.selledex.uc.module.userProfile.UserProfileViewModel;
import me.selledex.uc.module.userProfile.UserProfileViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.userProfile.stranger.StrangerProfileViewModel;
import me.selledex.uc.module.userProfile.stranger.StrangerProfileViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.wallet.WalletViewModel;
import me.selledex.uc.module.wallet.WalletViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.wallet.sendconfirm.SendConfirmViewModel;
import me.selledex.uc.module.wallet.sendconfirm.SendConfirmViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.walletmanager.WalletManagerViewModel;
import me.selledex.uc.module.walletmanager.WalletManagerViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.welcome.WelcomeViewModel;
import me.selledex.uc.module.welcome.WelcomeViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginViewModel;
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginViewModel_ViewModel_MembersInjector;
import me.selledex.uc.module.welcome.phonelogin.VerifyPhoneViewModel;
import me.selledex.uc.module.welcome.phonelogin.VerifyPhoneViewModel_ViewModel_MembersInjector;
import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.TokenInterceptor;
import me.selledex.uc.network.http.TokenManager;
import me.selledex.uc.network.http.api.AdsApi;
import me.selledex.uc.network.http.api.AnalyticsApi;
import me.selledex.uc.network.http.api.AuthApi;
import me.selledex.uc.network.http.api.BackDoorApi;
import me.selledex.uc.network.http.api.ChatRoomApi;
import me.selledex.uc.network.http.api.ChatRoomGatewayApi;
import me.selledex.uc.network.http.api.ChatToEarnApi;
import me.selledex.uc.network.http.api.CryptoApi;
import me.selledex.uc.network.http.api.CryptoWalletApi;
import me.selledex.uc.network.http.api.DeviceApi;
import me.selledex.uc.network.http.api.DidApi;
import me.selledex.uc.network.http.api.FarcasterApi;
import me.selledex.uc.network.http.api.GeocodingApi;
import me.selledex.uc.network.http.api.InstantMatchApi;
import me.selledex.uc.network.http.api.LensApi;
import me.selledex.uc.network.http.api.LivenessDetectionApi;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.network.http.api.MessageApi;
import me.selledex.uc.network.http.api.MissionApi;
import me.selledex.uc.network.http.api.MonetizationApi;
import me.selledex.uc.network.http.api.MutualLikeApi;
import me.selledex.uc.network.http.api.NFTPetsApi;
import me.selledex.uc.network.http.api.NewsFeedApi;
import me.selledex.uc.network.http.api.NewsFeedGatewayApi;
import me.selledex.uc.network.http.api.NotificationApi;
import me.selledex.uc.network.http.api.OrderApi;
import me.selledex.uc.network.http.api.ParticleApi;
import me.selledex.uc.network.http.api.PrivateKeyShopApi;
import me.selledex.uc.network.http.api.PromotionApi;
import me.selledex.uc.network.http.api.StrangerProfileApi;
import me.selledex.uc.network.http.api.TopicApi;
import me.selledex.uc.network.http.api.UserApi;
import me.selledex.uc.network.http.api.WalletApi;
import me.selledex.uc.network.socket.SocketManager;
import me.selledex.uc.network.socket.SocketManager_MembersInjector;
import me.selledex.uc.remote.repository.AdsRepository;
import me.selledex.uc.remote.repository.AnalyticsRepository;
import me.selledex.uc.remote.repository.AuthRepository;
import me.selledex.uc.remote.repository.AuthmeRepository;
import me.selledex.uc.remote.repository.ChatRoomRepository;
import me.selledex.uc.remote.repository.ChatToEarnRepository;
import me.selledex.uc.remote.repository.CryptoRepository;
import me.selledex.uc.remote.repository.CryptoWalletRepository;
import me.selledex.uc.remote.repository.DidRepository;
import me.selledex.uc.remote.repository.GeoRepository;
import me.selledex.uc.remote.repository.InstantMatchRepository;
import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MessageRepository;
import me.selledex.uc.remote.repository.MissionRepository;
import me.selledex.uc.remote.repository.MonetizationRepository;
import me.selledex.uc.remote.repository.MutualLikeRepository;
import me.selledex.uc.remote.repository.NFTRepository;
import me.selledex.uc.remote.repository.NewsFeedRepository;
import me.selledex.uc.remote.repository.NotificationRepository;
import me.selledex.uc.remote.repository.OrderRepository;
import me.selledex.uc.remote.repository.ParticleRepository;
import me.selledex.uc.remote.repository.PrivateKeyShopRepository;
import me.selledex.uc.remote.repository.PromotionRepository;
import me.selledex.uc.remote.repository.StrangerProfileRepository;
import me.selledex.uc.remote.repository.TopicRepository;
import me.selledex.uc.remote.repository.UserRepository;
import me.selledex.uc.remote.repository.WalletRepository;
import me.selledex.uc.viewmodel.GeneralStrangerProfileViewModel;
import me.selledex.uc.viewmodel.GeneralStrangerProfileViewModel_MembersInjector;
import me.selledex.uc.viewmodel.MeViewModel;
import me.selledex.uc.viewmodel.MeViewModel_MembersInjector;
import me.selledex.uc.viewmodel.MessageViewModel;
import me.selledex.uc.viewmodel.MessageViewModel_MembersInjector;
import me.selledex.uc.viewmodel.UserViewModel;
import me.selledex.uc.viewmodel.UserViewModel_MembersInjector;
import me.selledex.uc.worker.AnalyticsEventWorker;
import me.selledex.uc.worker.AnalyticsEventWorker_MembersInjector;
import me.selledex.uc.worker.BlacklistUserWorker;
import me.selledex.uc.worker.BlacklistUserWorker_MembersInjector;
import me.selledex.uc.worker.BlockUserWorker;
import me.selledex.uc.worker.BlockUserWorker_MembersInjector;
import me.selledex.uc.worker.CheckNameWorker;
import me.selledex.uc.worker.CheckNameWorker_MembersInjector;
import me.selledex.uc.worker.HideNewsFeedWorker;
import me.selledex.uc.worker.HideNewsFeedWorker_MembersInjector;
import me.selledex.uc.worker.KickOutTopicWorker;
import me.selledex.uc.worker.KickOutTopicWorker_MembersInjector;
import me.selledex.uc.worker.LabelUserWorker;
import me.selledex.uc.worker.LabelUserWorker_MembersInjector;
import me.selledex.uc.worker.ReportMessageWorker;
import me.selledex.uc.worker.ReportMessageWorker_MembersInjector;
import me.selledex.uc.worker.SendMessageWorker;
import me.selledex.uc.worker.SendMessageWorker_MembersInjector;
import me.selledex.uc.worker.UnsendMessageWorker;
import me.selledex.uc.worker.UnsendMessageWorker_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Only the static builder() is public. The implementation is private and callers reach it only
 * through the AppComponent interface that build() returns. The annotation silences unchecked and
 * raw-type warnings for this class and every nested class inside it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Empty and private, so the outer class is never instantiated; it only holds builder() and the
  // two nested types.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Builders share no state, so two separate builder chains
  // give two components, each with its own HTTP client, DAOs, repositories and managers instead of
  // shared ones.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances until build(). Each setter overwrites the previous value, so calling
  // a setter twice keeps only the last module passed. Only AppModule has no fallback; the other
  // three are created inside build() when they are still null at that point.
  public static final class Builder {
    /**
     * Stays null until appModule() is called, and build() will not proceed in that state. Context,
     * shared preferences and the custom login, photo verification and AuthMe managers all come
     * from this module and have no default.
     */
    private AppModule appModule;

    /**
     * Null means build() will use a default NetworkModule. A module passed in replaces it and then
     * supplies the converters, the HTTP client, both Retrofit instances, the error converter and
     * every API interface.
     */
    private NetworkModule networkModule;

    /**
     * Null until set; build() then falls back to a new DaoModule, which supplies all seven DAOs
     * used in the graph.
     */
    private DaoModule daoModule;

    /**
     * Null until set; build() then falls back to a new RepositoryModule, which supplies every
     * repository and also the SocketManager.
     */
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on a null argument. The field therefore ends up
     * null only when this method is never called, never because null was passed. Returns the same
     * builder so calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Follows the same null rule as appModule(): a null argument throws at once. It is not treated
     * as unset, because falling back to the default module happens only inside build().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Replaces the default DaoModule. A null argument throws immediately rather than counting as
     * unset.
     */
    public Builder daoModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Replaces the default RepositoryModule. A null argument throws immediately rather than
     * counting as unset.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Validates, fills in defaults, then builds the component. Worked case:
     * builder().appModule(m).build() finds the other three fields null and creates all three
     * defaults. builder().networkModule(n).build() with no appModule throws IllegalStateException
     * from checkBuilderRequirement before any default is created.
     */
    public AppComponent build() {
      // This is the only module checked here, because it is the only one without a no-argument
      // fallback below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is written back into the builder field, not a local. A second build() on the
      // same builder therefore reuses these module objects, yet it still creates a separate
      // component whose providers cache their own instances.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The four modules go straight into the constructor and on to initialize. The component
      // keeps no module field of its own, only the factories built from the modules.
      return new AppComponentImpl(appModule, networkModule, daoModule, repositoryModule);
    }
  }

  // Implements AppComponent with one caching provider per binding. Every provider field is
  // assigned once during construction and never reassigned, so the wiring is fixed for the
  // component's lifetime. Every inject call reads the same providers and so hands out the same
  // instances.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Root of the graph. The token manager, interceptor, HTTP client, both Retrofit instances,
     * shared preferences, the AuthMe manager, StoreManager, SocketManager injection and many
     * repositories all take this provider, so it is assigned before any of them.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Shared by both Retrofit instances, which each take it as one of their converter inputs.
     */
    private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

    /**
     * Built from the Gson provider. It is declared before that field, but it must be assigned
     * after it in initialize.
     */
    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * Single Gson instance. Within this graph, only the converter factory built from it consumes
     * it.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * One TokenManager goes to the token interceptor, to every SocketManager passed to inject, and
     * to AppLifecycleListener, so all three work with the same object.
     */
    private Provider<TokenManager> provideTokenManagerProvider;

    /**
     * Needs Context and TokenManager. Only the OkHttpClient provider consumes it.
     */
    private Provider<TokenInterceptor> provideTokenInterceptorProvider;

    /**
     * The single HTTP client behind both Retrofit instances. It is built with the token
     * interceptor, so main and gateway API calls alike go through a client that carries that
     * interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Main Retrofit. Every API interface except the two gateway ones comes from it, as do the
     * ErrorConverter and the Retrofit handed directly to three workers.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Used by both ChatRoomRepository and MessageRepository, so they share one API object.
     */
    private Provider<ChatRoomApi> provideChatRoomApiProvider;

    /**
     * Second Retrofit, built from the same client and converter factories as the main one. Only
     * ChatRoomGatewayApi and NewsFeedGatewayApi are created from it.
     */
    private Provider<Retrofit> provideGatewayRetrofitProvider;

    private Provider<ChatRoomGatewayApi> provideChatRoomGatewayApiProvider;

    /**
     * The most widely shared DAO. The chat room, message, news feed and chat-to-earn repositories,
     * MainViewModel, SocketManager injection, DirectReplyReceiver and SendMessageWorker all
     * receive this one instance.
     */
    private Provider<ChatRoomDao> provideChatRoomDaoProvider;

    private Provider<ChatRoomRepository> provideChatRoomRepositoryProvider;

    private Provider<MissionApi> provideMissionApiProvider;

    private Provider<MeApi> provideMeApiProvider;

    private Provider<MissionDao> provideMissionDaoProvider;

    private Provider<MissionRepository> provideMissionRepositoryProvider;

    /**
     * Built from Context by AppModule. The same instance goes to the Me, Auth, Particle, Ads and
     * Wallet repositories, and directly to the Home, LikeLimit, ChatRoom, NewsFeedEditor and
     * country-preference onboarding view models.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Shared by eleven repositories: Me, Message, User, NewsFeed, InstantMatch, Topic, Ads, NFT,
     * ChatToEarn, StrangerProfile and CryptoWallet. All of them work on one DAO object.
     */
    private Provider<MeDao> provideMeDaoProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    /**
     * Built from the main Retrofit. One instance is shared by MeRepository, HomeViewModel,
     * NewsFeedEditorViewModel and seven workers.
     */
    private Provider<ErrorConverter> provideErrorConverterProvider;

    private Provider<MeRepository> provideMeRepositoryProvider;

    private Provider<MessageDao> provideMessageDaoProvider;

    /**
     * Consumed only by AuthRepository.
     */
    private Provider<BackDoorApi> provideBackDoorApiProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<MessageApi> provideMessageApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    /**
     * Created by RepositoryModule with no input from this component, then shared by the Message,
     * MutualLike and InstantMatch repositories. Its context, token manager and DAOs are set
     * through inject(SocketManager), which is the only place in this component that assigns them.
     */
    private Provider<SocketManager> provideSocketManagerProvider;

    /**
     * Widest binding in the graph. It has ten inputs, drawn from both Retrofit instances, three
     * DAOs and the socket manager, so its first get() builds a large part of the network and
     * storage layers.
     */
    private Provider<MessageRepository> provideMessageRepositoryProvider;

    /**
     * Built by AppModule with no inputs. Injected into the Welcome, Setting and AccountSetting
     * view models.
     */
    private Provider<CustomLoginManager> provideCustomLoginManagerProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<NewsFeedApi> provideNewsFeedApiProvider;

    private Provider<NewsFeedGatewayApi> provideNewsFeedGatewayApiProvider;

    private Provider<LensApi> provideLensApiProvider;

    private Provider<FarcasterApi> provideFarcasterApiProvider;

    private Provider<NewsFeedRepository> provideNewsFeedRepositoryProvider;

    private Provider<MutualLikeApi> provideMutualLikeApiProvider;

    private Provider<MutualLikeRepository> provideMutualLikeRepositoryProvider;

    private Provider<InstantMatchApi> provideInstantMatchApiProvider;

    private Provider<InstantMatchRepository> provideInstantMatchRepositoryProvider;

    private Provider<DidApi> provideDidApiProvider;

    private Provider<DidRepository> provideDidRepositoryProvider;

    /**
     * Built from DidRepository, so its first get() also creates DidApi and DidRepository if they
     * do not exist yet, along with the main Retrofit chain behind them.
     */
    private Provider<PhotoVerificationManager> providePhotoVerificationManagerProvider;

    private Provider<ParticleApi> provideParticleApiProvider;

    private Provider<ParticleRepository> provideParticleRepositoryProvider;

    /**
     * Feeds only AuthmeRepository, which in turn feeds only AuthMeManager.
     */
    private Provider<LivenessDetectionApi> provideLivenessDetectionApiProvider;

    private Provider<AuthmeRepository> provideAuthmeRepositoryProvider;

    /**
     * Needs Context and AuthmeRepository. Five view models receive it through DoubleCheck.lazy, so
     * it and its inputs are built only when one of them first asks for it.
     */
    private Provider<AuthMeManager> provideAuthMeManagerProvider;

    private Provider<TopicApi> provideTopicApiProvider;

    private Provider<TopicDao> provideTopicDaoProvider;

    private Provider<TopicRepository> provideTopicRepositoryProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    private Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    private Provider<AdsApi> provideAdsApiProvider;

    private Provider<AdsRepository> provideAdsRepositoryProvider;

    private Provider<NotificationApi> provideNotificationApiProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    /**
     * Built from the notification API and DAO only. Injected into ChatRoomViewModel and
     * NotificationListViewModel.
     */
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<NFTPetsApi> provideNFTPetsApiProvider;

    private Provider<NFTRepository> provideNFTRepositoryProvider;

    private Provider<ChatToEarnApi> provideChatToEarnApiProvider;

    private Provider<ChatToEarnRepository> provideChatToEarnRepositoryProvider;

    private Provider<StrangerProfileApi> provideStrangerProfileApiProvider;

    private Provider<StrangerProfileRepository> provideStrangerProfileRepositoryProvider;

    private Provider<GeocodingApi> provideGeocodingApiProvider;

    private Provider<GeoRepository> provideGeoRepositoryProvider;

    private Provider<OrderApi> provideOrderApiProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<CryptoApi> provideCryptoApiProvider;

    private Provider<CryptoRepository> provideCryptoRepositoryProvider;

    private Provider<PromotionApi> providePromotionApiProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<MonetizationApi> provideMonetizationApiProvider;

    private Provider<MonetizationRepository> provideMonetizationRepositoryProvider;

    private Provider<PrivateKeyShopApi> providePrivateKeyShopApiProvider;

    private Provider<PrivateKeyShopRepository> providePrivateKeyShopRepositoryProvider;

    private Provider<WalletApi> provideWalletApiProvider;

    private Provider<WalletRepository> provideWalletRepositoryProvider;

    private Provider<CryptoWalletApi> provideCryptoWalletApiProvider;

    private Provider<CryptoWalletRepository> provideCryptoWalletRepositoryProvider;

    /**
     * Runs initialize before build() returns the component. Wiring only creates factory and cache
     * wrappers, so when construction finishes no module method has been called and no client, DAO
     * or repository exists yet.
     */
    private AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
        DaoModule daoModuleParam, RepositoryModule repositoryModuleParam) {
      initialize(appModuleParam, networkModuleParam, daoModuleParam, repositoryModuleParam);
    }

    /**
     * Assigns every provider field in dependency order. Each factory captures the provider objects
     * of its inputs when it is created, so an input's field must already be assigned when its
     * consumer is wired; moving a consumer above its input would capture null and fail on the
     * first get(). DoubleCheck.provider builds the value on the first get(), synchronizes that
     * first build across threads, caches it, and returns the cached object afterwards.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
        final DaoModule daoModuleParam, final RepositoryModule repositoryModuleParam) {
      // Assigned first because the network chain, shared preferences, the AuthMe manager and many
      // repositories below capture it.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      // Gson must come before its converter factory on the next line, even though their fields are
      // declared in the opposite order, because the converter factory captures this provider.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, provideGsonProvider));
      // Token manager, interceptor and client form a chain in which each line captures the
      // provider assigned on the line above, so these three lines must keep this order.
      this.provideTokenManagerProvider = DoubleCheck.provider(NetworkModule_ProvideTokenManagerFactory.create(networkModuleParam, provideContextProvider));
      this.provideTokenInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideTokenInterceptorFactory.create(networkModuleParam, provideContextProvider, provideTokenManagerProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideContextProvider, provideTokenInterceptorProvider));
      // Worked trace on a fresh component: the first get() here needs Context,
      // ScalarsConverterFactory, Gson, GsonConverterFactory, TokenManager, TokenInterceptor and
      // OkHttpClient, so eight objects exist afterwards, counting the Retrofit. Later get() calls
      // from any API provider return this same Retrofit and rebuild none of them.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideContextProvider, provideScalarsConverterFactoryProvider, provideGsonConverterFactoryProvider, provideOkHttpClientProvider));
      // The first API wired, because the chat room repository a few lines below needs it. Most
      // other APIs follow the same pattern and are assigned just above their first consumer.
      this.provideChatRoomApiProvider = DoubleCheck.provider(NetworkModule_ProvideChatRoomApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Takes the same four inputs as the main Retrofit, in this factory's own parameter order. If
      // the main Retrofit already exists, building this one adds only itself, since it reuses the
      // cached client and converters.
      this.provideGatewayRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideGatewayRetrofitFactory.create(networkModuleParam, provideContextProvider, provideOkHttpClientProvider, provideScalarsConverterFactoryProvider, provideGsonConverterFactoryProvider));
      this.provideChatRoomGatewayApiProvider = DoubleCheck.provider(NetworkModule_ProvideChatRoomGatewayApiFactory.create(networkModuleParam, provideGatewayRetrofitProvider));
      this.provideChatRoomDaoProvider = DoubleCheck.provider(DaoModule_ProvideChatRoomDaoFactory.create(daoModuleParam));
      // Takes both chat room APIs and the DAO, which is why the gateway Retrofit and its API are
      // wired above this line.
      this.provideChatRoomRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatRoomRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      this.provideMissionApiProvider = DoubleCheck.provider(NetworkModule_ProvideMissionApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideMeApiProvider = DoubleCheck.provider(NetworkModule_ProvideMeApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideMissionDaoProvider = DoubleCheck.provider(DaoModule_ProvideMissionDaoFactory.create(daoModuleParam));
      // Combines Context, the mission and Me APIs and the mission DAO. MeApi is assigned just
      // above because this is its first consumer.
      this.provideMissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMissionRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideMissionApiProvider, provideMeApiProvider, provideMissionDaoProvider));
      // Wired here, just before MeRepository, its first consumer. AuthRepository and four other
      // bindings further down capture the same provider.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
      this.provideMeDaoProvider = DoubleCheck.provider(DaoModule_ProvideMeDaoFactory.create(daoModuleParam));
      this.provideDeviceApiProvider = DoubleCheck.provider(NetworkModule_ProvideDeviceApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAuthApiProvider = DoubleCheck.provider(NetworkModule_ProvideAuthApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Built from the main Retrofit only. This one instance is reused wherever an ErrorConverter
      // is injected in this component.
      this.provideErrorConverterProvider = DoubleCheck.provider(NetworkModule_ProvideErrorConverterFactory.create(networkModuleParam, provideRetrofitProvider));
      // Seven inputs. Context, shared preferences, MeDao, MeApi, DeviceApi, AuthApi and
      // ErrorConverter all have to be assigned above, which is why they come first.
      this.provideMeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMeRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      this.provideMessageDaoProvider = DoubleCheck.provider(DaoModule_ProvideMessageDaoFactory.create(daoModuleParam));
      this.provideBackDoorApiProvider = DoubleCheck.provider(NetworkModule_ProvideBackDoorApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Shares AuthApi and MeApi with MeRepository rather than receiving API objects of its own.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideSharedPreferencesProvider, provideAuthApiProvider, provideBackDoorApiProvider, provideMeApiProvider));
      this.provideMessageApiProvider = DoubleCheck.provider(NetworkModule_ProvideMessageApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideUserApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Only the module is passed, so the SocketManager produced here gets no dependency from this
      // component when it is constructed.
      this.provideSocketManagerProvider = DoubleCheck.provider(RepositoryModule_ProvideSocketManagerFactory.create(repositoryModuleParam));
      // Needs the socket manager and three DAOs above it. Its first get() also builds the gateway
      // Retrofit chain, because ChatRoomGatewayApi is one of its inputs.
      this.provideMessageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMessageRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      // Comes from AppModule with no inputs, so its position in this sequence has no effect on the
      // wiring.
      this.provideCustomLoginManagerProvider = DoubleCheck.provider(AppModule_ProvideCustomLoginManagerFactory.create(appModuleParam));
      this.provideUserDaoProvider = DoubleCheck.provider(DaoModule_ProvideUserDaoFactory.create(daoModuleParam));
      // Takes both UserDao and MeDao, so it works with the same MeDao instance as MeRepository.
      this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      this.provideNewsFeedApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsFeedApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideNewsFeedGatewayApiProvider = DoubleCheck.provider(NetworkModule_ProvideNewsFeedGatewayApiFactory.create(networkModuleParam, provideGatewayRetrofitProvider));
      this.provideLensApiProvider = DoubleCheck.provider(NetworkModule_ProvideLensApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideFarcasterApiProvider = DoubleCheck.provider(NetworkModule_ProvideFarcasterApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Eight inputs, mixing main-Retrofit APIs (news feed, Lens, Farcaster, Me) with the gateway
      // news feed API, plus MeDao and ChatRoomDao. Every one of them is assigned above.
      this.provideNewsFeedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNewsFeedRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      this.provideMutualLikeApiProvider = DoubleCheck.provider(NetworkModule_ProvideMutualLikeApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // MutualLike and InstantMatch repositories capture the same SocketManager provider as
      // MessageRepository, so all three share one socket manager.
      this.provideMutualLikeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMutualLikeRepositoryFactory.create(repositoryModuleParam, provideMutualLikeApiProvider, provideSocketManagerProvider));
      this.provideInstantMatchApiProvider = DoubleCheck.provider(NetworkModule_ProvideInstantMatchApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideInstantMatchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInstantMatchRepositoryFactory.create(repositoryModuleParam, provideInstantMatchApiProvider, provideMeDaoProvider, provideSocketManagerProvider));
      this.provideDidApiProvider = DoubleCheck.provider(NetworkModule_ProvideDidApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideDidRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDidRepositoryFactory.create(repositoryModuleParam, provideDidApiProvider));
      // Must follow DidRepository, the only input it captures besides the module.
      this.providePhotoVerificationManagerProvider = DoubleCheck.provider(AppModule_ProvidePhotoVerificationManagerFactory.create(appModuleParam, provideDidRepositoryProvider));
      this.provideParticleApiProvider = DoubleCheck.provider(NetworkModule_ProvideParticleApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Pairs the Particle API with the shared preferences instance.
      this.provideParticleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideParticleRepositoryFactory.create(repositoryModuleParam, provideParticleApiProvider, provideSharedPreferencesProvider));
      this.provideLivenessDetectionApiProvider = DoubleCheck.provider(NetworkModule_ProvideLivenessDetectionApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAuthmeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthmeRepositoryFactory.create(repositoryModuleParam, provideLivenessDetectionApiProvider));
      // Placed after its AuthmeRepository. Nothing else in this method captures it, and the
      // injection helpers hand it out only as a Lazy.
      this.provideAuthMeManagerProvider = DoubleCheck.provider(AppModule_ProvideAuthMeManagerFactory.create(appModuleParam, provideContextProvider, provideAuthmeRepositoryProvider));
      this.provideTopicApiProvider = DoubleCheck.provider(NetworkModule_ProvideTopicApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideTopicDaoProvider = DoubleCheck.provider(DaoModule_ProvideTopicDaoFactory.create(daoModuleParam));
      // Uses the topic API and DAO together with MeDao. Later injected into the Home,
      // NewsFeedEditor, PrivateKeyInput, ManageNewsFeed and InterestSetting view models.
      this.provideTopicRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTopicRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideTopicApiProvider, provideTopicDaoProvider, provideMeDaoProvider));
      this.provideAnalyticsApiProvider = DoubleCheck.provider(NetworkModule_ProvideAnalyticsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnalyticsRepositoryFactory.create(repositoryModuleParam, provideAnalyticsApiProvider));
      this.provideAdsApiProvider = DoubleCheck.provider(NetworkModule_ProvideAdsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Uses its API, MeDao and shared preferences. ChatRoomListViewModel is the only target that
      // receives it.
      this.provideAdsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAdsRepositoryFactory.create(repositoryModuleParam, provideAdsApiProvider, provideMeDaoProvider, provideSharedPreferencesProvider));
      this.provideNotificationApiProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideNotificationDaoProvider = DoubleCheck.provider(DaoModule_ProvideNotificationDaoFactory.create(daoModuleParam));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationRepositoryFactory.create(repositoryModuleParam, provideNotificationApiProvider, provideNotificationDaoProvider));
      this.provideNFTPetsApiProvider = DoubleCheck.provider(NetworkModule_ProvideNFTPetsApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Pairs NFTPetsApi with MeDao. Injected into the ChatRoom, Profile, UserProfile, RooProfile
      // and NFTBag view models.
      this.provideNFTRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNFTRepositoryFactory.create(repositoryModuleParam, provideNFTPetsApiProvider, provideMeDaoProvider));
      this.provideChatToEarnApiProvider = DoubleCheck.provider(NetworkModule_ProvideChatToEarnApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Takes Context, its API, ChatRoomDao and MeDao. Reaches the ChatRoom, Shop and MiningRecord
      // view models.
      this.provideChatToEarnRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChatToEarnRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideChatToEarnApiProvider, provideChatRoomDaoProvider, provideMeDaoProvider));
      this.provideStrangerProfileApiProvider = DoubleCheck.provider(NetworkModule_ProvideStrangerProfileApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideStrangerProfileRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStrangerProfileRepositoryFactory.create(repositoryModuleParam, provideStrangerProfileApiProvider, provideMeDaoProvider));
      this.provideGeocodingApiProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideGeoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeoRepositoryFactory.create(repositoryModuleParam, provideGeocodingApiProvider));
      this.provideOrderApiProvider = DoubleCheck.provider(NetworkModule_ProvideOrderApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Needs Context and its API. Besides MissionBoardViewModel, it is injected into
      // StoreManager.
      this.provideOrderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderRepositoryFactory.create(repositoryModuleParam, provideContextProvider, provideOrderApiProvider));
      this.provideCryptoApiProvider = DoubleCheck.provider(NetworkModule_ProvideCryptoApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideCryptoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCryptoRepositoryFactory.create(repositoryModuleParam, provideCryptoApiProvider));
      this.providePromotionApiProvider = DoubleCheck.provider(NetworkModule_ProvidePromotionApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.providePromotionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePromotionRepositoryFactory.create(repositoryModuleParam, providePromotionApiProvider));
      this.provideMonetizationApiProvider = DoubleCheck.provider(NetworkModule_ProvideMonetizationApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideMonetizationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMonetizationRepositoryFactory.create(repositoryModuleParam, provideMonetizationApiProvider));
      this.providePrivateKeyShopApiProvider = DoubleCheck.provider(NetworkModule_ProvidePrivateKeyShopApiFactory.create(networkModuleParam, provideRetrofitProvider));
      this.providePrivateKeyShopRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePrivateKeyShopRepositoryFactory.create(repositoryModuleParam, providePrivateKeyShopApiProvider));
      this.provideWalletApiProvider = DoubleCheck.provider(NetworkModule_ProvideWalletApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Pairs WalletApi with shared preferences. The Wallet, SendConfirm and WalletManager view
      // models all receive this one instance.
      this.provideWalletRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWalletRepositoryFactory.create(repositoryModuleParam, provideWalletApiProvider, provideSharedPreferencesProvider));
      this.provideCryptoWalletApiProvider = DoubleCheck.provider(NetworkModule_ProvideCryptoWalletApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // Last assignment. Nothing in this method captures the crypto wallet repository, so the line
      // only has to follow its own API provider.
      this.provideCryptoWalletRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCryptoWalletRepositoryFactory.create(repositoryModuleParam, provideCryptoWalletApiProvider, provideMeDaoProvider));
    }

    /**
     * Each public inject method forwards to a private helper and ignores the helper's return
     * value, because injection changes the passed object in place. Calling inject twice on one
     * object just sets the same cached instances again.
     */
    @Override
    public void inject(WelcomeViewModel.ViewModel viewModel) {
      injectViewModel(viewModel);
    }

    /**
     * The phone and password login screens receive only AuthRepository, the same instance
     * WelcomeViewModel gets.
     */
    @Override
    public void inject(VerifyPhoneViewModel.ViewModel viewModel) {
      injectViewModel2(viewModel);
    }

    @Override
    public void inject(PasswordLoginViewModel.ViewModel viewModel) {
      injectViewModel3(viewModel);
    }

    /**
     * All onboarding steps draw MeRepository from one cached provider, so every step works with
     * the same repository object.
     */
    @Override
    public void inject(OnBoardingActivityViewModel.ViewModel viewModel) {
      injectViewModel4(viewModel);
    }

    @Override
    public void inject(OnBoardingBasicInfoFragmentViewModel.ViewModel viewModel) {
      injectViewModel5(viewModel);
    }

    @Override
    public void inject(OnBoardingCountryPreferenceFragmentViewModel.ViewModel viewModel) {
      injectViewModel6(viewModel);
    }

    @Override
    public void inject(OnBoardingInterestTagsFragmentViewModel.ViewModel viewModel) {
      injectViewModel7(viewModel);
    }

    @Override
    public void inject(OnBoardingPreviewViewModel.ViewModel viewModel) {
      injectViewModel8(viewModel);
    }

    /**
     * Receives the widest mix of any screen: five repositories, the chat room DAO, the particle
     * repository, the photo verification manager, and a Lazy AuthMeManager.
     */
    @Override
    public void inject(MainViewModel.ViewModel viewModel) {
      injectViewModel9(viewModel);
    }

    /**
     * Targets with no nested ViewModel type, such as this one, go to helpers named after the class
     * rather than numbered ones.
     */
    @Override
    public void inject(MeViewModel viewModel) {
      injectMeViewModel(viewModel);
    }

    @Override
    public void inject(MutualLikeViewModel.ViewModel viewModel) {
      injectViewModel10(viewModel);
    }

    /**
     * The parameter is named target here instead of viewModel. The helper sets ten fields on it.
     */
    @Override
    public void inject(HomeViewModel target) {
      injectHomeViewModel(target);
    }

    @Override
    public void inject(ChatRoomListViewModel.ViewModel viewModel) {
      injectViewModel11(viewModel);
    }

    @Override
    public void inject(InstantChatFilterDialogViewModel.ViewModel viewModel) {
      injectViewModel12(viewModel);
    }

    @Override
    public void inject(InstantMatchActivityViewModel.ViewModel viewModel) {
      injectViewModel13(viewModel);
    }

    /**
     * The helper sets eight fields, including shared preferences and the notification, NFT and
     * chat-to-earn repositories.
     */
    @Override
    public void inject(ChatRoomViewModel.ViewModel viewModel) {
      injectViewModel14(viewModel);
    }

    @Override
    public void inject(MessageViewModel viewModel) {
      injectMessageViewModel(viewModel);
    }

    @Override
    public void inject(UserViewModel viewModel) {
      injectUserViewModel(viewModel);
    }

    @Override
    public void inject(GeneralStrangerProfileViewModel viewModel) {
      injectGeneralStrangerProfileViewModel(viewModel);
    }

    @Override
    public void inject(NewsFeedEditorViewModel.ViewModel viewModel) {
      injectViewModel15(viewModel);
    }

    /**
     * Only TopicRepository is set on this view model.
     */
    @Override
    public void inject(PrivateKeyInputViewModel viewModel) {
      injectPrivateKeyInputViewModel(viewModel);
    }

    @Override
    public void inject(SuspendUserViewModel viewModel) {
      injectSuspendUserViewModel(viewModel);
    }

    @Override
    public void inject(MissionBoardViewModel.ViewModel viewModel) {
      injectViewModel16(viewModel);
    }

    @Override
    public void inject(ProfileViewModel.ViewModel viewModel) {
      injectViewModel17(viewModel);
    }

    @Override
    public void inject(StrangerProfileViewModel.ViewModel viewModel) {
      injectViewModel18(viewModel);
    }

    @Override
    public void inject(LikeLimitViewModel viewModel) {
      injectLikeLimitViewModel(viewModel);
    }

    @Override
    public void inject(UserProfileViewModel.ViewModel viewModel) {
      injectViewModel19(viewModel);
    }

    @Override
    public void inject(ProfileNewsFeedViewModel.ViewModel viewModel) {
      injectViewModel20(viewModel);
    }

    @Override
    public void inject(NewsFeedListActivityViewModel.ViewModel viewModel) {
      injectViewModel21(viewModel);
    }

    @Override
    public void inject(ManageNewsFeedDialogViewModel.ViewModel viewModel) {
      injectViewModel22(viewModel);
    }

    @Override
    public void inject(HideNewsFeedDialogViewModel.ViewModel viewModel) {
      injectViewModel23(viewModel);
    }

    @Override
    public void inject(NewsFeedSingleActivityViewModel.ViewModel viewModel) {
      injectViewModel24(viewModel);
    }

    @Override
    public void inject(ReportNewsFeedDialogViewModel.ViewModel viewModel) {
      injectViewModel25(viewModel);
    }

    @Override
    public void inject(NotificationListViewModel.ViewModel viewModel) {
      injectViewModel26(viewModel);
    }

    @Override
    public void inject(LikeUsersActivityViewModel.ViewModel viewModel) {
      injectViewModel27(viewModel);
    }

    @Override
    public void inject(BioEditorActivityViewModel.ViewModel viewModel) {
      injectViewModel28(viewModel);
    }

    @Override
    public void inject(BlockListViewModel.ViewModel viewModel) {
      injectViewModel29(viewModel);
    }

    @Override
    public void inject(InterestSettingActivityViewModel.ViewModel viewModel) {
      injectViewModel30(viewModel);
    }

    @Override
    public void inject(SettingActivityViewModel.ViewModel viewModel) {
      injectViewModel31(viewModel);
    }

    @Override
    public void inject(AccountSettingActivityViewModel.ViewModel viewModel) {
      injectViewModel32(viewModel);
    }

    @Override
    public void inject(DeleteAccountDialogViewModel.ViewModel viewModel) {
      injectViewModel33(viewModel);
    }

    @Override
    public void inject(LanguageSettingActivityViewModel.ViewModel viewModel) {
      injectViewModel34(viewModel);
    }

    @Override
    public void inject(InterestTagsActivityViewModel.ViewModel viewModel) {
      injectViewModel35(viewModel);
    }

    @Override
    public void inject(TopicOnBoardingActivityViewModel.ViewModel viewModel) {
      injectViewModel36(viewModel);
    }

    @Override
    public void inject(RooProfileFragmentViewModel.ViewModel viewModel) {
      injectViewModel37(viewModel);
    }

    @Override
    public void inject(SearchNewsFeedDialogViewModel.ViewModel viewModel) {
      injectViewModel38(viewModel);
    }

    @Override
    public void inject(NFTBagActivityViewModel.ViewModel viewModel) {
      injectViewModel39(viewModel);
    }

    @Override
    public void inject(SetupPasswordViewModel.ViewModel viewModel) {
      injectViewModel40(viewModel);
    }

    @Override
    public void inject(ShopViewModel.ViewModel viewModel) {
      injectViewModel41(viewModel);
    }

    @Override
    public void inject(ReplyNewsFeedViewModel.ViewModel viewModel) {
      injectViewModel42(viewModel);
    }

    @Override
    public void inject(SubscriptionPromotionViewModel.ViewModel viewModel) {
      injectViewModel43(viewModel);
    }

    @Override
    public void inject(OnBoardingSelectPhotoViewModel.ViewModel viewModel) {
      injectViewModel44(viewModel);
    }

    @Override
    public void inject(MiningRecordViewModel.ViewModel viewModel) {
      injectViewModel45(viewModel);
    }

    @Override
    public void inject(MonetizationConditionViewModel.ViewModel viewModel) {
      injectViewModel46(viewModel);
    }

    @Override
    public void inject(MonetizationViewModel.ViewModel viewModel) {
      injectViewModel47(viewModel);
    }

    @Override
    public void inject(ReplyNewsFeedNewDialogViewModel.ViewModel viewModel) {
      injectViewModel48(viewModel);
    }

    @Override
    public void inject(PrivateKeyShopViewModel.ViewModel viewModel) {
      injectViewModel49(viewModel);
    }

    @Override
    public void inject(WalletViewModel.ViewModel viewModel) {
      injectViewModel50(viewModel);
    }

    @Override
    public void inject(SendConfirmViewModel.ViewModel viewModel) {
      injectViewModel51(viewModel);
    }

    @Override
    public void inject(CitizenViewModel.ViewModel viewModel) {
      injectViewModel52(viewModel);
    }

    @Override
    public void inject(WalletManagerViewModel.ViewModel viewModel) {
      injectViewModel53(viewModel);
    }

    @Override
    public void inject(HowToKnowViewModel.ViewModel viewModel) {
      injectViewModel54(viewModel);
    }

    /**
     * Targets other than view models start here: a messaging service, a utility, managers, a
     * receiver, a lifecycle listener, a fragment and workers, each with its own injector calls.
     */
    @Override
    public void inject(FCMService fcmService) {
      injectFCMService(fcmService);
    }

    @Override
    public void inject(LocationUtils locationUtils) {
      injectLocationUtils(locationUtils);
    }

    /**
     * The helper for AuthMeManager sets nothing, so this call leaves the object unchanged.
     * PhotoVerificationManager, CustomLoginManager and TopicOnBoardingPreviewFragment behave the
     * same way.
     */
    @Override
    public void inject(AuthMeManager authMeManager) {
      injectAuthMeManager(authMeManager);
    }

    @Override
    public void inject(StoreManager storeManager) {
      injectStoreManager(storeManager);
    }

    @Override
    public void inject(PhotoVerificationManager photoVerificationManager) {
      injectPhotoVerificationManager(photoVerificationManager);
    }

    @Override
    public void inject(CustomLoginManager customLoginManager) {
      injectCustomLoginManager(customLoginManager);
    }

    /**
     * This call is what supplies a SocketManager's context, token manager and DAOs, because its
     * provider passes none of them.
     */
    @Override
    public void inject(SocketManager socketManager) {
      injectSocketManager(socketManager);
    }

    @Override
    public void inject(DirectReplyReceiver directReplyReceiver) {
      injectDirectReplyReceiver(directReplyReceiver);
    }

    @Override
    public void inject(AppLifecycleListener appLifecycleListener) {
      injectAppLifecycleListener(appLifecycleListener);
    }

    /**
     * Worker injections start here. Each worker gets an API plus the ErrorConverter, the main
     * Retrofit, or a DAO.
     */
    @Override
    public void inject(CheckNameWorker checkNameWorker) {
      injectCheckNameWorker(checkNameWorker);
    }

    @Override
    public void inject(TopicOnBoardingPreviewFragment topicOnBoardingPreviewFragment) {
      injectTopicOnBoardingPreviewFragment(topicOnBoardingPreviewFragment);
    }

    @Override
    public void inject(BlockUserWorker blockUserWorker) {
      injectBlockUserWorker(blockUserWorker);
    }

    @Override
    public void inject(HideNewsFeedWorker hideNewsFeedWorker) {
      injectHideNewsFeedWorker(hideNewsFeedWorker);
    }

    @Override
    public void inject(AnalyticsEventWorker analyticsEventWorker) {
      injectAnalyticsEventWorker(analyticsEventWorker);
    }

    @Override
    public void inject(ReportMessageWorker reportMessageWorker) {
      injectReportMessageWorker(reportMessageWorker);
    }

    @Override
    public void inject(BlacklistUserWorker blacklistUserWorker) {
      injectBlacklistUserWorker(blacklistUserWorker);
    }

    @Override
    public void inject(UnsendMessageWorker unsendMessageWorker) {
      injectUnsendMessageWorker(unsendMessageWorker);
    }

    @Override
    public void inject(LabelUserWorker labelUserWorker) {
      injectLabelUserWorker(labelUserWorker);
    }

    @Override
    public void inject(KickOutTopicWorker kickOutTopicWorker) {
      injectKickOutTopicWorker(kickOutTopicWorker);
    }

    @Override
    public void inject(SendMessageWorker sendMessageWorker) {
      injectSendMessageWorker(sendMessageWorker);
    }

    /**
     * Worked trace on a fresh component: AuthRepository's get() builds thirteen objects (context,
     * shared preferences, the main Retrofit chain, the Auth, BackDoor and Me APIs, then the
     * repository). MessageRepository then adds ten more, including the gateway Retrofit and three
     * DAOs, while reusing context and MeApi. CustomLoginManager adds one. Later injections of any
     * target reuse all of these.
     */
    private WelcomeViewModel.ViewModel injectViewModel(WelcomeViewModel.ViewModel instance) {
      // The three get() calls run in the order written, so AuthRepository's chain exists before
      // MessageRepository's begins. If one throws, the fields already set stay set.
      WelcomeViewModel_ViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
      WelcomeViewModel_ViewModel_MembersInjector.injectMessageRepository(instance, provideMessageRepositoryProvider.get());
      WelcomeViewModel_ViewModel_MembersInjector.injectCustomLoginManager(instance, provideCustomLoginManagerProvider.get());
      return instance;
    }

    private VerifyPhoneViewModel.ViewModel injectViewModel2(
        VerifyPhoneViewModel.ViewModel instance) {
      VerifyPhoneViewModel_ViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
      return instance;
    }

    private PasswordLoginViewModel.ViewModel injectViewModel3(
        PasswordLoginViewModel.ViewModel instance) {
      PasswordLoginViewModel_ViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
      return instance;
    }

    private OnBoardingActivityViewModel.ViewModel injectViewModel4(
        OnBoardingActivityViewModel.ViewModel instance) {
      OnBoardingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private OnBoardingBasicInfoFragmentViewModel.ViewModel injectViewModel5(
        OnBoardingBasicInfoFragmentViewModel.ViewModel instance) {
      OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      // injectUserResult receives the UserRepository instance, the same one other targets get
      // through injectUserRepository.
      OnBoardingBasicInfoFragmentViewModel_ViewModel_MembersInjector.injectUserResult(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private OnBoardingCountryPreferenceFragmentViewModel.ViewModel injectViewModel6(
        OnBoardingCountryPreferenceFragmentViewModel.ViewModel instance) {
      OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      // Besides the two repositories, this onboarding step gets shared preferences directly, the
      // same instance MeRepository holds.
      OnBoardingCountryPreferenceFragmentViewModel_ViewModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    private OnBoardingInterestTagsFragmentViewModel.ViewModel injectViewModel7(
        OnBoardingInterestTagsFragmentViewModel.ViewModel instance) {
      OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      OnBoardingInterestTagsFragmentViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private OnBoardingPreviewViewModel.ViewModel injectViewModel8(
        OnBoardingPreviewViewModel.ViewModel instance) {
      // NewsFeedRepository needs the gateway news feed API, so its first get() here builds both
      // Retrofit instances if they do not exist yet.
      OnBoardingPreviewViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      OnBoardingPreviewViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Eight values are fetched with get() and built if needed, while AuthMeManager is passed as a
     * Lazy. If a get() throws, the fields set before it remain set and the rest stay unset.
     */
    private MainViewModel.ViewModel injectViewModel9(MainViewModel.ViewModel instance) {
      MainViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectMutualLikeRepository(instance, provideMutualLikeRepositoryProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectChatRoomRepository(instance, provideChatRoomRepositoryProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectMessageRepository(instance, provideMessageRepositoryProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectInstantMatchRepository(instance, provideInstantMatchRepositoryProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectChatRoomDao(instance, provideChatRoomDaoProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      MainViewModel_ViewModel_MembersInjector.injectParticleRepository(instance, provideParticleRepositoryProvider.get());
      // DoubleCheck.lazy wraps the cached provider instead of calling get(). AuthMeManager,
      // AuthmeRepository and the liveness detection API therefore stay unbuilt until the view
      // model first calls get() on the Lazy. Every Lazy handed out here and in other helpers
      // resolves to the same cached manager.
      MainViewModel_ViewModel_MembersInjector.injectAuthMeManagerLazy(instance, DoubleCheck.lazy(provideAuthMeManagerProvider));
      return instance;
    }

    private MeViewModel injectMeViewModel(MeViewModel instance) {
      MeViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private MutualLikeViewModel.ViewModel injectViewModel10(
        MutualLikeViewModel.ViewModel instance) {
      MutualLikeViewModel_ViewModel_MembersInjector.injectMutualLikeRepository(instance, provideMutualLikeRepositoryProvider.get());
      return instance;
    }

    /**
     * Ten fields, all fetched eagerly. The first HomeViewModel injection on a fresh component
     * therefore builds the Me, Topic, NewsFeed, Mission, Analytics, InstantMatch and Did
     * repositories, the ErrorConverter and the photo verification manager, with everything they
     * depend on.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      HomeViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectTopicRepository(instance, provideTopicRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectMissionRepository(instance, provideMissionRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectAnalyticsRepository(instance, provideAnalyticsRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectInstantMatchRepository(instance, provideInstantMatchRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      HomeViewModel_MembersInjector.injectDidRepository(instance, provideDidRepositoryProvider.get());
      HomeViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    /**
     * Seven fields. This is the only target of AdsRepository.
     */
    private ChatRoomListViewModel.ViewModel injectViewModel11(
        ChatRoomListViewModel.ViewModel instance) {
      ChatRoomListViewModel_ViewModel_MembersInjector.injectAdsRepository(instance, provideAdsRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectChatRoomRepository(instance, provideChatRoomRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectMessageRepository(instance, provideMessageRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectInstantMatchRepository(instance, provideInstantMatchRepositoryProvider.get());
      ChatRoomListViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    private InstantChatFilterDialogViewModel.ViewModel injectViewModel12(
        InstantChatFilterDialogViewModel.ViewModel instance) {
      // InstantMatchRepository here is the same instance that MainViewModel, HomeViewModel and the
      // instant match screen receive.
      InstantChatFilterDialogViewModel_ViewModel_MembersInjector.injectInstantMatchRepository(instance, provideInstantMatchRepositoryProvider.get());
      InstantChatFilterDialogViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private InstantMatchActivityViewModel.ViewModel injectViewModel13(
        InstantMatchActivityViewModel.ViewModel instance) {
      InstantMatchActivityViewModel_ViewModel_MembersInjector.injectInstantMatchRepository(instance, provideInstantMatchRepositoryProvider.get());
      return instance;
    }

    /**
     * Eight fields. This is one of only two targets of NotificationRepository; the other is
     * NotificationListViewModel.
     */
    private ChatRoomViewModel.ViewModel injectViewModel14(ChatRoomViewModel.ViewModel instance) {
      ChatRoomViewModel_ViewModel_MembersInjector.injectChatRoomRepository(instance, provideChatRoomRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectMessageRepository(instance, provideMessageRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectNftRepository(instance, provideNFTRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectChatToEarnRepository(instance, provideChatToEarnRepositoryProvider.get());
      ChatRoomViewModel_ViewModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      return instance;
    }

    private MessageViewModel injectMessageViewModel(MessageViewModel instance) {
      MessageViewModel_MembersInjector.injectMessageRepository(instance, provideMessageRepositoryProvider.get());
      return instance;
    }

    private UserViewModel injectUserViewModel(UserViewModel instance) {
      UserViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private GeneralStrangerProfileViewModel injectGeneralStrangerProfileViewModel(
        GeneralStrangerProfileViewModel instance) {
      // Shares one StrangerProfileRepository with StrangerProfileViewModel, UserProfileViewModel
      // and LikeUsersActivityViewModel.
      GeneralStrangerProfileViewModel_MembersInjector.injectStrangerProfileRepository(instance, provideStrangerProfileRepositoryProvider.get());
      return instance;
    }

    /**
     * Six fields. GeoRepository is injected only here.
     */
    private NewsFeedEditorViewModel.ViewModel injectViewModel15(
        NewsFeedEditorViewModel.ViewModel instance) {
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectGeoRepository(instance, provideGeoRepositoryProvider.get());
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectTopicRepository(instance, provideTopicRepositoryProvider.get());
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      NewsFeedEditorViewModel_ViewModel_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    private PrivateKeyInputViewModel injectPrivateKeyInputViewModel(
        PrivateKeyInputViewModel instance) {
      PrivateKeyInputViewModel_MembersInjector.injectTopicRepository(instance, provideTopicRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives only the UserRepository.
     */
    private SuspendUserViewModel injectSuspendUserViewModel(SuspendUserViewModel instance) {
      SuspendUserViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Mission, order and Me repositories. Fetching OrderRepository also builds OrderApi if it is
     * absent.
     */
    private MissionBoardViewModel.ViewModel injectViewModel16(
        MissionBoardViewModel.ViewModel instance) {
      MissionBoardViewModel_ViewModel_MembersInjector.injectMissionRepository(instance, provideMissionRepositoryProvider.get());
      MissionBoardViewModel_ViewModel_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      MissionBoardViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the Me, Crypto, NFT and User repositories. Crypto is shared only with
     * UserProfileViewModel.
     */
    private ProfileViewModel.ViewModel injectViewModel17(ProfileViewModel.ViewModel instance) {
      ProfileViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ProfileViewModel_ViewModel_MembersInjector.injectCryptoRepository(instance, provideCryptoRepositoryProvider.get());
      ProfileViewModel_ViewModel_MembersInjector.injectNftRepository(instance, provideNFTRepositoryProvider.get());
      ProfileViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private StrangerProfileViewModel.ViewModel injectViewModel18(
        StrangerProfileViewModel.ViewModel instance) {
      StrangerProfileViewModel_ViewModel_MembersInjector.injectStrangerProfileRepository(instance, provideStrangerProfileRepositoryProvider.get());
      StrangerProfileViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      StrangerProfileViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    /**
     * Shared preferences, the news feed repository and the Me repository, all fetched eagerly.
     */
    private LikeLimitViewModel injectLikeLimitViewModel(LikeLimitViewModel instance) {
      LikeLimitViewModel_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      LikeLimitViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      LikeLimitViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Nine fields, the most of any view model helper, with AuthMeManager again deferred through a
     * Lazy. PromotionRepository, fetched eagerly here, is shared only with
     * SubscriptionPromotionViewModel.
     */
    private UserProfileViewModel.ViewModel injectViewModel19(
        UserProfileViewModel.ViewModel instance) {
      UserProfileViewModel_ViewModel_MembersInjector.injectStrangerProfileRepository(instance, provideStrangerProfileRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectCryptoRepository(instance, provideCryptoRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectNftRepository(instance, provideNFTRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectPromotionRepository(instance, providePromotionRepositoryProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      UserProfileViewModel_ViewModel_MembersInjector.injectAuthMeManagerLazy(instance, DoubleCheck.lazy(provideAuthMeManagerProvider));
      return instance;
    }

    private ProfileNewsFeedViewModel.ViewModel injectViewModel20(
        ProfileNewsFeedViewModel.ViewModel instance) {
      ProfileNewsFeedViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    /**
     * The news feed list and single-item screens receive the same four values, including a Lazy
     * AuthMeManager.
     */
    private NewsFeedListActivityViewModel.ViewModel injectViewModel21(
        NewsFeedListActivityViewModel.ViewModel instance) {
      NewsFeedListActivityViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      NewsFeedListActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      NewsFeedListActivityViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      NewsFeedListActivityViewModel_ViewModel_MembersInjector.injectAuthMeManagerLazy(instance, DoubleCheck.lazy(provideAuthMeManagerProvider));
      return instance;
    }

    private ManageNewsFeedDialogViewModel.ViewModel injectViewModel22(
        ManageNewsFeedDialogViewModel.ViewModel instance) {
      // User, topic and news feed repositories. All three are shared with many other targets.
      ManageNewsFeedDialogViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      ManageNewsFeedDialogViewModel_ViewModel_MembersInjector.injectTopicRepository(instance, provideTopicRepositoryProvider.get());
      ManageNewsFeedDialogViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private HideNewsFeedDialogViewModel.ViewModel injectViewModel23(
        HideNewsFeedDialogViewModel.ViewModel instance) {
      HideNewsFeedDialogViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private NewsFeedSingleActivityViewModel.ViewModel injectViewModel24(
        NewsFeedSingleActivityViewModel.ViewModel instance) {
      NewsFeedSingleActivityViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      NewsFeedSingleActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      NewsFeedSingleActivityViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      NewsFeedSingleActivityViewModel_ViewModel_MembersInjector.injectAuthMeManagerLazy(instance, DoubleCheck.lazy(provideAuthMeManagerProvider));
      return instance;
    }

    private ReportNewsFeedDialogViewModel.ViewModel injectViewModel25(
        ReportNewsFeedDialogViewModel.ViewModel instance) {
      ReportNewsFeedDialogViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    private NotificationListViewModel.ViewModel injectViewModel26(
        NotificationListViewModel.ViewModel instance) {
      // The injector method named injectRepository sets the NotificationRepository.
      NotificationListViewModel_ViewModel_MembersInjector.injectRepository(instance, provideNotificationRepositoryProvider.get());
      return instance;
    }

    /**
     * Four repositories: news feed, Me, User and StrangerProfile.
     */
    private LikeUsersActivityViewModel.ViewModel injectViewModel27(
        LikeUsersActivityViewModel.ViewModel instance) {
      LikeUsersActivityViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      LikeUsersActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      LikeUsersActivityViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      LikeUsersActivityViewModel_ViewModel_MembersInjector.injectStrangerProfileRepository(instance, provideStrangerProfileRepositoryProvider.get());
      return instance;
    }

    private BioEditorActivityViewModel.ViewModel injectViewModel28(
        BioEditorActivityViewModel.ViewModel instance) {
      BioEditorActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private BlockListViewModel.ViewModel injectViewModel29(BlockListViewModel.ViewModel instance) {
      BlockListViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    private InterestSettingActivityViewModel.ViewModel injectViewModel30(
        InterestSettingActivityViewModel.ViewModel instance) {
      InterestSettingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      InterestSettingActivityViewModel_ViewModel_MembersInjector.injectTopicRepository(instance, provideTopicRepositoryProvider.get());
      return instance;
    }

    /**
     * Me repository, custom login manager and photo verification manager.
     */
    private SettingActivityViewModel.ViewModel injectViewModel31(
        SettingActivityViewModel.ViewModel instance) {
      SettingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      SettingActivityViewModel_ViewModel_MembersInjector.injectCustomLoginManager(instance, provideCustomLoginManagerProvider.get());
      SettingActivityViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    /**
     * Me and Auth repositories plus the custom login manager.
     */
    private AccountSettingActivityViewModel.ViewModel injectViewModel32(
        AccountSettingActivityViewModel.ViewModel instance) {
      AccountSettingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      AccountSettingActivityViewModel_ViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
      AccountSettingActivityViewModel_ViewModel_MembersInjector.injectCustomLoginManager(instance, provideCustomLoginManagerProvider.get());
      return instance;
    }

    /**
     * Me repository and photo verification manager; the latter also builds DidRepository on first
     * use.
     */
    private DeleteAccountDialogViewModel.ViewModel injectViewModel33(
        DeleteAccountDialogViewModel.ViewModel instance) {
      DeleteAccountDialogViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      DeleteAccountDialogViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    private LanguageSettingActivityViewModel.ViewModel injectViewModel34(
        LanguageSettingActivityViewModel.ViewModel instance) {
      LanguageSettingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private InterestTagsActivityViewModel.ViewModel injectViewModel35(
        InterestTagsActivityViewModel.ViewModel instance) {
      InterestTagsActivityViewModel_ViewModel_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      InterestTagsActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * News feed and Me repositories.
     */
    private TopicOnBoardingActivityViewModel.ViewModel injectViewModel36(
        TopicOnBoardingActivityViewModel.ViewModel instance) {
      TopicOnBoardingActivityViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      TopicOnBoardingActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private RooProfileFragmentViewModel.ViewModel injectViewModel37(
        RooProfileFragmentViewModel.ViewModel instance) {
      RooProfileFragmentViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      RooProfileFragmentViewModel_ViewModel_MembersInjector.injectNftRepository(instance, provideNFTRepositoryProvider.get());
      return instance;
    }

    private SearchNewsFeedDialogViewModel.ViewModel injectViewModel38(
        SearchNewsFeedDialogViewModel.ViewModel instance) {
      SearchNewsFeedDialogViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    /**
     * Me and NFT repositories.
     */
    private NFTBagActivityViewModel.ViewModel injectViewModel39(
        NFTBagActivityViewModel.ViewModel instance) {
      NFTBagActivityViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      NFTBagActivityViewModel_ViewModel_MembersInjector.injectNftRepository(instance, provideNFTRepositoryProvider.get());
      return instance;
    }

    /**
     * Auth and Me repositories; on a fresh component both pull in the main Retrofit chain.
     */
    private SetupPasswordViewModel.ViewModel injectViewModel40(
        SetupPasswordViewModel.ViewModel instance) {
      SetupPasswordViewModel_ViewModel_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
      SetupPasswordViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Me and chat-to-earn repositories.
     */
    private ShopViewModel.ViewModel injectViewModel41(ShopViewModel.ViewModel instance) {
      ShopViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ShopViewModel_ViewModel_MembersInjector.injectChatToEarnRepository(instance, provideChatToEarnRepositoryProvider.get());
      return instance;
    }

    private ReplyNewsFeedViewModel.ViewModel injectViewModel42(
        ReplyNewsFeedViewModel.ViewModel instance) {
      ReplyNewsFeedViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ReplyNewsFeedViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    /**
     * Me and promotion repositories.
     */
    private SubscriptionPromotionViewModel.ViewModel injectViewModel43(
        SubscriptionPromotionViewModel.ViewModel instance) {
      SubscriptionPromotionViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      SubscriptionPromotionViewModel_ViewModel_MembersInjector.injectPromotionRepository(instance, providePromotionRepositoryProvider.get());
      return instance;
    }

    private OnBoardingSelectPhotoViewModel.ViewModel injectViewModel44(
        OnBoardingSelectPhotoViewModel.ViewModel instance) {
      OnBoardingSelectPhotoViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    /**
     * Me and chat-to-earn repositories, the same pair the shop screen receives.
     */
    private MiningRecordViewModel.ViewModel injectViewModel45(
        MiningRecordViewModel.ViewModel instance) {
      MiningRecordViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      MiningRecordViewModel_ViewModel_MembersInjector.injectChatToEarnRepository(instance, provideChatToEarnRepositoryProvider.get());
      return instance;
    }

    private MonetizationConditionViewModel.ViewModel injectViewModel46(
        MonetizationConditionViewModel.ViewModel instance) {
      MonetizationConditionViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Only target of MonetizationRepository, which also gets the Me repository.
     */
    private MonetizationViewModel.ViewModel injectViewModel47(
        MonetizationViewModel.ViewModel instance) {
      MonetizationViewModel_ViewModel_MembersInjector.injectMonetizationRepository(instance, provideMonetizationRepositoryProvider.get());
      MonetizationViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private ReplyNewsFeedNewDialogViewModel.ViewModel injectViewModel48(
        ReplyNewsFeedNewDialogViewModel.ViewModel instance) {
      ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      ReplyNewsFeedNewDialogViewModel_ViewModel_MembersInjector.injectNewsFeedRepository(instance, provideNewsFeedRepositoryProvider.get());
      return instance;
    }

    /**
     * Only target of PrivateKeyShopRepository.
     */
    private PrivateKeyShopViewModel.ViewModel injectViewModel49(
        PrivateKeyShopViewModel.ViewModel instance) {
      PrivateKeyShopViewModel_ViewModel_MembersInjector.injectPrivateKeyShopRepository(instance, providePrivateKeyShopRepositoryProvider.get());
      return instance;
    }

    /**
     * Wallet and Me repositories.
     */
    private WalletViewModel.ViewModel injectViewModel50(WalletViewModel.ViewModel instance) {
      WalletViewModel_ViewModel_MembersInjector.injectWalletRepository(instance, provideWalletRepositoryProvider.get());
      WalletViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    private SendConfirmViewModel.ViewModel injectViewModel51(SendConfirmViewModel.ViewModel instance) {
      SendConfirmViewModel_ViewModel_MembersInjector.injectWalletRepository(instance, provideWalletRepositoryProvider.get());
      return instance;
    }

    /**
     * The Lazy AuthMeManager is set between two eager values. Reordering these lines changes only
     * which get() runs first, not what is injected.
     */
    private CitizenViewModel.ViewModel injectViewModel52(CitizenViewModel.ViewModel instance) {
      CitizenViewModel_ViewModel_MembersInjector.injectDidRepository(instance, provideDidRepositoryProvider.get());
      CitizenViewModel_ViewModel_MembersInjector.injectAuthMeManagerLazy(instance, DoubleCheck.lazy(provideAuthMeManagerProvider));
      CitizenViewModel_ViewModel_MembersInjector.injectPhotoVerificationManager(instance, providePhotoVerificationManagerProvider.get());
      return instance;
    }

    /**
     * Wallet, Me and crypto wallet repositories. This is the only target of
     * CryptoWalletRepository.
     */
    private WalletManagerViewModel.ViewModel injectViewModel53(
        WalletManagerViewModel.ViewModel instance) {
      WalletManagerViewModel_ViewModel_MembersInjector.injectWalletRepository(instance, provideWalletRepositoryProvider.get());
      WalletManagerViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      WalletManagerViewModel_ViewModel_MembersInjector.injectCryptoWalletRepository(instance, provideCryptoWalletRepositoryProvider.get());
      return instance;
    }

    private HowToKnowViewModel.ViewModel injectViewModel54(HowToKnowViewModel.ViewModel instance) {
      HowToKnowViewModel_ViewModel_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the chat room, mission and Me repositories. On a fresh component the first get()
     * builds the whole main and gateway Retrofit chains.
     */
    private FCMService injectFCMService(FCMService instance) {
      FCMService_MembersInjector.injectChatRoomRepository(instance, provideChatRoomRepositoryProvider.get());
      FCMService_MembersInjector.injectMissionRepository(instance, provideMissionRepositoryProvider.get());
      FCMService_MembersInjector.injectMeRepository(instance, provideMeRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives MeApi directly rather than MeRepository, so only the main Retrofit chain is built
     * for it.
     */
    private LocationUtils injectLocationUtils(LocationUtils instance) {
      LocationUtils_MembersInjector.injectMeApi(instance, provideMeApiProvider.get());
      return instance;
    }

    /**
     * Sets no member and returns the object as given.
     */
    private AuthMeManager injectAuthMeManager(AuthMeManager instance) {
      return instance;
    }

    /**
     * Receives the cached context and the order repository.
     */
    private StoreManager injectStoreManager(StoreManager instance) {
      StoreManager_MembersInjector.injectContext(instance, provideContextProvider.get());
      StoreManager_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets no member and returns the object as given.
     */
    private PhotoVerificationManager injectPhotoVerificationManager(
        PhotoVerificationManager instance) {
      return instance;
    }

    /**
     * Sets no member and returns the object as given.
     */
    private CustomLoginManager injectCustomLoginManager(CustomLoginManager instance) {
      return instance;
    }

    /**
     * Supplies the same TokenManager the HTTP interceptor uses, plus the message and chat room
     * DAOs, with context first. The SocketManager provider passes none of these, so this helper is
     * the only place in the component where they are set.
     */
    private SocketManager injectSocketManager(SocketManager instance) {
      SocketManager_MembersInjector.injectContext(instance, provideContextProvider.get());
      SocketManager_MembersInjector.injectTokenManager(instance, provideTokenManagerProvider.get());
      SocketManager_MembersInjector.injectMessageDao(instance, provideMessageDaoProvider.get());
      SocketManager_MembersInjector.injectChatRoomDao(instance, provideChatRoomDaoProvider.get());
      return instance;
    }

    /**
     * Receives MessageApi and ChatRoomDao directly, without MessageRepository.
     */
    private DirectReplyReceiver injectDirectReplyReceiver(DirectReplyReceiver instance) {
      DirectReplyReceiver_MembersInjector.injectMessageApi(instance, provideMessageApiProvider.get());
      DirectReplyReceiver_MembersInjector.injectChatRoomDao(instance, provideChatRoomDaoProvider.get());
      return instance;
    }

    private AppLifecycleListener injectAppLifecycleListener(
        AppLifecycleListener instance) {
      // Receives only the shared TokenManager.
      AppLifecycleListener_MembersInjector.injectTokenManager(instance, provideTokenManagerProvider.get());
      return instance;
    }

    /**
     * Receives UserApi and the main Retrofit itself.
     */
    private CheckNameWorker injectCheckNameWorker(CheckNameWorker instance) {
      CheckNameWorker_MembersInjector.injectUserApi(instance, provideUserApiProvider.get());
      CheckNameWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets no member and returns the fragment as given.
     */
    private TopicOnBoardingPreviewFragment injectTopicOnBoardingPreviewFragment(
        TopicOnBoardingPreviewFragment instance) {
      return instance;
    }

    /**
     * UserApi plus the shared ErrorConverter.
     */
    private BlockUserWorker injectBlockUserWorker(BlockUserWorker instance) {
      BlockUserWorker_MembersInjector.injectUserApi(instance, provideUserApiProvider.get());
      BlockUserWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * NewsFeedApi plus the shared ErrorConverter.
     */
    private HideNewsFeedWorker injectHideNewsFeedWorker(HideNewsFeedWorker instance) {
      HideNewsFeedWorker_MembersInjector.injectNewsFeedApi(instance, provideNewsFeedApiProvider.get());
      HideNewsFeedWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * AnalyticsApi plus the shared ErrorConverter.
     */
    private AnalyticsEventWorker injectAnalyticsEventWorker(AnalyticsEventWorker instance) {
      AnalyticsEventWorker_MembersInjector.injectAnalyticsApi(instance, provideAnalyticsApiProvider.get());
      AnalyticsEventWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * MessageApi plus the main Retrofit.
     */
    private ReportMessageWorker injectReportMessageWorker(ReportMessageWorker instance) {
      ReportMessageWorker_MembersInjector.injectMessageApi(instance, provideMessageApiProvider.get());
      ReportMessageWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * UserApi plus the shared ErrorConverter.
     */
    private BlacklistUserWorker injectBlacklistUserWorker(BlacklistUserWorker instance) {
      BlacklistUserWorker_MembersInjector.injectUserApi(instance, provideUserApiProvider.get());
      BlacklistUserWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * The only worker that receives three values: MessageApi, ErrorConverter and the main
     * Retrofit.
     */
    private UnsendMessageWorker injectUnsendMessageWorker(UnsendMessageWorker instance) {
      UnsendMessageWorker_MembersInjector.injectMessageApi(instance, provideMessageApiProvider.get());
      UnsendMessageWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      UnsendMessageWorker_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * UserApi plus the shared ErrorConverter.
     */
    private LabelUserWorker injectLabelUserWorker(LabelUserWorker instance) {
      LabelUserWorker_MembersInjector.injectUserApi(instance, provideUserApiProvider.get());
      LabelUserWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * TopicApi plus the shared ErrorConverter.
     */
    private KickOutTopicWorker injectKickOutTopicWorker(KickOutTopicWorker instance) {
      KickOutTopicWorker_MembersInjector.injectTopicApi(instance, provideTopicApiProvider.get());
      KickOutTopicWorker_MembersInjector.injectErrorConverter(instance, provideErrorConverterProvider.get());
      return instance;
    }

    /**
     * MessageApi and the shared ChatRoomDao. This worker receives no ErrorConverter or Retrofit.
     */
    private SendMessageWorker injectSendMessageWorker(SendMessageWorker instance) {
      SendMessageWorker_MembersInjector.injectMessageApi(instance, provideMessageApiProvider.get());
      SendMessageWorker_MembersInjector.injectChatRoomDao(instance, provideChatRoomDaoProvider.get());
      return instance;
    }
  }
}
