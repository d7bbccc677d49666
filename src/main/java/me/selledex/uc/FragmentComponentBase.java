/*
 * Merges into one abstract type Hilt's fragment component and fragment view-model factory entry
 * point with the injection contract of each fragment and dialog it lists: chat, dialogs for
 * account and news feed actions, home, instant match, mission board, mood, the news feed editor
 * settings pages, news feed pages, notifications, onboarding steps, password, profile screens,
 * subscription, topic unlocking, friend and stranger profiles, and welcome and phone login. The
 * class is abstract and its body is empty, so a concrete subclass must provide every method these
 * interfaces declare. One instance of such a subclass can therefore be cast to whichever contract
 * a fragment asks for. At activity level, AppEntryPoints carries
 * FragmentComponentBuilderEntryPoint, through which Hilt builds fragment components.
 */
package me.selledex.uc;

import me.selledex.uc.module.chatRoom.FragmentInjector;
import me.selledex.uc.module.chatRoomList.ChatRoomListFragmentInjector;
import me.selledex.uc.module.dialog.ActionDialogComponent;
import me.selledex.uc.module.dialog.PlainDialogComponent;
import me.selledex.uc.module.dialog.changebirthday.ChangeBirthdayEntryPoint;
import me.selledex.uc.module.dialog.changedisplayname.ChangeDisplayNameEntryPoint;
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountEntryPoint;
import me.selledex.uc.module.dialog.dmstranger.DmStrangerEntryPoint;
import me.selledex.uc.module.dialog.hidenewsfeed.HideNewsFeedEntryPoint;
import me.selledex.uc.module.dialog.labeluser.LabelUserEntryPoint;
import me.selledex.uc.module.dialog.likelimit.LikeLimitEntryPoint;
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedEntryPoint;
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputEntryPoint;
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedEntryPoint;
import me.selledex.uc.module.dialog.reportnewsfeed.ReportNewsFeedEntryPoint;
import me.selledex.uc.module.dialog.reportuser.ReportUserComponent;
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedComponent;
import me.selledex.uc.module.dialog.suspenduser.SuspendUserComponent;
import me.selledex.uc.module.home.HomeFragmentComponent;
import me.selledex.uc.module.home.farcasterSigner.FarcasterSignerEntryPoint;
import me.selledex.uc.module.instantMatch.matching.InstantMatchFragmentComponent;
import me.selledex.uc.module.missionBoard.MissionBoardComponent;
import me.selledex.uc.module.mood.MoodComponent;
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsComponent;
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsMonetizationComponent;
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsPrivacyComponent;
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsThreadsComponent;
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsTwitterComponent;
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedEntryPoint;
import me.selledex.uc.module.newsfeedpage.videomode.VideoModeEntryPoint;
import me.selledex.uc.module.notificationlist.normal.NotificationListNormalFragmentComponent;
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragmentComponent;
import me.selledex.uc.module.onboarding.countrypreference.CountryPreferenceComponent;
import me.selledex.uc.module.onboarding.interesttags.InterestTagsComponent;
import me.selledex.uc.module.onboarding.preview.PreviewComponent;
import me.selledex.uc.module.onboarding.selectPhoto.SelectPhotoComponent;
import me.selledex.uc.module.password.SetupPasswordComponent;
import me.selledex.uc.module.password.PasswordFragmentComponent;
import me.selledex.uc.module.profile.ProfileFragmentInjector;
import me.selledex.uc.module.profile.chattendency.ChatTendencyComponent;
import me.selledex.uc.module.profile.citizenverify.CitizenVerifyComponent;
import me.selledex.uc.module.profile.edit.EditProfileComponent;
import me.selledex.uc.module.profile.identity.IdentityEditorComponent;
import me.selledex.uc.module.profile.me.MeProfileInjector;
import me.selledex.uc.module.profile.meetpreference.MeetPreferenceInjector;
import me.selledex.uc.module.profile.roo.RooFragmentInjector;
import me.selledex.uc.module.subscription.normal.SubscriptionDialogComponent;
import me.selledex.uc.module.subscription.normal.SubscriptionSuccessComponent;
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListEntryPoint;
import me.selledex.uc.module.subscription.promotion.noAd.NoAdEntryPoint;
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeEntryPoint;
import me.selledex.uc.module.unlockTopic.TopicSelectionEntryPoint;
import me.selledex.uc.module.unlockTopic.TopicDetailEntryPoint;
import me.selledex.uc.module.unlockTopic.TopicEntryPoint;
import me.selledex.uc.module.userProfile.friend.FriendInjector;
import me.selledex.uc.module.userProfile.stranger.StrangerInjector;
import me.selledex.uc.module.welcome.WelcomeFragmentComponent;
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginFragmentComponent;
import me.selledex.uc.module.welcome.phonelogin.ChooseSNSLoginEntryPoint;
import me.selledex.uc.module.welcome.phonelogin.SendSMSCodeEntryPoint;
import me.selledex.uc.module.welcome.phonelogin.VerifySMSCodeEntryPoint;

/**
 * Because Java merges all of these interfaces into one type, any two that declare the same method
 * name and parameters with incompatible return types would stop this class from compiling, so
 * check for clashes when adding a contract. Each new fragment or dialog contract must be both
 * imported above and listed here, and its methods then become obligations of the concrete
 * subclass. The imports bind each simple name to one package, so a second contract whose simple
 * name is already used, such as another InterestTagsComponent, would have to be written fully
 * qualified. The order of the list has no meaning in Java, so entries can be grouped or reordered
 * freely.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, FragmentInjector, ChatRoomListFragmentInjector, ActionDialogComponent, PlainDialogComponent, ChangeBirthdayEntryPoint, ChangeDisplayNameEntryPoint, DeleteAccountEntryPoint, DmStrangerEntryPoint, HideNewsFeedEntryPoint, LabelUserEntryPoint, LikeLimitEntryPoint, ManageNewsFeedEntryPoint, PrivateKeyInputEntryPoint, ReplyNewsFeedEntryPoint, ReportNewsFeedEntryPoint, ReportUserComponent, SearchNewsFeedComponent, SuspendUserComponent, HomeFragmentComponent, FarcasterSignerEntryPoint, InstantMatchFragmentComponent, MissionBoardComponent, MoodComponent, NewsFeedEditorSettingsComponent, NewsFeedEditorSettingsMonetizationComponent, NewsFeedEditorSettingsPrivacyComponent, NewsFeedEditorSettingsThreadsComponent, NewsFeedEditorSettingsTwitterComponent, ProfileNewsFeedEntryPoint, VideoModeEntryPoint, NotificationListNormalFragmentComponent, OnBoardingBasicInfoFragmentComponent, CountryPreferenceComponent, InterestTagsComponent, PreviewComponent, SelectPhotoComponent, SetupPasswordComponent, PasswordFragmentComponent, ProfileFragmentInjector, ChatTendencyComponent, CitizenVerifyComponent, EditProfileComponent, IdentityEditorComponent, MeProfileInjector, MeetPreferenceInjector, RooFragmentInjector, SubscriptionDialogComponent, SubscriptionSuccessComponent, FeatureListEntryPoint, NoAdEntryPoint, WhoLikeMeEntryPoint, TopicSelectionEntryPoint, TopicDetailEntryPoint, TopicEntryPoint, FriendInjector, StrangerInjector, WelcomeFragmentComponent, PasswordLoginFragmentComponent, ChooseSNSLoginEntryPoint, SendSMSCodeEntryPoint, VerifySMSCodeEntryPoint {
}
