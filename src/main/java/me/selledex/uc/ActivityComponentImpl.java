/*
 * Activity-level component that fills injectable fields of the app's activities and hands out
 * fragment and view-model plumbing. It keeps the application and retained components it was built
 * with, plus the one activity it serves. Some inject methods copy values from the application
 * component's providers, and many do nothing. The notification permission requester is created on
 * first use and then reused for the life of this component. Fragment builders receive this
 * component, so fragments reach the same activity. The view-model factory is rebuilt on every
 * request from the application and retained components.
 */
package me.selledex.uc;

import android.app.Activity;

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
import me.selledex.uc.module.welcome.LauncherActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;
import me.selledex.uc.network.socket.SocketManager;

final class ActivityComponentImpl extends AppEntryPoints {
  public final ApplicationComponent appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Same object as this; passed to FragmentComponentBuilder so each fragment component delegates
   * back to this instance.
   */
  public final ActivityComponentImpl self = this;
  /**
   * The activity given to the builder; ActivityHelperProvider reads it inside get, not at
   * construction.
   */
  public final Activity activity;
  public final dagger.internal.Provider<NotificationPermissionRequester> helperProvider;

  public ActivityComponentImpl(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
    // DoubleCheck caches the first result, so the requester is built on the first get and every
    // later get from this component returns that instance. This is handed over before the
    // constructor finishes, but the activity is only read inside get, by which time the field
    // above is assigned.
    this.helperProvider = dagger.internal.DoubleCheck.provider(new ActivityHelperProvider<NotificationPermissionRequester>(this));
  }

  @Override
  public final void injectActivity(MainActivity activity) {
    ApplicationComponent app = this.appComponent;
    // Fields are set one after another; if a get() throws, the later fields stay unset.
    activity.sessionManager = app.timerManager.get();
    // The first injection through this component builds the requester; injecting MainActivity
    // again reuses it.
    activity.notificationPermissionPrompter = helperProvider.get();
  }

  @Override
  public final void injectTopicOnBoardingActivity(TopicOnBoardingActivity activity) {
    // Activities built on BaseBindingActivity have no injected fields; those built on
    // BaseComponentActivity get its socket manager.
  }

  @Override
  public final void inject(AuraActivity activity) {
    // The provider's value is cast to SocketManager; any other type there throws
    // ClassCastException during injection.
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  /**
   * Like every other empty body in this class, it leaves the activity untouched; the method still
   * has to exist because it overrides a member of AppEntryPoints.
   */
  @Override
  public final void injectWebActivity(WebActivity activity) {
  }

  @Override
  public final void injectActivity(InstantMatchActivity activity) {
  }

  @Override
  public final void injectInstantMatchConfirmActivity(InstantMatchConfirmActivity activity) {
    // Assigns two fields in order; socketManager comes from the same socketProvider that
    // AuraActivity, PeekSettingsActivity and ChangeAvatarActivity read.
    ApplicationComponent app = this.appComponent;
    activity.socketManager = (SocketManager) app.socketProvider.get();
    // Taken from cleanupManager with no cast, so the field's declared type must accept what that
    // provider returns.
    activity.adRequestFactory = app.cleanupManager.get();
  }

  @Override
  public final void inject(NewsFeedSingleActivity activity) {
  }

  @Override
  public final void injectSettingActivity(SettingActivity activity) {
  }

  @Override
  public final void injectInterestSettingActivity(InterestSettingActivity activity) {
  }

  @Override
  public final void injectPrivateKeyShopActivity(PrivateKeyShopActivity activity) {
  }

  @Override
  public final void injectLauncherActivity(LauncherActivity activity) {
  }

  @Override
  public final void injectPeekSettingsActivity(PeekSettingsActivity activity) {
    // Only field injected here, read from socketProvider with the same cast as AuraActivity.
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectNotificationListOfficialActivity(NotificationListOfficialActivity activity) {
  }

  @Override
  public final void inject(HashTagNewsFeedsActivity activity) {
  }

  @Override
  public final void inject(ChatRoomActivity activity) {
  }

  /**
   * Builds a fresh key map and ViewModelComponentBuilder on every call; fragment components
   * delegate here, so they see the same names.
   */
  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Class names of the view models this component creates through ViewModelComponentImpl; the
    // count equals the number of names added below. View models missing here are created by the
    // default factory, which needs an (Application) or no-argument constructor.
    com.google.common.collect.ImmutableMap.Builder<String, Boolean> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(6);
    // The factory needs only the keys; each value is this same TRUE.
    Boolean trueValue = Boolean.TRUE;
    builder.put("me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel$ViewModel", trueValue);
    builder.put("me.selledex.uc.module.dialog.MeRepositoryViewModel", trueValue);
    builder.put("me.selledex.uc.module.dialog.MeViewModel", trueValue);
    builder.put("me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmViewModel", trueValue);
    builder.put("me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialogViewModel", trueValue);
    builder.put("me.selledex.uc.module.home.farcasterSigner.FarcasterSignerViewModel", trueValue);
    // All keys above are distinct.
    java.util.Map<Class<?>, Boolean> provider = dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow());
    // Receives the application and retained components but not this activity component.
    ViewModelComponentBuilder viewModelBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    // newInstance pairs the key map with the builder into the factory that is returned.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(provider, viewModelBuilder);
  }

  @Override
  public final void injectInterestTagsActivity(InterestTagsActivity activity) {
  }

  @Override
  public final void injectChangeAvatarActivity(ChangeAvatarActivity activity) {
    activity.socketManager = (SocketManager) appComponent.socketProvider.get();
  }

  @Override
  public final void injectBioEditorActivity(BioEditorActivity activity) {
  }

  @Override
  public final void injectActivity(LikeUsersActivity activity) {
  }

  @Override
  public final void injectUserProfileActivity(UserProfileActivity activity) {
  }

  @Override
  public final void injectNFTCollectionsActivity(NFTCollectionsActivity activity) {
  }

  @Override
  public final void injectBlockListActivity(BlockListActivity activity) {
  }

  @Override
  public final void injectOnBoardingActivity(OnBoardingActivity activity) {
  }

  @Override
  public final void injectMiningRecordActivity(MiningRecordActivity activity) {
  }

  @Override
  public final void injectTutorialActivity(TutorialActivity activity) {
  }

  @Override
  public final void injectActivity(MissionBoardActivity activity) {
  }

  @Override
  public final void inject(RecentNewsFeedActivity activity) {
  }

  @Override
  public final void injectImageCropperActivity(ImageCropperActivity activity) {
  }

  @Override
  public final void injectLanguageSettingActivity(LanguageSettingActivity activity) {
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Hands over self, so fragment components built from it send view-model factory requests to
    // this activity component; the retained component is passed, but the builder does not keep it.
    return new FragmentComponentBuilder(this.appComponent, this.activityRetainedComponent, this.self);
  }

  @Override
  public final void injectSubscriptionPromotionActivity(SubscriptionPromotionActivity activity) {
  }

  @Override
  public final void injectSetupPasswordActivity(SetupPasswordActivity activity) {
  }

  @Override
  public final void injectProfileActivity(ProfileActivity activity) {
  }

  @Override
  public final void injectWelcomeActivity(WelcomeActivity activity) {
  }

  @Override
  public final void injectActivity(NewsFeedEditorActivity activity) {
  }

  @Override
  public final void injectActivity(MutualLikeActivity activity) {
  }

  @Override
  public final void injectNFTBagActivity(NFTBagActivity activity) {
  }

  @Override
  public final void injectAccountSettingActivity(AccountSettingActivity activity) {
  }

  @Override
  public final void injectNotificationListNormalActivity(NotificationListNormalActivity activity) {
  }

  /**
   * Generic only by signature: get always builds a NotificationPermissionRequester and casts it to
   * T, so it is correct only as Provider<NotificationPermissionRequester>, the way helperProvider
   * uses it.
   */
  public static final class ActivityHelperProvider<T> implements dagger.internal.Provider<T> {
    /**
     * The owning component, read for its activity on each get.
     */
    public final ActivityComponentImpl component;

    public ActivityHelperProvider(ActivityComponentImpl component) {
      this.component = component;
    }

    @Override
    public final T get() {
      // A new requester on every call; reuse comes only from the DoubleCheck wrapper around this
      // provider.
      return (T) new NotificationPermissionRequester(this.component.activity);
    }
  }
}
