/*
 * Declares the application-wide Dagger graph, built from AppModule, NetworkModule, DaoModule and
 * RepositoryModule, and exposes it only through members-injection methods. Objects built outside
 * the graph (view models, workers, a service, a receiver, a fragment, managers and utilities) are
 * passed to the matching inject overload. Dagger's generated implementation then fills their
 * @Inject-annotated fields and methods from the module bindings. There are no provision methods,
 * so a dependency is reached only by declaring it as an injected member of a listed type and
 * calling inject on that instance.
 */
package me.selledex.uc.di.components

import dagger.Component

import javax.inject.Singleton

import me.selledex.uc.AppLifecycleListener
import me.selledex.uc.broadcast.DirectReplyReceiver
import me.selledex.uc.broadcast.FCMService
import me.selledex.uc.di.module.AppModule
import me.selledex.uc.di.module.DaoModule
import me.selledex.uc.di.module.NetworkModule
import me.selledex.uc.di.module.RepositoryModule
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.CustomLoginManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.module.chatRoom.ChatRoomViewModel
import me.selledex.uc.module.chatRoomList.ChatRoomListViewModel
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountDialogViewModel
import me.selledex.uc.module.dialog.hidenewsfeed.HideNewsFeedDialogViewModel
import me.selledex.uc.module.dialog.likelimit.LikeLimitViewModel
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialogViewModel
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputViewModel
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedViewModel
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialogViewModel
import me.selledex.uc.module.dialog.reportnewsfeed.ReportNewsFeedDialogViewModel
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedDialogViewModel
import me.selledex.uc.module.dialog.suspenduser.SuspendUserViewModel
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.module.home.howtoknow.HowToKnowViewModel
import me.selledex.uc.module.home.interestsetting.InterestSettingActivityViewModel
import me.selledex.uc.module.instantMatch.InstantMatchActivityViewModel
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialogViewModel
import me.selledex.uc.module.likeList.LikeUsersActivityViewModel
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.miningRecord.MiningRecordViewModel
import me.selledex.uc.module.missionBoard.MissionBoardViewModel
import me.selledex.uc.module.mutuallike.MutualLikeViewModel
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedViewModel
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivityViewModel
import me.selledex.uc.module.nftbag.NFTBagActivityViewModel
import me.selledex.uc.module.notificationlist.NotificationListViewModel
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragmentViewModel
import me.selledex.uc.module.onboarding.countrypreference.OnBoardingCountryPreferenceFragmentViewModel
import me.selledex.uc.module.onboarding.interesttags.OnBoardingInterestTagsFragmentViewModel
import me.selledex.uc.module.onboarding.preview.OnBoardingPreviewViewModel
import me.selledex.uc.module.onboarding.selectPhoto.OnBoardingSelectPhotoViewModel
import me.selledex.uc.module.password.SetupPasswordViewModel
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopViewModel
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivityViewModel
import me.selledex.uc.module.profile.bioeditor.BioEditorActivityViewModel
import me.selledex.uc.module.profile.blocklist.BlockListViewModel
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel
import me.selledex.uc.module.profile.deposit.monetization.MonetizationViewModel
import me.selledex.uc.module.profile.deposit.monetizationcondition.MonetizationConditionViewModel
import me.selledex.uc.module.profile.interesttags.InterestTagsActivityViewModel
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivityViewModel
import me.selledex.uc.module.profile.roo.RooProfileFragmentViewModel
import me.selledex.uc.module.profile.setting.SettingActivityViewModel
import me.selledex.uc.module.shop.ShopViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivityViewModel
import me.selledex.uc.module.unlockTopic.TopicOnBoardingPreviewFragment
import me.selledex.uc.module.userProfile.UserProfileViewModel
import me.selledex.uc.module.userProfile.stranger.StrangerProfileViewModel
import me.selledex.uc.module.wallet.WalletViewModel
import me.selledex.uc.module.wallet.sendconfirm.SendConfirmViewModel
import me.selledex.uc.module.walletmanager.WalletManagerViewModel
import me.selledex.uc.module.welcome.WelcomeViewModel
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginViewModel
import me.selledex.uc.module.welcome.phonelogin.VerifyPhoneViewModel
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.viewmodel.GeneralStrangerProfileViewModel
import me.selledex.uc.viewmodel.MeViewModel
import me.selledex.uc.viewmodel.MessageViewModel
import me.selledex.uc.viewmodel.UserViewModel
import me.selledex.uc.worker.AnalyticsEventWorker
import me.selledex.uc.worker.BlacklistUserWorker
import me.selledex.uc.worker.BlockUserWorker
import me.selledex.uc.worker.CheckNameWorker
import me.selledex.uc.worker.HideNewsFeedWorker
import me.selledex.uc.worker.KickOutTopicWorker
import me.selledex.uc.worker.LabelUserWorker
import me.selledex.uc.worker.ReportMessageWorker
import me.selledex.uc.worker.SendMessageWorker
import me.selledex.uc.worker.UnsendMessageWorker

@Singleton
@Component(
    modules = [
        AppModule::class,
        NetworkModule::class,
        DaoModule::class,
        RepositoryModule::class
    ]
)

interface AppComponent {
    /* Root */
    fun inject(listener: AppLifecycleListener)

    /* ViewModel */
    // common
    fun inject(viewModel: UserViewModel)
    /**
     * Kotlin picks among these overloads at compile time from the argument's static type. An
     * instance held in a variable of a supertype goes to that supertype's overload, if one exists,
     * and then only members visible on that type are filled.
     */
    fun inject(viewModel: MeViewModel)
    fun inject(viewModel: MessageViewModel)
    fun inject(dialogViewModel: GeneralStrangerProfileViewModel)

    fun inject(viewModel: MainViewModel.ViewModel)
    fun inject(viewModel: NewsFeedEditorViewModel.ViewModel)
    fun inject(viewModel: SubscriptionPromotionViewModel.ViewModel)

    // user module
    fun inject(viewModel: UserProfileViewModel.ViewModel)
    fun inject(viewModel: StrangerProfileViewModel.ViewModel)
    // home
    fun inject(viewModel: HomeViewModel)
    fun inject(viewModel: InstantMatchActivityViewModel.ViewModel)
    fun inject(viewModel: InterestSettingActivityViewModel.ViewModel)
    fun inject(viewModel: InstantChatFilterDialogViewModel.ViewModel)
    fun inject(viewModel: LikeUsersActivityViewModel.ViewModel)
    fun inject(viewModel: MutualLikeViewModel.ViewModel)
    fun inject(viewModel: HowToKnowViewModel.ViewModel)
    /**
     * Unlike its neighbours, this overload takes LikeLimitViewModel itself rather than a nested
     * ViewModel class, so callers pass the outer instance. HomeViewModel, PrivateKeyInputViewModel
     * and SuspendUserViewModel follow the same form.
     */
    fun inject(viewModel: LikeLimitViewModel)
    // password
    fun inject(viewModel: SetupPasswordViewModel.ViewModel)
    // wallet
    fun inject(viewModel: WalletViewModel.ViewModel)
    fun inject(viewModel: SendConfirmViewModel.ViewModel)
    fun inject(viewModel: WalletManagerViewModel.ViewModel)
    fun inject(viewModel: NFTBagActivityViewModel.ViewModel)
    fun inject(viewModel: ShopViewModel.ViewModel)
    fun inject(viewModel: PrivateKeyShopViewModel.ViewModel)
    fun inject(viewModel: PrivateKeyInputViewModel)
    fun inject(viewModel: MissionBoardViewModel.ViewModel)
    fun inject(viewModel: MiningRecordViewModel.ViewModel)
    // login
    fun inject(viewModel: WelcomeViewModel.ViewModel)
    fun inject(viewModel: PasswordLoginViewModel.ViewModel)
    fun inject(viewModel: VerifyPhoneViewModel.ViewModel)
    // onboard
    fun inject(viewModel: OnBoardingActivityViewModel.ViewModel)
    fun inject(viewModel: OnBoardingBasicInfoFragmentViewModel.ViewModel)
    fun inject(viewModel: OnBoardingCountryPreferenceFragmentViewModel.ViewModel)
    fun inject(viewModel: OnBoardingInterestTagsFragmentViewModel.ViewModel)
    fun inject(viewModel: OnBoardingSelectPhotoViewModel.ViewModel)
    fun inject(viewModel: OnBoardingPreviewViewModel.ViewModel)
    // chat
    fun inject(viewModel: ChatRoomListViewModel.ViewModel)
    fun inject(viewModel: ChatRoomViewModel.ViewModel)
    // newsfeed
    fun inject(viewModel: NewsFeedListActivityViewModel.ViewModel)
    fun inject(viewModel: ProfileNewsFeedViewModel.ViewModel)
    fun inject(viewModel: NotificationListViewModel.ViewModel)
    fun inject(viewModel: NewsFeedSingleActivityViewModel.ViewModel)
    fun inject(viewModel: SearchNewsFeedDialogViewModel.ViewModel)
    fun inject(viewModel: ManageNewsFeedDialogViewModel.ViewModel)
    fun inject(viewModel: ReportNewsFeedDialogViewModel.ViewModel)
    fun inject(viewModel: HideNewsFeedDialogViewModel.ViewModel)
    fun inject(viewModel: ReplyNewsFeedViewModel.ViewModel)
    fun inject(viewModel: ReplyNewsFeedNewDialogViewModel.ViewModel)
    // setting
    fun inject(viewModel: BlockListViewModel.ViewModel)
    fun inject(viewModel: SettingActivityViewModel.ViewModel)
    fun inject(viewModel: LanguageSettingActivityViewModel.ViewModel)
    fun inject(viewModel: MonetizationConditionViewModel.ViewModel)
    fun inject(viewModel: MonetizationViewModel.ViewModel)
    fun inject(viewModel: AccountSettingActivityViewModel.ViewModel)
    fun inject(viewModel: BioEditorActivityViewModel.ViewModel)
    fun inject(viewModel: DeleteAccountDialogViewModel.ViewModel)
    fun inject(viewModel: SuspendUserViewModel)
    // profile
    fun inject(viewModel: ProfileViewModel.ViewModel)
    fun inject(viewModel: CitizenViewModel.ViewModel)
    fun inject(viewModel: InterestTagsActivityViewModel.ViewModel)
    fun inject(viewModel: RooProfileFragmentViewModel.ViewModel)
    // topic
    fun inject(viewModel: TopicOnBoardingActivityViewModel.ViewModel)

    /* Worker */
    fun inject(worker: AnalyticsEventWorker)
    /**
     * Dagger does not construct workers, so a worker's injected members stay unset until its
     * matching overload is called on it. That call has to happen before any of those members are
     * read.
     */
    fun inject(worker: ReportMessageWorker)
    fun inject(worker: SendMessageWorker)
    fun inject(worker: UnsendMessageWorker)
    fun inject(worker: HideNewsFeedWorker)
    fun inject(worker: BlockUserWorker)
    fun inject(worker: BlacklistUserWorker)
    fun inject(worker: CheckNameWorker)
    fun inject(worker: KickOutTopicWorker)
    fun inject(worker: LabelUserWorker)

    /* Android components */
    fun inject(fcmService: FCMService)
    /**
     * Android creates a new instance of a manifest-declared receiver for each delivery, so each
     * instance needs its own inject call before its members are used. The FCMService overload
     * above is likewise only a members-injection entry point.
     */
    fun inject(receiver: DirectReplyReceiver)
    /**
     * The only fragment with its own overload. The framework can recreate a fragment, for example
     * after a configuration change, and every recreated instance needs inject called again.
     */
    fun inject(fragment: TopicOnBoardingPreviewFragment)

    /* Manager */
    fun inject(manager: CustomLoginManager)
    /**
     * These managers are passed in rather than returned, so this component never creates them
     * through these methods. The caller owns each instance and its lifetime, and inject only fills
     * its members.
     */
    fun inject(storeManager: StoreManager)
    fun inject(authMeManager: AuthMeManager)
    /**
     * LocationUtils and SocketManager below follow the same rule: instances are made outside
     * Dagger, and their injected members are set only after their overload has run.
     */
    fun inject(photoVerificationManager: PhotoVerificationManager)

    /* Utils*/
    fun inject(locationUtils: LocationUtils)

    /* Core */
    fun inject(socketManager: SocketManager)
}
