/*
 * Keeps the profile screen in step with its view model. While the activity is at least STARTED,
 * the view model's event flow is collected, and each event becomes a UI change on the activity:
 * title, fragment, loading flag, dialogs, navigation or ads. repeatOnLifecycle suspends run until
 * the activity is destroyed. It cancels the inner collection when the activity drops below STARTED
 * and starts a fresh UiEventCollectCoroutine when it comes back.
 */
package me.selledex.uc.module.userProfile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.FlowCollector
import android.content.Intent
import android.os.Bundle
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedDialog
import me.selledex.uc.module.nftcollections.NFTCollectionsActivity
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileEvent
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileEvent.*
import me.selledex.uc.module.userProfile.friend.FriendProfileFragment
import me.selledex.uc.module.userProfile.stranger.StrangerProfileFragment

class SetupBindingCoroutine(private val activity: UserProfileActivity) {

  suspend fun run() {
    // A new collector is built on every return to STARTED, because the previous collection was
    // cancelled when the activity stopped.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { UiEventCollectCoroutine(activity).run() }
  }

  class UiEventCollectCoroutine(private val activity: UserProfileActivity) {
    suspend fun run() {
      // The flow reference is read again on each restart, so collection follows whatever
      // eventFlowRef holds at that moment.
      val eventFlow = activity.viewModelHolder().outputs.eventFlowRef
      eventFlow.collect(UiEventCollector(activity))
    }

    // Applies each UI event from the view model to the activity.
    class UiEventCollector(private val activity: UserProfileActivity) :
      FlowCollector<UserProfileEvent> {
      override suspend fun emit(value: UserProfileEvent) {
        with(activity) {
          // Data-carrying events are matched with is-checks, while ShowVerifyErrorEvent and
          // AdShownEvent are matched by equality against single instances.
          when (value) {
            is UserLoadedEvent -> {
              hideLoading()
              binding.titleTextView.text = value.user.displayName
              val userProfileFragment = FriendProfileFragment().apply {
                // The loaded user goes to the fragment under the PARAM_PROFILE key, which the
                // fragment must read back.
                arguments = Bundle().apply { putParcelable("PARAM_PROFILE", value.user) }
              }
              replaceFragment(userProfileFragment, "FriendProfileFragment")
              loading = false
            }
            is UserProfileEvent.MeLoadedEvent -> {
              currentMe = value.me
              // Edge-swipe is turned off only when this user is shown a profile ad.
              if (value.me.showProfileAd(this)) {
                disableEdgeSwipeGesture()
              }
            }
            is FinishEvent -> {
              hideLoading()
              finish()
            }
            ShowVerifyErrorEvent -> {
              hideLoading()
              // When verification fails, the screen shows the not-found title, hides the flag
              // image and shows UserNotFoundFragment instead of a profile.
              binding.titleTextView.text = getString(R.string.profile_text_title_person_not_founded)
              binding.flagImageView.visibility = View.GONE
              replaceFragment(UserNotFoundFragment(), "UserNotFoundFragment")
              loading = false
            }
            is StrangerLoadedEvent -> {
              // Unlike UserLoadedEvent, this case leaves the title unchanged.
              hideLoading()
              val strangerProfileFragment = StrangerProfileFragment().apply {
                arguments = Bundle().apply { putParcelable("PARAM_PROFILE", value.strangerProfile) }
              }
              replaceFragment(strangerProfileFragment, "StrangerFragment")
              loading = false
            }
            is AuthMeEvent -> {
              loading = false
              // The loading flag is cleared before verification is handed off; the result comes
              // back through authMeLauncher.
              value.authMeManager.verify(this, authMeLauncher)
            }
            is ReplyRequestedEvent -> ReplyNewsFeedDialog.Args().apply {
              newsFeed = value.newsFeed
              via = "profileUnlock"
            }.show(supportFragmentManager)
            is SwipeLimitReachedEvent -> LikeLimitDialog.Builder().show(supportFragmentManager)
            is NftsLoadedEvent -> {
              val intent = Intent(this, NFTCollectionsActivity::class.java)
              // The list is copied into java.util.ArrayList because putParcelableArrayListExtra
              // takes that type; EXTRA_INDEX carries value.page.
              intent.putParcelableArrayListExtra("EXTRA_NFTS", java.util.ArrayList(value.nfts))
              intent.putExtra("EXTRA_INDEX", value.page)
              startActivity(intent)
            }
            is BooleanEvent -> if (value.flag) refreshRelay.accept(Unit) else finish()
            is ErrorEvent -> {
              loading = false
              showLongToast(value.errorMessage)
            }
            // The interstitial is loaded with the profile ad unit id, and the result goes to
            // InterstitialLoadCallback, which is given the activity.
            AdShownEvent -> InterstitialAd.load(
              this,
              getString(R.string.admob_interstitial_profile),
              AdRequest.Builder().build(),
              InterstitialLoadCallback(this)
            )
          }
        }
      }
    }
  }
}
