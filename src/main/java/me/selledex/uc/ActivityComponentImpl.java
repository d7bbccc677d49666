package me.selledex.uc;

import android.app.Activity;

import androidx.compose.foundation.layout.g2;
import androidx.compose.foundation.layout.u2;
import androidx.compose.foundation.text.h2;
import androidx.compose.ui.node.e0;

import com.google.android.gms.internal.ads.a3;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.xs;
import com.google.android.play.core.hsdp.service.t0;
import com.google.common.collect.l0;
import com.google.common.collect.v;

import me.selledex.uc.libs.utils.NotificationPermissionRequester;
import me.selledex.uc.libs.view.activity.ImageCropperActivity;
import me.selledex.uc.libs.view.activity.WebActivity;
import me.selledex.uc.module.aura.AuraActivity;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.home.interestsetting.InterestSettingActivity;
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity;
import me.selledex.uc.module.instantMatch.InstantMatchActivity;
import me.selledex.uc.module.likeList.LikeUsersActivity;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.miningRecord.MiningRecordActivity;
import me.selledex.uc.module.missionBoard.MissionBoardActivity;
import me.selledex.uc.module.mutuallike.MutualLikeActivity;
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity;
import me.selledex.uc.module.newsfeedpage.list.hasttag.HashTagNewsFeedsActivity;
import me.selledex.uc.module.newsfeedpage.list.recent.RecentNewsFeedActivity;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity;
import me.selledex.uc.module.nftbag.NFTBagActivity;
import me.selledex.uc.module.nftcollections.NFTCollectionsActivity;
import me.selledex.uc.module.notificationlist.normalActivity.NotificationListNormalActivity;
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivity;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.password.SetupPasswordActivity;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity;
import me.selledex.uc.module.profile.ProfileActivity;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity;
import me.selledex.uc.module.profile.blocklist.BlockListActivity;
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarActivity;
import me.selledex.uc.module.profile.interesttags.InterestTagsActivity;
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity;
import me.selledex.uc.module.profile.peek.PeekSettingsActivity;
import me.selledex.uc.module.profile.setting.SettingActivity;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivity;
import me.selledex.uc.module.userProfile.UserProfileActivity;
import me.selledex.uc.module.walletmanager.WalletManagerActivity;
import me.selledex.uc.module.welcome.LauncherActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;
import me.selledex.uc.network.socket.SocketManager;

/**
 * Per-activity component: holds the app and retained components, injects activities, and hands out
 * fragment and view-model builders.
 */
final class ActivityComponentImpl extends AppEntryPoints {
  public final ApplicationComponent appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Same object as this; passed on so fragment components can reach back to this one.
   */
  public final ActivityComponentImpl self = this;
  public final Activity activity;
  /**
   * Supplies NotificationPermissionRequester objects bound to this component's activity; only
   * MainActivity is given one.
   */
  public final dagger.internal.Provider<NotificationPermissionRequester> helperProvider;

  public ActivityComponentImpl(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
    // activity is assigned first; the provider keeps this component and reads activity only when
    // get() is called.
    this.helperProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperProvider<NotificationPermissionRequester>(this));
  }

  @Override
  public final void injectActivity(MainActivity activity) {
    ApplicationComponent app = this.appComponent;
    // Fields are set one after another; if a get() throws or the cast fails with
    // ClassCastException, the later fields stay unset.
    activity.socketManager = (SocketManager) app.socketProvider.get();
    activity.sessionManager = app.timerManager.get();
    // Only this activity receives the permission helper, and it comes from helperProvider rather
    // than the app component.
    activity.notificationPermissionPrompter = helperProvider.get();
  }

  @Override
  public final void injectTopicOnBoardingActivity(TopicOnBoardingActivity activity) {
    // Most activities here get only the socket manager from the app component.
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectAuraActivity(AuraActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectWebActivity(WebActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectInstantMatchActivity(InstantMatchActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectInstantMatchConfirmActivity(InstantMatchConfirmActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    // cleanupManager also feeds MissionBoardActivity and several fields in FragmentComponentImpl.
    activity.cleanupManager = app.cleanupManager.get();
  }

  @Override
  public final void inject(NewsFeedSingleActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectSettingActivity(SettingActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectInterestSettingActivity(InterestSettingActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectPrivateKeyShopActivity(PrivateKeyShopActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectLauncherActivity(LauncherActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    activity.gdprConsentRequester = app.clock.get();
  }

  @Override
  public final void injectPeekSettingsActivity(PeekSettingsActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectNotificationListOfficialActivity(NotificationListOfficialActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectHashTagNewsFeedsActivity(HashTagNewsFeedsActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void inject(ChatRoomActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    // connectionManager also fills storeManager on ChatRoomAISubscriptionBottomSheetDialog.
    activity.storeManager = app.connectionManager.get();
  }

  /**
   * Builds a fresh key map and ViewModelComponentBuilder on every call; fragment components
   * delegate here, so they see the same 66 names.
   */
  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // 66 equals the number of class names added below; adding or removing one changes that count.
    kx0.b(66, "expectedSize");
    // Class names of the view models this component can create
    v.a builder = new v.a(66);
    Boolean trueValue = Boolean.TRUE;
    // Keys are plain strings, so a renamed or moved class no longer matches its entry; every value
    // is TRUE.
    builder.b("me.selledex.uc.module.profile.accountsetting.l", trueValue);
    builder.b("me.selledex.uc.module.profile.bioeditor.g", trueValue);
    builder.b("me.selledex.uc.module.profile.blocklist.j", trueValue);
    builder.b("me.selledex.uc.module.profile.changeAvatar.k0$d", trueValue);
    int xsF = xs.f;
    builder.b("me.selledex.uc.module.chatRoomList.j0", trueValue);
    builder.b("me.selledex.uc.module.chatRoom.n3$f", trueValue);
    builder.b("me.selledex.uc.module.profile.citizenverify.p", trueValue);
    builder.b("me.selledex.uc.module.dialog.deleteaccount.f", trueValue);
    builder.b("me.selledex.uc.module.home.farcasterSigner.g", trueValue);
    int u2E = u2.e;
    builder.b("me.selledex.uc.viewmodel.a", trueValue);
    builder.b("me.selledex.uc.module.newsfeedpage.list.hasttag.a", trueValue);
    builder.b("me.selledex.uc.module.dialog.hidenewsfeed.f", trueValue);
    builder.b("me.selledex.uc.module.home.j0", trueValue);
    int h2E = h2.e;
    builder.b("me.selledex.uc.module.instantMatch.filter.y", trueValue);
    builder.b("me.selledex.uc.module.instantMatch.matching.g", trueValue);
    builder.b("me.selledex.uc.module.instantMatch.confirm.t", trueValue);
    builder.b("me.selledex.uc.module.home.interestsetting.g", trueValue);
    builder.b("me.selledex.uc.module.profile.interesttags.g", trueValue);
    builder.b("me.selledex.uc.module.profile.languagesetting.d", trueValue);
    builder.b("me.selledex.uc.module.welcome.r", trueValue);
    int a3C = a3.c;
    builder.b("me.selledex.uc.module.dialog.likelimit.m", trueValue);
    int iv0C = iv0.c;
    builder.b("me.selledex.uc.module.likeList.t", trueValue);
    builder.b("me.selledex.uc.module.maintab.v$e", trueValue);
    builder.b("me.selledex.uc.module.dialog.managenewsfeed.l", trueValue);
    int rw0D = rw0.d;
    builder.b("me.selledex.uc.viewmodel.d", trueValue);
    builder.b("me.selledex.uc.viewmodel.g", trueValue);
    int tsE = ts.e;
    builder.b("me.selledex.uc.module.miningRecord.i", trueValue);
    builder.b("me.selledex.uc.module.missionBoard.r0", trueValue);
    builder.b("me.selledex.uc.module.mutuallike.p", trueValue);
    int gmsGE = com.google.android.gms.common.g.e;
    builder.b("me.selledex.uc.module.nftbag.f", trueValue);
    builder.b("me.selledex.uc.module.newsFeedEditor.editor.d0", trueValue);
    int unitF = androidx.compose.ui.unit.f.e_3;
    builder.b("me.selledex.uc.module.newsfeedpage.single.m", trueValue);
    int scrollSC = androidx.compose.ui.scrollcapture.s.c;
    builder.b("me.selledex.uc.module.dialog.t", trueValue);
    builder.b("me.selledex.uc.module.notificationlist.a$d", trueValue);
    builder.b("me.selledex.uc.module.onboarding.activity.i", trueValue);
    int osD = os.d;
    builder.b("me.selledex.uc.module.onboarding.basicinfo.n", trueValue);
    int contentDG = androidx.core.content.d.g;
    builder.b("me.selledex.uc.module.onboarding.countrypreference.h", trueValue);
    int afE = af.e;
    builder.b("me.selledex.uc.module.onboarding.interesttags.h", trueValue);
    int g2F = g2.f;
    builder.b("me.selledex.uc.module.onboarding.preview.i", trueValue);
    int jfG = jf.g;
    builder.b("me.selledex.uc.module.onboarding.selectPhoto.i", trueValue);
    builder.b("me.selledex.uc.module.welcome.passwordlogin.i", trueValue);
    builder.b("me.selledex.uc.module.profile.peek.i", trueValue);
    builder.b("me.selledex.uc.module.dialog.privatekeyinput.k", trueValue);
    builder.b("me.selledex.uc.module.privateKeyShop.k", trueValue);
    builder.b("me.selledex.uc.module.newsfeedpage.profilenewsfeed.p", trueValue);
    builder.b("me.selledex.uc.module.profile.u", trueValue);
    builder.b("me.selledex.uc.module.newsfeedpage.list.recent.b", trueValue);
    builder.b("me.selledex.uc.module.dialog.replynewsfeed.j0", trueValue);
    int j80C = j80.c;
    builder.b("me.selledex.uc.module.dialog.reportnewsfeed.g", trueValue);
    int e0C = e0.c;
    builder.b("me.selledex.uc.module.profile.roo.t", trueValue);
    builder.b("me.selledex.uc.module.dialog.w", trueValue);
    int ironJD = com.google.ads.mediation.ironsource.j.d;
    builder.b("me.selledex.uc.module.profile.h0", trueValue);
    builder.b("me.selledex.uc.module.dialog.searchnewsfeed.i", trueValue);
    int kD3 = androidx.datastore.core.k.d_3;
    builder.b("me.selledex.uc.module.profile.setting.r", trueValue);
    int drawID = androidx.compose.ui.draw.i.d;
    builder.b("me.selledex.uc.module.password.w", trueValue);
    builder.b("me.selledex.uc.module.userProfile.stranger.r", trueValue);
    int jfG2 = jf.g;
    builder.b("me.selledex.uc.module.subscription.promotion.h", trueValue);
    int qsE = qs.e;
    builder.b("me.selledex.uc.module.subscription.normal.j0", trueValue);
    int afE2 = af.e;
    builder.b("me.selledex.uc.module.subscription.normal.n0", trueValue);
    builder.b("me.selledex.uc.module.dialog.suspenduser.j", trueValue);
    int utilGC = androidx.core.util.g.c;
    builder.b("me.selledex.uc.module.unlockTopic.m", trueValue);
    builder.b("me.selledex.uc.module.userProfile.t$f", trueValue);
    int t0D = t0.d;
    builder.b("me.selledex.uc.viewmodel.k", trueValue);
    builder.b("me.selledex.uc.module.welcome.phonelogin.o", trueValue);
    builder.b("me.selledex.uc.module.walletmanager.x", trueValue);
    builder.b("me.selledex.uc.module.welcome.r0", trueValue);
    // All 66 keys above are distinct.
    l0 map = builder.a(true);
    dagger.internal.c provider = new dagger.internal.c<>(map);
    // A new builder per call, sharing the app and retained components with this activity
    // component.
    ViewModelComponentBuilder viewModelBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(provider, viewModelBuilder);
  }

  @Override
  public final void injectInterestTagsActivity(InterestTagsActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectChangeAvatarActivity(ChangeAvatarActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectBioEditorActivity(BioEditorActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectActivity(LikeUsersActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectUserProfileActivity(UserProfileActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectNFTCollectionsActivity(NFTCollectionsActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectBlockListActivity(BlockListActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectOnBoardingActivity(OnBoardingActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectMiningRecordActivity(MiningRecordActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectTutorialActivity(TutorialActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectActivity(MissionBoardActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    activity.cleanupManager = app.cleanupManager.get();
  }

  @Override
  public final void injectRecentNewsFeedActivity(RecentNewsFeedActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectImageCropperActivity(ImageCropperActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectLanguageSettingActivity(LanguageSettingActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // self is this same component, so every fragment builder is tied to this activity component.
    return new FragmentComponentBuilder(this.appComponent, this.activityRetainedComponent, this.self);
  }

  @Override
  public final void injectSubscriptionPromotionActivity(SubscriptionPromotionActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectSetupPasswordActivity(SetupPasswordActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectProfileActivity(ProfileActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectWelcomeActivity(WelcomeActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    activity.dialogHelper = app.networkMonitor.get();
  }

  @Override
  public final void injectNewsFeedEditorActivity(NewsFeedEditorActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectMutualLikeActivity(MutualLikeActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectNFTBagActivity(NFTBagActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectAccountSettingActivity(AccountSettingActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectNotificationListNormalActivity(NotificationListNormalActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectWalletManagerActivity(WalletManagerActivity activity) {
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    activity.walletConnectManager = app.statsManager.get();
  }

  /**
   * Provider that creates a new NotificationPermissionRequester from the component's activity on
   * each get().
   */
  public static final class ActivityHelperProvider<T> implements dagger.internal.Provider<T> {
    public final ActivityComponentImpl component;

    public ActivityHelperProvider(ActivityComponentImpl component) {
      this.component = component;
    }

    @Override
    public final T get() {
      // Unchecked cast: the value is always a NotificationPermissionRequester, so T must be that
      // type or a supertype, or the caller fails with ClassCastException.
      return (T) new NotificationPermissionRequester(this.component.activity);
    }
  }
}
