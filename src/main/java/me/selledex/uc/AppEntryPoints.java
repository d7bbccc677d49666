/*
 * Gathers into one abstract type Hilt's activity-level contracts (the activity component, the
 * default view-model factory entry point, the fragment component builder entry point and the
 * generated-component marker) together with the injection contract of each listed activity screen
 * and a few welcome, tutorial and mission board callbacks. The class is abstract and its body is
 * empty, so every method these interfaces declare must be supplied by a concrete subclass. Because
 * the class implements them all, one instance of such a subclass can be cast to whichever of these
 * interfaces a caller needs.
 */
package me.selledex.uc;

import me.selledex.uc.libs.view.activity.ImageCropperInjector;
import me.selledex.uc.libs.view.activity.WebActivityInjector;
import me.selledex.uc.module.aura.AuraActivityInjector;
import me.selledex.uc.module.chatRoom.ChatRoomInjector;
import me.selledex.uc.module.home.interestsetting.InterestSettingInjector;
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmInjector;
import me.selledex.uc.module.instantMatch.matching.InstantMatchActivityInjector;
import me.selledex.uc.module.likeList.LikeUsersActivityInjector;
import me.selledex.uc.module.maintab.MainActivityInjector;
import me.selledex.uc.module.miningRecord.MiningRecordInjector;
import me.selledex.uc.module.mutuallike.MutualLikeInjector;
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorActivityInjectorContract;
import me.selledex.uc.module.newsfeedpage.list.hasttag.HashTagNewsFeedsActivityInjector;
import me.selledex.uc.module.newsfeedpage.list.recent.RecentNewsFeedActivityInjector;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleInjector;
import me.selledex.uc.module.nftbag.NFTBagInjector;
import me.selledex.uc.module.nftcollections.NFTCollectionsInjector;
import me.selledex.uc.module.notificationlist.normalActivity.NotificationListNormalActivityInjector;
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivityInjector;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityInjector;
import me.selledex.uc.module.password.SetupPasswordInjector;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopInjector;
import me.selledex.uc.module.profile.ProfileActivityInjector;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivityInjector;
import me.selledex.uc.module.profile.bioeditor.BioEditorInjector;
import me.selledex.uc.module.profile.blocklist.BlockListInjector;
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarInjector;
import me.selledex.uc.module.profile.interesttags.InterestTagsInjector;
import me.selledex.uc.module.profile.languagesetting.LanguageSettingInjector;
import me.selledex.uc.module.profile.peek.PeekSettingsInjector;
import me.selledex.uc.module.profile.setting.SettingActivityInjector;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionInjector;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivityInjector;
import me.selledex.uc.module.userProfile.UserProfileInjector;

/**
 * Java merges every interface listed here into one type, so two of them declaring the same method
 * name and parameters with incompatible return types would stop this class from compiling; check
 * for such clashes when adding an injector. A new activity contract takes effect only once it is
 * imported above and listed here, and its methods then become one more obligation for the concrete
 * subclass.
 */
public abstract class AppEntryPoints implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ImageCropperInjector, WebActivityInjector, AuraActivityInjector, ChatRoomInjector, InterestSettingInjector, InstantMatchConfirmInjector, InstantMatchActivityInjector, LikeUsersActivityInjector, MainActivityInjector, MiningRecordInjector, me.selledex.uc.module.missionBoard.MissionBoardCallback, MutualLikeInjector, NewsFeedEditorActivityInjectorContract, HashTagNewsFeedsActivityInjector, RecentNewsFeedActivityInjector, NewsFeedSingleInjector, NFTBagInjector, NFTCollectionsInjector, NotificationListNormalActivityInjector, NotificationListOfficialActivityInjector, OnBoardingActivityInjector, SetupPasswordInjector, PrivateKeyShopInjector, ProfileActivityInjector, AccountSettingActivityInjector, BioEditorInjector, BlockListInjector, ChangeAvatarInjector, InterestTagsInjector, LanguageSettingInjector, PeekSettingsInjector, SettingActivityInjector, SubscriptionPromotionInjector, TopicOnBoardingActivityInjector, UserProfileInjector, me.selledex.uc.module.welcome.LauncherActivityComponent, me.selledex.uc.module.welcome.WelcomeActivityComponent, me.selledex.uc.module.welcome.tutorial.TutorialStepHandler {
}
