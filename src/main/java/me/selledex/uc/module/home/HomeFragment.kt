/*
 * Drives the home screen's swipeable card stack of news-feed posts, relaying every card gesture to
 * a shared HomeViewModel and rendering what it emits. setupBinding subscribes to the view model's
 * LiveData, Rx and Flow outputs: feed results fill the NewsFeedCardStackAdapter, and one-off
 * HomeUiEvents open dialogs, activities or tutorials through handleUi. CardStackListener callbacks
 * turn left swipes into reads and right swipes into likes, count swipes, and show a preloaded
 * interstitial ad when the count meets the ad display rule. The adapter and layout manager are
 * created on the first feed result carrying a strategy string, dropped with the view, and read by
 * every card callback through topPosition.
 */
package me.selledex.uc.module.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentHomeBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.ErrorUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.utils.ReviewUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.CardTutorial
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.LikeTutorialDialog
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialog
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialog
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedDialog
import me.selledex.uc.module.home.howtoknow.HowToKnowFragment
import me.selledex.uc.module.home.interestsetting.InterestSettingActivity
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment
import me.selledex.uc.module.password.SetupPasswordActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.libs.view.NewsFeedView

class HomeFragment : HomeFragmentBase<FragmentHomeBinding>(), CardStackListener, NewsFeedView.DelegateNew {

    /**
     * Nulled in onDestroyView so that the next view builds a fresh adapter in
     * initializeCardStackAdapterIfNeeded; every use goes through a safe call.
     */
    private var cardStackAdapter: NewsFeedCardStackAdapter? = null
    /**
     * Assigned only in setupCardStackView; the card callbacks, refreshLastCard and swipe read or
     * reconfigure it, so they depend on that setup having run.
     */
    private lateinit var cardStackLayoutManager: CardStackLayoutManager
    /**
     * Last drag direction written by onCardDragging and read by onCardCanceled to tell whether a
     * blocked right drag was released.
     */
    private var currentDirection: Direction? = null
    /**
     * Re-evaluated on every access, so it needs the fragment to be attached to a context at that
     * moment.
     */
    private val sharedPreferences
        get() = requireContext().getSelledexSharedPreferences()
    private lateinit var interestSettingLauncher: ActivityResultLauncher<Intent>

    private val mainViewModel: MainViewModel.Type by activityViewModels<MainViewModel.ViewModel>()
    internal val viewModel: HomeViewModelType by activityViewModels<HomeViewModel>()
    private var interstitialAd: InterstitialAd? = null
    /**
     * Local copy of whether right swipes are allowed; the view model's isSwipeable output sets it
     * and a LikeLimit event clears it, and onCardDragging and onCardCanceled read it.
     */
    private val isSwipeable = AtomicBoolean(true)
    /**
     * Stays true until animateWelcomeString shows a text; while true, each onResume clears the
     * label and asks for the welcome string again.
     */
    internal var isWelcomeStringNotShowed = true
    /**
     * Counts completed non-advertisement swipes over the fragment's lifetime; it drives the
     * one-time password/photo check at 3 and the interstitial cadence.
     */
    private val swipeCounter = AtomicInteger(0)
    /**
     * Swipe interval between interstitials as emitted by the view model; the initial -1 fails the
     * > 0 test, so no interstitial is shown until a positive rule arrives.
     */
    private var adDisplayRule = -1

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts;
     * a successful password setup hides the blocking password overlay.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding?.setupPasswordFrameLayout?.visibility = View.GONE
        }
    }
    /**
     * Last feed that was submitted after advertisement merging; the next successful result scans
     * it for the user's own blurred posts before it is replaced.
     */
    internal var latestNewsFeed = listOf<NewsFeedNew>()

    companion object {
        const val TAG = "HomeFragment"
    }

    /**
     * Records whether a like came from a right swipe or the heart button, sent to the view model
     * together with the post.
     */
    enum class LikeThrough {
        SWIPE, HEART_BUTTON
    }

    /**
     * View states of the card area; every value other than NORMAL hides the cards behind the state
     * layout, and setCardStackState shows the matching panel.
     */
    enum class CardStackState {
        NORMAL, LOADING, EMPTY, OFFLINE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A successful return from interest settings forces a feed refresh (true) and then signals
        // onSwitched.
        interestSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.inputs.onRefreshNewsFeed.accept(true)
                viewModel.inputs.onSwitched.accept(Unit)
            }
        }
    }

    /**
     * UI listeners and output subscriptions are set up before onCreate is sent to the view model,
     * so that emissions it triggers have observers.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.onCreate.accept(Unit)
        (activity as? NavigationHost)?.showBottomTab()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a forced password or photo verification requirement is
        // rechecked whenever the user comes back.
        viewModel.inputs.checkIfForcePasswordSetAndPhotoVerified()
        if (isWelcomeStringNotShowed) {
            binding?.welcomeStringTextView?.text = null
            viewModel.inputs.onLoadWelcomeString.accept(Unit)
        }
        // Sent on every resume regardless of the welcome string state.
        viewModel.inputs.onSwitched.accept(Unit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view; the layout manager field is kept and is overwritten
        // when a new adapter is set up.
        cardStackAdapter = null
    }

    private fun setupUI() {
        binding?.run {
            menuButton.setOnClickListener {
                mainViewModel.inputs.openDrawer()
            }

            coinsButton.setOnClickListener {
                Analytics.Builder().logEvent(context, "coin_clicked")
                IntentUtils.startMissionBoard(
                    requireContext(),
                    MissionBoardActivity.Via.HOME_PAGE
                )
            }

            // Returning true consumes the long press, so the normal click that opens the mission
            // board does not also fire.
            coinsButton.setOnLongClickListener {
                viewModel.inputs.onCoinButtonLongClick.accept(Unit)
                true
            }

            stateLinearLayout.addImageView.setOnClickListener {
                viewModel.inputs.onCreateInstantMatch.accept(Unit)
            }

            stateLinearLayout.retryButton.setOnClickListener {
                viewModel.inputs.onRetry.accept(Unit)
            }

            // Consumes clicks so they don't reach the cards underneath
            setupPasswordFrameLayout.setOnClickListener {
            }

            dialogSetupPasswordLayout.button.setOnClickListener {
                launcher.launch(Intent(context, SetupPasswordActivity::class.java))
            }
        }
    }

    /**
     * Builds the adapter with the given avatar group and a layout manager that stacks from the
     * bottom, showing three cards that are 8 offset and scaled by 0.95 per layer.
     */
    private fun setupCardStackView(avatarTestGroup: String) {
        cardStackAdapter = NewsFeedCardStackAdapter(this, avatarTestGroup)
        cardStackLayoutManager = CardStackLayoutManager(requireContext(), this).apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.95f)
            // A card counts as swiped once it is dragged 30% of the stack's width; onCardDragging
            // switches this between 0.3 and 1.0 during a drag.
            setSwipeThreshold(0.3f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
            // Rewound cards animate back in from the bottom with deceleration, using the library's
            // normal duration.
            setRewindAnimationSetting(
                RewindAnimationSetting.Builder()
                    .setDirection(Direction.Bottom)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(DecelerateInterpolator())
                    .build()
            )
        }

        // Change animations are turned off so that notifyItemChanged on the top card rebinds it in
        // place instead of cross-fading.
        binding?.cardStackView?.run {
            layoutManager = cardStackLayoutManager
            adapter = cardStackAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private fun setupBinding() {
        // Rx subscription tied to the view lifecycle and delivered on the main thread; only the
        // topic's name from the pair's first element is shown.
        viewModel.outputs.selectedTopic
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.topicTextView?.text = it.first.name
            }
        viewModel.outputs.roobieAmount.observe(viewLifecycleOwner) {
            binding?.coinsButton?.text = it
        }
        viewModel.outputs.missionBadge.observe(viewLifecycleOwner) { shouldShowBadge ->
            binding?.coinButtonBadgeView?.isVisible = shouldShowBadge
        }
        viewModel.outputs.cardStackState.observe(viewLifecycleOwner) {
            setCardStackState(it)
        }
        // Keeps the atomic flag in step with the view model, which can also re-enable swiping
        // after a like-limit event cleared it.
        viewModel.outputs.isSwipeable.observe(viewLifecycleOwner) {
            isSwipeable.set(it)
        }

        // Collects one-off UI events only while the view is at least STARTED; collection is
        // cancelled on stop and restarted on start, so handleUi never touches a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }

        viewModel.outputs.locationLiveData.observe(viewLifecycleOwner) {
            cardStackAdapter?.setLocation(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeAvatarAndNewsFeed()
            }
        }
        viewModel.outputs.adDisplayRule.observe(viewLifecycleOwner) {
            adDisplayRule = it
        }
        // A true value starts an interstitial load; the loaded ad reloads itself after each
        // dismissal through setupAdCloseListener.
        viewModel.outputs.loadAd.observe(viewLifecycleOwner) {
            if (it) {
                loadInterstitialAd()
            }
        }

        // Posts sent back by other fragments under this key open the same manage dialog as a
        // card's more button; the TIRAMISU branch uses the type-checked getParcelable overload,
        // and older APIs cast the result, dropping anything that is not a NewsFeedNew.
        setFragmentResultListener("REQUEST_KEY_ON_MORE") { _, bundle ->
            val newsFeed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_ON_MORE", NewsFeedNew::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_ON_MORE") as? NewsFeedNew
            }
            newsFeed?.let {
                onMore(it)
            }
        }

        // The popup's action calls navigateToProfile(2) on the host activity, which is cast
        // without a check.
        setFragmentResultListener("REQUEST_KEY_ON_REPLY_IAP_BLUR") { _, _ ->
            binding?.root?.let {
                UiUtils.showPopupWindow(requireContext(), it) {
                    (activity as NavigationHost).navigateToProfile(2)
                }
            }
        }
    }

    /**
     * Stores the thumbnail URL of each of the user's own posts with monetizationType "iapBlur",
     * keyed by post id; posts with no thumbnail are skipped.
     */
    internal fun saveMyBlurredNewsFeedImg(newsFeeds: List<NewsFeedNew>) {
        newsFeeds.forEach { newsFeed ->
            if (newsFeed.isSelf && newsFeed.monetizationType == "iapBlur") {
                newsFeed.getThumbnailUrl()?.let {
                    PreferencesUtils.saveBlurredImageToPrefs(requireContext(), newsFeed.id, it)
                }
            }
        }
    }

    /**
     * Lets PreferencesUtils substitute saved images into the list before it is submitted, then
     * rebinds the current top card so it shows the updated image right away.
     */
    internal fun updateRecyclerViewWithSavedThumbnails(newsFeed: List<NewsFeedNew>) {
        val newsFeedNewList = PreferencesUtils.updateNewsFeedNewWithSavedClearImg(requireContext(), newsFeed)
        cardStackAdapter?.submitList(newsFeedNewList)
        cardStackAdapter?.notifyItemChanged(cardStackLayoutManager.topPosition)
    }

    /**
     * Guard that keeps the first adapter for the life of the view; a second call does nothing
     * until onDestroyView clears the field.
     */
    internal fun initializeCardStackAdapterIfNeeded(avatarTestGroup: String) {
        if (cardStackAdapter != null) return
        setupCardStackView(avatarTestGroup)
    }

    /**
     * Maps each HomeUiEvent to one UI action; it is suspend only because the welcome-string branch
     * switches dispatchers.
     */
    internal suspend fun handleUi(event: HomeUiEvent) {
        when (event) {
            is HomeUiEvent.WelcomeString -> {
                animateWelcomeString(event.text)
            }

            is HomeUiEvent.Tutorial -> {
                setupCardTutorials(event.tutorials)
            }

            is HomeUiEvent.InterestSetting -> {
                interestSettingLauncher.launch(
                    Intent(requireContext(), InterestSettingActivity::class.java)
                )
            }

            is HomeUiEvent.FirstLike -> {
                LikeTutorialDialog.show(parentFragmentManager)
            }

            is HomeUiEvent.LikeLimit -> {
                // Right swipes are blocked at once, before the dialog is shown; unlocking sends
                // onSwitched, and the view model's isSwipeable output is what turns swiping back
                // on.
                isSwipeable.set(false)
                LikeLimitDialog.Builder()
                    .setOnUnlocked(object : DialogAction() {
                        override fun action() {
                            viewModel.inputs.onSwitched.accept(Unit)
                        }
                    })
                    .show(parentFragmentManager)
            }

            is HomeUiEvent.Unlike -> {
                cardStackAdapter?.unlike(event.newsFeedId)
            }

            is HomeUiEvent.Rewind -> {
                // Brings back the last swiped card using the bottom-entry rewind animation, which
                // then fires onCardRewound.
                binding?.cardStackView?.rewind()
            }

            is HomeUiEvent.ApiError -> {
                (activity as? AppCompatActivity)?.let {
                    ErrorUtils.handleError(it, event.apiError)
                }
            }

            is HomeUiEvent.DoReply -> {
                doReply(event.newsFeed)
            }

            is HomeUiEvent.CoinsInsufficientDialog -> {
                RoobieInsufficientDialog.show(
                    parentFragmentManager
                )
            }

            HomeUiEvent.InstantMatch -> {
                startActivity(Intent(requireContext(), InstantMatchActivity::class.java))
            }

            HomeUiEvent.MatchClosed -> {
                showInstantMatchClosedDialog()
            }

            HomeUiEvent.ShowSearchNewsFeedDialog -> {
                showSearchNewsFeedDialog()
            }

            HomeUiEvent.OpenMissionBoard -> {
                IntentUtils.startMissionBoard(
                    requireContext(),
                    MissionBoardActivity.Via.HOME_PAGE
                )
            }

            is HomeUiEvent.OpenSubscriptionDialog -> {
                SubscriptionDialogFragment.Builder()
                    .setVia(SubscriptionVia.MISSION_BOARD_PREMIUM_BUTTON_CLICKED)
                    .setOnSubscribed(object : DialogAction() {
                        override fun action() {
                            viewModel.inputs.onRefreshNewsFeed.accept(true)
                        }
                    })
                    .show(childFragmentManager)
            }
            // Shows the password overlay, whose empty click listener stops touches from reaching
            // the cards until setup returns RESULT_OK.
            HomeUiEvent.SetPassword -> {
                binding?.setupPasswordFrameLayout?.visibility = View.VISIBLE
            }
            HomeUiEvent.RunAppReview -> {
                // Run App Review
                ReviewUtils.launchReviewFlow(requireActivity())
            }
            HomeUiEvent.ShowAuthmeDialog -> {
                (activity as NavigationHost).showPhotoVerifiedDialog()
            }
            HomeUiEvent.ShowHowToKnow -> HowToKnowFragment().show(parentFragmentManager, "HowToKnowFragment")
        }
    }

    /**
     * Sets the text on the main dispatcher and marks the welcome string as shown, so onResume
     * stops asking for it again.
     */
    private suspend fun animateWelcomeString(text: String) {
        withContext(Dispatchers.Main) {
            async {
                binding?.welcomeStringTextView?.text = text
                isWelcomeStringNotShowed = false
            }
        }
    }

    /**
     * Loads up to three tutorial images by list position, ignoring any extra entries; each step's
     * tap or OK button calls switchCardTutorial with the next step number.
     */
    private fun setupCardTutorials(tutorials: List<CardTutorial>) {
        binding?.run {
            tutorials.forEachIndexed { index, tutorial ->
                when (index) {
                    0 -> ImageUtils.show(tutorial.imageUrl, cardTutorialStep1Layout.tutorialStep1ImageView)
                    1 -> ImageUtils.show(tutorial.imageUrl, cardTutorialStep2Layout.tutorialStep2ImageView)
                    2 -> ImageUtils.show(tutorial.imageUrl, cardTutorialStep3Layout.tutorialStep3ImageView)
                }
            }

            cardTutorialStep1Layout.root.setOnClickListener {
                switchCardTutorial(1)
            }
            cardTutorialStep1Layout.okButtonStep1.setOnClickListener {
                switchCardTutorial(1)
            }
            cardTutorialStep2Layout.root.setOnClickListener {
                switchCardTutorial(2)
            }
            cardTutorialStep2Layout.okButtonStep2.setOnClickListener {
                switchCardTutorial(2)
            }
            cardTutorialStep3Layout.root.setOnClickListener {
                switchCardTutorial(3)
            }

            // Step one is shown first whatever was shown before.
            cardTutorialStep2Layout.root.isVisible = false
            cardTutorialStep3Layout.root.isVisible = false
            cardTutorialStep1Layout.root.isVisible = true
        }
    }

    /**
     * Saves the step under CARD_TUTORIAL_CURRENT_STEP, hides all three layouts, then shows the
     * layout whose zero-based index matches: for example, step 1 from the first layout shows the
     * second, and step 3 matches no branch, so every tutorial layout stays hidden.
     */
    private fun switchCardTutorial(step: Int) {
        binding?.run {
            sharedPreferences.edit {
                putInt("CARD_TUTORIAL_CURRENT_STEP", step)
            }
            cardTutorialStep1Layout.root.isVisible = false
            cardTutorialStep2Layout.root.isVisible = false
            cardTutorialStep3Layout.root.isVisible = false

            when (step) {
                0 -> cardTutorialStep1Layout.root.isVisible = true
                1 -> cardTutorialStep2Layout.root.isVisible = true
                2 -> cardTutorialStep3Layout.root.isVisible = true
            }
        }
    }

    /**
     * Only one of the empty, loading and offline panels is visible at a time; the loading
     * animation plays only in LOADING and is paused in every other state.
     */
    private fun setCardStackState(state: CardStackState) {
        binding?.run {
            // Uses invisible rather than gone, so the card stack keeps its layout size while a
            // state panel covers it.
            cardStackView.isInvisible = state != CardStackState.NORMAL

            stateLinearLayout.root.isVisible = state != CardStackState.NORMAL
            stateLinearLayout.emptyLinearLayout.isVisible = state == CardStackState.EMPTY
            if (state == CardStackState.LOADING) {
                stateLinearLayout.loadingLinearLayout.isVisible = true
                stateLinearLayout.animationView.playAnimation()
            } else {
                stateLinearLayout.loadingLinearLayout.isVisible = false
                stateLinearLayout.animationView.pauseAnimation()
            }
            stateLinearLayout.offlineLinearLayout.isVisible = state == CardStackState.OFFLINE
        }
        // An EMPTY state also clears the adapter, so stale cards cannot reappear when the stack is
        // shown again.
        if (state == CardStackState.EMPTY) {
            cardStackAdapter?.clear()
        }
    }

    /**
     * Loads only while a context is attached; on success the ad is stored, set to immersive mode
     * and given a dismiss listener, and on failure the field is reset to null so
     * showInterstitialAd skips it.
     */
    private fun loadInterstitialAd() {
        context?.let {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                it,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Logger.e("Interstitial ad failed to load: ${adError.message}")
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                        interstitialAd?.setImmersiveMode(true)
                        // Attaching the dismiss callback here means every ad shown preloads its
                        // successor as soon as it is closed.
                        setupAdCloseListener()
                    }
                },
            )
        }
    }

    private fun setupAdCloseListener() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitialAd()
            }
        }
    }

    /**
     * Sends onRefreshNewsFeed with false just before showing the ad; when no ad is loaded or the
     * activity is gone, it only logs.
     */
    private fun showInterstitialAd() {
        interstitialAd?.let {
            val activity = activity
            if (activity != null) {
                viewModel.inputs.onRefreshNewsFeed.accept(false)
                it.show(activity)
            } else {
                Logger.e("Activity reference is null")
            }
        } ?: run {
            Logger.e("Interstitial ad not ready at the moment")
        }
    }

    /**
     * Reports an impression each time an advertisement card reaches the top of the stack.
     */
    override fun onCardAppeared(view: View, position: Int) {
        cardStackAdapter?.apply {
            if ((data[position] as NewsFeedNew).type == "advertisement") {
                viewModel.inputs.onAdImpression.accept(Unit)
            }
        }
    }

    /**
     * By the time this fires the layout manager has already advanced, so the swiped card sits at
     * topPosition - 1; advertisement cards return early and are neither counted nor reported.
     */
    override fun onCardSwiped(direction: Direction?) {
        try {
            cardStackAdapter?.apply {
                val newsFeedNew =
                    data[cardStackLayoutManager.topPosition - 1] as NewsFeedNew
                if (newsFeedNew.type == "advertisement") {
                    // This return leaves the apply block and the whole method, so ads skip the
                    // analytics and the swipe counter.
                    return
                }
                when (direction) {
                    Direction.Left -> {
                        viewModel.inputs.onRead.accept(newsFeedNew.id)
                    }

                    Direction.Right -> {
                        viewModel.inputs.onLike.accept(newsFeedNew to LikeThrough.SWIPE)
                    }

                    else -> Unit
                }
                // The block runs under the LAST_SWIPE_TIMESTAMP preference key and logs both
                // news_feed_swipe and daily_once_swipe; any direction other than Left is labelled
                // "right".
                DateUtils.recordDailyOneTimeEvent(sharedPreferences, "LAST_SWIPE_TIMESTAMP") {
                    Analytics.Builder()
                        .setEventProperty("topics", newsFeedNew.getTopicIds())
                        .setEventProperty("channel", if (direction == Direction.Left) "left" else "right")
                        .logEvent(context, "news_feed_swipe")
                    Analytics.Builder()
                        .setEventProperty("topics", newsFeedNew.getTopicIds())
                        .setEventProperty(
                            "channel",
                            if (direction == Direction.Left) "left" else "right"
                        )
                        .logEvent(context, "daily_once_swipe")
                }
                // Firebase-only copy of the swipe event, logged on every counted swipe.
                Analytics.Builder()
                    .setEventProperty("topics", newsFeedNew.getTopicIds())
                    .setEventProperty("channel", if (direction == Direction.Left) "left" else "right")
                    .onlyLogFirebaseEvent(context, "news_feed_swipe")
                // Exact match, so the password and photo check runs once per fragment instance, on
                // the third counted swipe.
                if (swipeCounter.addAndGet(1) == 3) {
                    viewModel.inputs.onCheckPasswordAndAuthMe.accept(Unit)
                }
                if (viewModel.outputs.loadAd.value == true) {
                    // Shows an ad when the counter is a multiple of the rule: with adDisplayRule
                    // 5, ads come after swipes 5, 10, 15 and so on.
                    if (adDisplayRule > 0 && swipeCounter.get() % adDisplayRule == 0) {
                        showInterstitialAd()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while handling the swipe is passed to record and not rethrown.
            e.record()
        }
    }

    /**
     * Runs on every drag update: a restricted user gets no swipe directions and the
     * photo-verification dialog, and others get left and right swipes only.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        if (viewModel.outputs.isSwipeRestricted) {
            cardStackLayoutManager.setDirections(emptyList())
            (activity as NavigationHost).showPhotoVerifiedDialog()
        } else {
            cardStackLayoutManager.setDirections(listOf(Direction.Right, Direction.Left))
        }
        currentDirection = direction
        if (direction == Direction.Right && !isSwipeable.get()) {
            // A threshold of 1.0 keeps a blocked right drag from completing, so releasing it ends
            // in onCardCanceled instead of a like.
            cardStackLayoutManager.setSwipeThreshold(1.0f)

        } else {
            cardStackLayoutManager.setSwipeThreshold(0.3f)
        }
    }

    /**
     * When the card at the last adapter index leaves the stack, the view model is asked to load
     * more posts.
     */
    override fun onCardDisappeared(view: View, position: Int) {
        cardStackAdapter?.apply {
            if (position == data.size -1) {
                viewModel.inputs.loadNewsFeed.accept(true)
            }
        }

    }

    /**
     * A cancel that follows a blocked right drag reports the attempt to the view model, unless the
     * card is an advertisement; the cancelled card is still at topPosition.
     */
    override fun onCardCanceled() {
        cardStackAdapter?.apply {
            if (currentDirection == Direction.Right && !isSwipeable.get()) {
                val newsFeedNew =
                    data[cardStackLayoutManager.topPosition] as NewsFeedNew
                if (newsFeedNew.type != "advertisement") viewModel.inputs.onCardCanceled.accept(Unit)
            }
        }
    }

    /**
     * Rebinds the restored top card so it shows its current state.
     */
    override fun onCardRewound() {
        refreshLastCard()
    }

    private fun refreshLastCard() {
        val topPosition = cardStackLayoutManager.topPosition
        cardStackAdapter?.notifyItemChanged(topPosition)
    }

    /**
     * Swipes the top card in code with an accelerating animation; this goes through onCardSwiped
     * like a manual swipe, so a left swipe also sends onRead.
     */
    internal fun swipe(direction: Direction) {
        cardStackLayoutManager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        )
        binding?.cardStackView?.swipe()
    }

    override fun onLikeList(newsFeed: NewsFeedNew) {
        // Do nothing
    }

    /**
     * Opens the manage dialog for the post; whether the post or the user's content should go, the
     * card is removed by swiping it left.
     */
    override fun onMore(newsFeed: NewsFeedNew) {
        ManageNewsFeedDialog.Builder()
            .setNewsFeed(newsFeed.toOld())
            .isHome()
            .setOnNewsFeedShouldDisappear(object : DialogAction() {
                override fun action() {
                    swipe(Direction.Left)
                }
            })
            .setOnUserContentShouldDisappear(object : DialogAction() {
                override fun action() {
                    swipe(Direction.Left)
                }
            })
            .show(parentFragmentManager)
    }

    override fun onLike(newsFeed: NewsFeedNew) {
        viewModel.inputs.onLike.accept(newsFeed to LikeThrough.HEART_BUTTON)
    }

    override fun onSendMessage(newsFeed: NewsFeedNew) {
        // Replying goes through the view model's photo check first; a DoReply event then opens the
        // reply dialog through doReply.
        viewModel.inputs.verifyPhotoBeforeReply(newsFeed)
    }

    override fun onAvatarClick() {
        // Sends onRefreshNewsFeed with false.
        viewModel.inputs.onRefreshNewsFeed.accept(false)
    }

    override fun onImageModeClick(newsFeedNew: NewsFeedNew) {
        ImageModeFragment
            .newInstance(newsFeedNew)
            .show(parentFragmentManager, "ImageModeFragment")
    }

    /**
     * Opens the reply dialog for the converted post, tagged as coming from the home page.
     */
    private fun doReply(newsFeed: NewsFeedNew) {
        ReplyNewsFeedNewDialog.Builder()
            .setNewsFeed(newsFeed.toOld())
            .setVia("homepage")
            .show(parentFragmentManager)
    }

    private fun showInstantMatchClosedDialog() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_closed_time_title))
            .setDesc(getString(R.string.dialog_text_closed_time_description))
            .setPositiveButton(
                getString(R.string.dialog_button_closed_time),
                object : DialogAction() {
                    override fun action() {
                        Analytics.Builder()
                            .logEvent(context, "instant_chat_rejected_timerange")
                    }
                },
            )
            .singleButton()
            .show(childFragmentManager)
    }

    /**
     * Like the manage dialog, both removal callbacks dismiss the current card by swiping it left.
     */
    private fun showSearchNewsFeedDialog() {
        SearchNewsFeedDialog.Builder()
            .setOnNewsFeedShouldDisappear(object : DialogAction() {
                override fun action() {
                    swipe(Direction.Left)
                }
            })
            .setOnUserContentShouldDisappear(object : DialogAction() {
                override fun action() {
                    swipe(Direction.Left)
                }
            })
            .show(parentFragmentManager)
    }
}
