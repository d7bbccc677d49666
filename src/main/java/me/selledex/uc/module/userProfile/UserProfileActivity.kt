/*
 * Shows one user's profile. It reads the target user id, the friend flag and the entry source from
 * the launching intent and feeds them into UserProfileViewModel. It then collects the view model's
 * UiEvents to show a stranger, friend or not-found fragment, or to open dialogs and screens. Every
 * close request goes through the view model, which answers with a Close event. When an ad is
 * wanted, two BehaviorRelays make sure the interstitial plays only after both the close request
 * and the ad-load outcome exist, with a loading animation shown while waiting. The toolbar flag
 * opens moderation options that depend on Me's role, and a fragment result can start an AuthMe
 * liveness flow whose result updates the photo verification status.
 */
package me.selledex.uc.module.userProfile

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.jakewharton.rxrelay3.BehaviorRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityUserProfileBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.model.GetPromotionViewedResponse
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.CameraPermissionDialogFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.labeluser.LabelUserDialog
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialog
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog
import me.selledex.uc.module.dialog.suspenduser.SuspendUserDialog
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileViewModel.UiEvent
import me.selledex.uc.module.userProfile.friend.FriendProfileFragment
import me.selledex.uc.module.userProfile.stranger.StrangerProfileFragment

class UserProfileActivity : Hilt_UserProfileActivity<ActivityUserProfileBinding>() {
  companion object {
    /**
     * The tracking string's own key, so that it and the Via enum under PARAM_VIA both reach
     * onCreateView.
     */
    const val PARAM_EVENT_TRACKING_VIA = "PARAM_EVENT_TRACKING_VIA"
    const val PARAM_VIA = "PARAM_VIA"
    const val PARAM_USER_ID = "PARAM_USER_ID"
    const val PARAM_IS_FRIEND = "PARAM_IS_FRIEND"
    const val PARAM_PROFILE = "PARAM_PROFILE"
    const val PARAM_NFT_PET = "PARAM_NFT_PET"
    const val TAG = "UserProfileActivity"
  }

  /**
   * Typed as the view model's Type interface, so the activity only talks to it through inputs and
   * outputs.
   */
  private val viewModel: UserProfileViewModel.Type by viewModels<UserProfileViewModel.ViewModel>()

  /**
   * Passed as a Serializable intent extra and forwarded to viewModel.inputs.via when present.
   */
  enum class Via(val code: String) {
    NEWSFEED_AVATAR_CLICKED("newsfeed_avatar_clicked"),
    CHAT_LIST_AVATAR_CLICKED("chat_list_avatar_clicked"),
    LIKED_LIST_UNLOCK_BUTTON_CLICKED("liked_list_unlock_button_clicked"),
    LIKED_LIST_VIEW_BUTTON_CLICKED("liked_list_view_button_clicked")
  }

  /**
   * Required; onCreateView throws IllegalArgumentException when the intent carries no
   * PARAM_USER_ID.
   */
  private lateinit var userId: String
  private var isFriend = false
  /**
   * Has no default, so its value stays null until a close that needs an ad has been requested; the
   * ad-ready subscriber uses that null check to tell whether a close is pending.
   */
  private val onCloseRelay: BehaviorRelay<Unit> = BehaviorRelay.create()
  /**
   * Starts false and is set to true once loading ends, whether it succeeded or failed, so it means
   * "outcome known" rather than "ad available".
   */
  private val onInterstitialAdReadyRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  private var interstitialAd: InterstitialAd? = null
  private var promotionViewedResponse: GetPromotionViewedResponse? = null
  private var eventTrackingVia: String? = null

  override fun onCreateView(savedInstanceState: Bundle?) {
    intent?.extras?.let { params ->
      @Suppress("DEPRECATION")
      val via = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        params.getSerializable(PARAM_VIA, Via::class.java)
      } else {
        params.getSerializable(PARAM_VIA) as? Via
      }
      via?.let {
        viewModel.inputs.via.accept(via)
      }
      userId = params.getString(PARAM_USER_ID) ?: throw IllegalArgumentException("Lack of user ID")
      isFriend = params.getBoolean(PARAM_IS_FRIEND)
      eventTrackingVia = params.getString(PARAM_EVENT_TRACKING_VIA)
    }
    setupToolbar()
    setupBinding()
    // Back presses go through close() instead of finishing, so the view model can decide whether
    // an ad plays first.
    onBackPressedDispatcher.addCallback(this) {
      close()
    }
    // Logs the raw string extra; this is null when the caller passed none.
    eventTrackingVia?.let { viewModel.inputs.logEvent(it) }
  }

  /**
   * Runs after onCreateView has set userId and isFriend from the intent, and pushes them into the
   * view model.
   */
  override fun onViewCreated() {
    viewModel.inputs.userId.accept(userId)
    viewModel.inputs.isFriend.accept(isFriend)
    viewModel.inputs.checkAd()
  }

  /**
   * Forwards lifecycle changes to the IronSource SDK, paired with onPause below.
   */
  override fun onResume() {
    super.onResume()
    IronSource.onResume(this)
  }

  override fun onPause() {
    super.onPause()
    IronSource.onPause(this)
  }

  /**
   * Never finishes directly; the view model replies with UiEvent.Close, and that event decides
   * between an ad and finish().
   */
  private fun close() {
    viewModel.inputs.onClose.accept(Unit)
  }

  private fun setupToolbar() {
    binding.apply {
      setSupportActionBar(toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.setDisplayShowTitleEnabled(false)
      toolbar.setNavigationOnClickListener {
        close()
      }
      flagImageView.setOnClickListener {
        showManagementOptionsDialog(userId)
      }
      toolbar.setNavigationIcon(R.drawable.ic_close_white_24)
    }
  }

  private fun setupBinding() {
    lifecycleScope.launch {
      // Collection runs only while the activity is at least STARTED and restarts on each return to
      // STARTED.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.outputs.uiEvent.collect {
          handleUi(it)
        }
      }
    }
    // Covers a close that came before the ad outcome. For example, the user closes while loading,
    // so withLatestFrom sees false and the loading animation shows. Later the load ends, this
    // relay emits true, onCloseRelay already holds a value, and the interstitial plays. The
    // initial false emission at subscribe time finds no pending close and does nothing.
    onInterstitialAdReadyRelay.bindToLifecycle(this).subscribeBy (onNext = {
      if (onCloseRelay.value != null) {
        playInterstitial()
      }
    })
    // Covers a close that came after the ad outcome. withLatestFrom always has a value to pair
    // with, because the ready relay has a default.
    onCloseRelay.withLatestFrom(onInterstitialAdReadyRelay).bindToLifecycle(this)
      .subscribeBy(onNext = {
        if (it.second) {
          playInterstitial()
        } else {
          setLoading(true)
        }
      })

    // Cached so the dismissal callback in playInterstitial can decide whether to open the
    // promotion screen.
    viewModel.outputs.getPromotionViewedResponse.observe(this) {
      promotionViewedResponse = it
    }

    // The keys are the ones CameraPermissionDialogFragment sets its result under.
    supportFragmentManager.setFragmentResultListener(
      CameraPermissionDialogFragment.REQUEST_KEY_ON_CAMERA_PERMISSION,
      this,
    ) { _, result ->
      if (result.getBoolean(CameraPermissionDialogFragment.KEY_ON_CAMERA_PERMISSION)) {
        viewModel.inputs.startLiveness()
      }
    }

    // Any result under this key shows the overlay; the bundle content is ignored.
    supportFragmentManager.setFragmentResultListener(
      "KEY_SHOW_PHOTO_VERIFIED_DIALOG",
      this,
    ) { _, _ ->
      showPhotoVerifiedDialog()
    }
  }

  /**
   * For each profile event, the animation stops, the matching fragment is shown under its own tag,
   * and loading is cleared.
   */
  private fun handleUi(uiEvent: UiEvent) {
    when (uiEvent) {
      is UiEvent.Stranger -> {
        stopLoading()
        binding.apply {
          titleTextView.text = getString(R.string.navigation_title_anonymous_profile)
          showFragment(StrangerProfileFragment.create(uiEvent.profile, uiEvent.pet), "StrangerFragment")
        }
        setLoading(false)
      }
      is UiEvent.Friend -> {
        stopLoading()
        binding.apply {
          titleTextView.text = uiEvent.profile.displayName
          showFragment(FriendProfileFragment.create(uiEvent.profile, uiEvent.pet), "FriendProfileFragment")
        }
        setLoading(false)
      }
      is UiEvent.UserNotFound -> {
        stopLoading()
        binding.apply {
          titleTextView.text = getString(R.string.profile_text_title_person_not_founded)
          // Hides the flag so moderation options cannot be opened for a missing user.
          flagImageView.visibility = View.GONE
          showFragment(UserNotFoundFragment(), "UserNotFoundFragment")
        }
        setLoading(false)
      }
      is UiEvent.OpenNFTDetail -> {
        IntentUtils.nftDetails(this, uiEvent.nfts, uiEvent.index)
      }
      is UiEvent.DoReply -> {
        doReply(uiEvent.newsFeed)
      }
      is UiEvent.CoinsInsufficientDialog -> {
        showRoobieInsufficientDialog()
      }
      is UiEvent.LikeLimit -> {
        LikeLimitDialog.Builder().show(supportFragmentManager)
      }
      is UiEvent.Finish -> {
        stopLoading()
        finish()
      }
      is UiEvent.LoadAd -> {
        loadInterstitial()
      }
      is UiEvent.Close -> {
        // Only when showAd is true does the close enter the relay pipeline in setupBinding;
        // otherwise the screen closes at once.
        if (uiEvent.showAd) {
          onCloseRelay.accept(Unit)
        } else {
          finish()
        }
      }
      is UiEvent.StartLivenessSuccess -> {
        setLoading(false)
        // Passes the launcher registered at construction, whose callback handles the liveness
        // result.
        uiEvent.authMeManager.startLiveness(activity = this, resultLauncher = authMeResultLauncher)
      }

      is UiEvent.StartLivenessError -> {
        setLoading(false)
        this.toastLong(uiEvent.errorString)
      }

    }
  }

  /**
   * The overlay is a layout inside the activity, not a dialog, so it is shown and hidden by
   * changing its visibility.
   */
  private fun showPhotoVerifiedDialog() {
    Analytics.Builder().logEvent(this, "dialog_swipe_to_authme_pop_up")
    binding.setupAuthmeFrameLayout.visibility = View.VISIBLE
    // A click listener makes the frame consume taps, so touches outside the dialog card do not
    // reach the profile underneath.
    binding.setupAuthmeFrameLayout.setOnClickListener {
      // no-op
    }
    binding.setupAuthmeBinding.button.setOnClickListener {
      binding.setupAuthmeFrameLayout.visibility = View.GONE
      Analytics.Builder().logEvent(this, "dialog_swipe_to_authme_button_start")
      checkCameraPermissionAndStartLiveness()
    }
    binding.setupAuthmeBinding.cancelButton.setOnClickListener {
      binding.setupAuthmeFrameLayout.visibility = View.GONE
    }
  }

  /**
   * On grant, loading is shown before starting liveness; the StartLivenessSuccess or
   * StartLivenessError event clears it again.
   */
  private fun checkCameraPermissionAndStartLiveness() {
    ImageTakerUtils.checkCameraPermission(this,
      onGranted = {
        setLoading(true)
        viewModel.inputs.startLiveness()
      },
      onDenied = {
        CameraPermissionDialogFragment
          .newInstance()
          .show(supportFragmentManager, "CameraPermissionDialogFragment")
      })
  }

  private fun loadInterstitial() {
    // Failure also marks the relay ready, so a pending close is never stuck waiting.
    // interstitialAd then stays null, and playInterstitial just finishes.
    InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdRequest.Builder().build(),
      object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
          onInterstitialAdReadyRelay.accept(true)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
          interstitialAd = ad
          onInterstitialAdReadyRelay.accept(true)
        }
      })
  }

  /**
   * With no loaded ad, the screen finishes at once; otherwise it finishes only when the ad is
   * dismissed.
   */
  private fun playInterstitial() {
    if (interstitialAd != null) {
      setLoading(false)
      interstitialAd?.setImmersiveMode(true)
      interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          // The reference is cleared so the used ad is not shown again.
          interstitialAd = null
          finish()
          // Opens the subscription promotion only when canTriggerPromotion is true and endAt is
          // non-null; a null response or either missing field means the screen simply closes.
          promotionViewedResponse?.let { promotionViewedResponse ->
            if (promotionViewedResponse.canTriggerPromotion == true) {
              promotionViewedResponse.endAt?.let {
                IntentUtils.subscriptionPromotion(this@UserProfileActivity, it, SubscriptionVia.PROMOTION.value)
              }
            }
          }
        }

        override fun onAdImpression() {
          super.onAdImpression()
          Analytics.Builder().logEvent(this@UserProfileActivity, "profile_ad_viewed")
        }
      }
      interstitialAd?.show(this)
    } else {
      finish()
    }
  }

  private fun stopLoading() {
    binding.animationView.apply {
      cancelAnimation()
      visibility = View.GONE
    }
  }

  /**
   * Re-showing a tag first pops its back-stack entry and everything above it, then adds the new
   * instance. The add happens only if no fragment with that tag is still attached.
   */
  private fun showFragment(
    fragment: Fragment,
    tag: String,
  ) {
    try {
      supportFragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
      supportFragmentManager.beginTransaction().apply {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
          add(R.id.main_container, fragment, tag)
          addToBackStack(tag)
        }
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // Commits with state loss allowed and runs the transaction at once, so the fragment is
        // attached before this method returns.
        commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Every user gets block and report; moderators and admins also get suspend, and admins alone get
   * blacklist and tag.
   */
  private fun showManagementOptionsDialog(userId: String) {
    BottomSheetOptionsDialog.Builder()
        .apply {
          add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_block), object : DialogAction() {
            override fun action() {
              showBlockConfirmDialog()
            }
          }))
          add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.liked_list_bottom_sheet_report_profile), object : DialogAction() {
            override fun action() {
              showReportDialog(userId)
            }
          }))
          if (Me.isMod() || Me.isAdmin()) {
            add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_suspend), object : DialogAction() {
              override fun action() {
                doSuspend(userId)
              }
            }))
          }
          if (Me.isAdmin()) {
            add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_add_to_black_list), object : DialogAction() {
              override fun action() {
                viewModel.inputs.onBlacklist.accept(Unit)
              }
            }))
            add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_tag_user), object : DialogAction() {
              override fun action() {
                labelUser(userId)
              }
            }))
          }
        }
        .show(supportFragmentManager)
  }

  private fun showBlockConfirmDialog() {
    CommonDialog.Builder()
        .setTitle(getString(R.string.dialog_title_block))
        .setDesc(getString(R.string.dialog_description_block))
        .setNegativeButton(getString(R.string.dialog_button_block_reject))
        .setPositiveButton(getString(R.string.dialog_button_block_confirm), object : DialogAction() {
          override fun action() {
            // Only the positive button forwards the block; the negative button just closes the
            // dialog.
            viewModel.inputs.onBlock.accept(Unit)
          }
        })
        .show(supportFragmentManager)
  }

  private fun showReportDialog(userId: String) {
    ReportUserDialog.Builder()
        .setUserId(userId)
        .setOnFinished(object : DialogAction() {
          override fun action() {
            // Closes the profile once the report flow reports that it has finished.
            this@UserProfileActivity.finish()
          }
        })
        .show(supportFragmentManager)
  }

  private fun doSuspend(userId: String) {
    SuspendUserDialog.Builder()
        .setUserId(userId)
        .setNewsFeedId("")
        .show(supportFragmentManager)
  }

  private fun labelUser(userId: String) {
    LabelUserDialog.Builder()
      .setUserId(userId)
      .show(supportFragmentManager)
  }

  private fun doReply(
    newsFeed: NewsFeed
  ) {
    ReplyNewsFeedNewDialog.Builder()
      .setNewsFeed(newsFeed)
      .setVia("profileUnlock")
      .show(supportFragmentManager)
  }

  enum class EventTrackingVia(val value: String) {
    HOME_PAGE("home_page"),
    SINGLE_NEWSFEED("single_newsfeed"),
    HASHTAG_NEWSFEED_LIST("hashtag_newsfeed_list"),
    RECENT_NEWSFEED_LIST("recent_newsfeed_list"),
    UNLOCKED_STORY("unlocked_story"),
    CHAT_LIST("chat_list"),
    CHATROOM("chatroom"),
    NOTIFICATION("notification"),
    UNLOCK_WHO_LIKES_ME("unlock_who_likes_me"),
    DEEPL_LINK("deepLink")
  }

  /**
   * Finishes directly and bypasses close(), so no interstitial plays on this path.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Registered as a field initializer, so it exists before the activity starts, as the Activity
   * Result API requires. Results other than RESULT_OK are ignored.
   */
  private val authMeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
    if (it.resultCode == RESULT_OK) {
      binding.setupAuthmeFrameLayout?.visibility = View.GONE
      // Clears the stored forced-verification flag so the prompt is not forced again after a
      // successful liveness check.
      getSelledexSharedPreferences()?.edit { putBoolean("FORCE_PHOTO_VERIFICATION", false) }
      viewModel.inputs.updatePhotoVerificationStatus(true)
    }
  }

  /**
   * Called for the view model's CoinsInsufficientDialog event.
   */
  fun showRoobieInsufficientDialog() {
    RoobieInsufficientDialog.show(supportFragmentManager)
  }
}
