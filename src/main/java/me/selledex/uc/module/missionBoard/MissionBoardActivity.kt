/*
 * Runs the mission board screen: a coin balance, a horizontal strip of purchasable products, a
 * paged vertical mission list, subscription entry points and rewarded video ads. Clicks and
 * adapter callbacks are pushed into the view model's inputs, while its outputs are observed as
 * LiveData, and one-off events arrive on a uiEvent flow that handleUi dispatches. The two adapters
 * reach back into the activity through their Delegate interfaces for purchases and claims. The two
 * ad methods load a rewarded ad, show it as soon as it loads, and report rewards or claims back to
 * the view model. onCreateView must run setupUI before setupBinding, so the paging listener exists
 * by the time the lastPage observer first fires.
 */
package me.selledex.uc.module.missionBoard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.ironsource.mediationsdk.IronSource
import com.orhanobut.logger.Logger
import com.vicpin.krealmextensions.queryFirst
import com.solvara.spantastic.foreground
import com.solvara.spantastic.spantastic
import com.solvara.spantastic.typeface

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMissionBoardBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.listener.EndlessNestedScrollViewScrollListener
import me.selledex.uc.model.Me
import me.selledex.uc.model.Mission
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.normal.SubscriptionSuccessDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

/**
 * Acts as the delegate for both recycler adapters, so product taps arrive in onPurchase and
 * mission claims arrive in claim.
 */
class MissionBoardActivity :
    Hilt_MissionBoardActivity<ActivityMissionBoardBinding>(),
    MissionBoardIAPRecyclerViewAdapter.Delegate,
    MissionBoardAdapter.Delegate {

    companion object {
        /**
         * Intent extra key whose string value, when present, is logged as the "via" property of
         * the opened event in setupParams.
         */
        const val EXTRA_VIA = "EXTRA_VIA"

        const val FIRST_PAGE = 1
    }

    /**
     * setupParams logs whatever string the extra holds and never checks it against these values.
     */
    enum class Via(val string: String) {
        HOME_PAGE("home_page"),
        NOT_ENOUGH_UCOIN_IC("not_enough_ucoin_IC"),
        NOT_ENOUGH_UCOIN_DM("not_enough_ucoin_dm")
    }

    /**
     * The loading state is switched on before any view is wired. In the shown code, only a Loading
     * ui event or an ad load callback turns it off again.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setLoading(true)

        setupUI()
        setupBinding()
    }

    override fun onViewCreated() {
        super.onViewCreated()

        setupParams()
    }

    override fun onResume() {
        super.onResume()

        // The IronSource SDK is told about resume and pause so it can track the activity
        // lifecycle, and the two calls stay paired here.
        IronSource.onResume(this)

        // Billing is connected on each resume, while uiEvent is collected, so a failed connection's
        // Loading(false) reaches the screen.
        viewModel.inputs.onResume()
    }

    override fun onPause() {
        super.onPause()

        IronSource.onPause(this)
    }

    /**
     * The view model and the mission adapter's video ad timer are stopped, and the rewarded ad
     * reference is dropped, before the base class tears down.
     */
    override fun onDestroy() {
        viewModel.inputs.onDestroy()
        missionAdapter.finishVideoAdTimer()
        mRewardedAd = null
        super.onDestroy()
    }

    private fun setupParams() {
        // Runs on the IO dispatcher so analytics work stays off the main thread. If the extra is
        // missing, nothing is logged.
        lifecycleScope.launch(Dispatchers.IO) {
            intent.getStringExtra(EXTRA_VIA)?.let { via ->
                Analytics.Builder()
                    .setEventProperty("via", via)
                    .logEvent(this@MissionBoardActivity, "mission_board_in_app_opened")
            }
        }
    }

    private fun setupUI() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Back presses finish the screen in the same way as the close button.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        binding.subscriptionButtonImageView.setOnClickListener {
            viewModel.inputs.onSubscribe.accept(Unit)
        }

        binding.privateKeyShopConstraintLayout.setOnClickListener {
            Analytics
                .Builder()
                .logEvent(this@MissionBoardActivity, "mission_board_get_key_clicked")

            IntentUtils.startPrivateKeyShop(this@MissionBoardActivity)
        }

        // The product strip starts at its left edge, so only the right shadow begins visible; it
        // is set a few lines further down.
        binding.leftShadowFrameLayout.isGone = true

        binding.iapRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MissionBoardActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Horizontal scroll position in percent, used to toggle the edge shadows
                    val scrollableWidth =
                        recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()

                    if (scrollableWidth <= 0) {
                        binding.leftShadowFrameLayout.isGone = true
                        binding.rightShadowFrameLayout.isGone = true
                        return
                    }

                    val scrollProgress =
                        (recyclerView.computeHorizontalScrollOffset() * 100f / scrollableWidth)

                    // At 50 the else branch shows both shadows. Below 5 only the left shadow is
                    // hidden, and above 95 only the right one is hidden, so the other shadow keeps
                    // its previous state.
                    when {
                        scrollProgress < 5f -> {
                            binding.leftShadowFrameLayout.isGone = true
                        }
                        scrollProgress > 95f -> {
                            binding.rightShadowFrameLayout.isGone = true
                        }
                        else -> {
                            binding.leftShadowFrameLayout.isVisible = true
                            binding.rightShadowFrameLayout.isVisible = true
                        }
                    }
                }
            })

            adapter = iapAdapter
        }

        binding.rightShadowFrameLayout.isVisible = true

        // Both string resources are joined into one spanned title. The first part uses the
        // secondary text colour, the second part the coin colour, and both use the medium
        // sans-serif typeface.
        val fakeMissionTitle1 =
            this@MissionBoardActivity.getString(R.string.mission_text_vip_to_unlock_more_mission_1)
        val fakeMissionTitle2 =
            this@MissionBoardActivity.getString(R.string.mission_text_vip_to_unlock_more_mission_2)

        binding.fakeMissionTitleTextView.text = spantastic {
            fakeMissionTitle1 {
                foreground(
                    ContextCompat.getColor(
                        this@MissionBoardActivity,
                        R.color.secondaryTextColor
                    )
                )

                typeface("sans-serif-medium")
            }

            fakeMissionTitle2 {
                foreground(
                    ContextCompat.getColor(
                        this@MissionBoardActivity,
                        R.color.coin
                    )
                )

                typeface("sans-serif-medium")
            }
        }


        binding.missionRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MissionBoardActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // With nested scrolling off, the outer NestedScrollView does all the scrolling, so
            // paging is driven by its scroll listener and not by the list's own.
            isNestedScrollingEnabled = false

            adapter = missionAdapter
        }

        // The listener reads positions from the mission list's layout manager while it listens to
        // the NestedScrollView. Each onLoadMore asks the view model for the next page, and the
        // lastPage observer later calls setLastPage and setLoading(false).
        endlessNestedScrollViewScrollListener =
            object : EndlessNestedScrollViewScrollListener(binding.missionRecyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(nextPage: Int, totalItemsCount: Int) {
                    viewModel.inputs.onMissionPage(nextPage)
                }

                override fun onNoMore() {
                }
            }.also { scrollListener ->
                binding.nestedScrollView.setOnScrollChangeListener(scrollListener)
            }

        binding.subscribeButton.setOnClickListener {
            viewModel.inputs.onUnlockMissions.accept(Unit)
        }
    }

    /**
     * Dismissing the subscription dialog re-requests the screen data through onResume, so balance
     * and missions are refreshed after a purchase made in it.
     */
    private fun showSubscriptionDialog(via: SubscriptionVia) = SubscriptionDialogFragment.Builder()
        .setVia(via)
        .setOnDismiss(object : DialogAction() {
            override fun action() {
                viewModel.inputs.onResume()
            }
        })
        .show(supportFragmentManager)

    /**
     * Formats the first string resource with the second as its argument. It then compiles the
     * second string as a regex to find where it landed in the result and colours that range with
     * the coin colour.
     */
    private fun setupMissionSectionTitle() {
        val rewardRegex: String =
            this@MissionBoardActivity.getString(R.string.mission_text_earn_roobie_for_free_2)

        val fullTitleString =
            String.format(
                this@MissionBoardActivity.getString(R.string.mission_text_earn_roobie_for_free_1),
                rewardRegex
            )

        // Only the first match is coloured. If the reward text is "50", the title is "Earn 50
        // free" and the first match is at 5..7, so the span covers 5 up to 7.
        val matcher = Pattern.compile(rewardRegex).matcher(fullTitleString)

        if (matcher.find()) {
            binding.missionSectionTitleTextView.setText(
                SpannableString(fullTitleString).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@MissionBoardActivity,
                                R.color.coin
                            )
                        ),
                        matcher.start(),
                        matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
        } else {
            // If nothing matches, for example because the reward text contains characters with
            // regex meaning, the title is shown as plain text.
            binding.missionSectionTitleTextView.text = fullTitleString
        }
    }

    private fun setupBinding() {
        viewModel.outputs.roobie
            .observe(this) {
                binding.coinsButton.text = it.formatted()
            }

        viewModel.outputs.iaps
            .observe(this) {
                iapAdapter.setData(it)
            }

        viewModel.outputs.fakeMission
            .observe(this) {
                // The pair's first value decides visibility and its second is compared with "zh".
                // Exactly "zh" selects the tw drawable, and any other value, including null,
                // selects the en drawable.
                if (it.first) {
                    binding.fakeMissionConstraintLayout.isVisible = true

                    binding.fakeMissionImageView.setImageResource(
                        if (it.second == "zh") R.drawable.ic_mission_board_fake_tw else R.drawable.ic_mission_board_fake_en
                    )
                } else {
                    binding.fakeMissionConstraintLayout.isGone = true
                }
            }

        viewModel.outputs.missions
            .observe(this) {
                // The section title is built only while the view is still empty, so later mission
                // pages don't rebuild the span.
                if (binding.missionSectionTitleTextView.text.isNullOrEmpty()) {
                    setupMissionSectionTitle()
                }

                missionAdapter.setData(it)
            }

        viewModel.outputs.lastPage
            .observe(this) {
                // Recording the last page stops further onLoadMore calls past it. Clearing loading
                // lets the next scroll request a new page.
                endlessNestedScrollViewScrollListener?.lastPage = it

                endlessNestedScrollViewScrollListener?.isLoading = false
            }

        // repeatOnLifecycle cancels collection when the activity stops and restarts it when it
        // starts again, so events are handled, and dialogs shown, only while the screen is at
        // least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }
    }

    /**
     * Product ids containing "sub" skip the store click event, but every id is still forwarded to
     * the view model together with this activity.
     */
    override fun onPurchase(productId: String) {
        if(!productId.contains("sub")) {
            Analytics.Builder()
                .setEventProperty("product_id", productId)
                .logEvent(this@MissionBoardActivity, "store_product_clicked")
        }

        viewModel.inputs.onPurchase.accept(Pair(this@MissionBoardActivity, productId))
    }

    override fun claim(mission: Mission) {
        viewModel.inputs.onClaim.accept(mission)
    }

    /**
     * Maps each view model event to a screen action. Unlock and subscribe events compare endAt
     * with the current time: an endAt still in the future opens the promotion screen, while a past
     * or zero endAt falls back to the subscription dialog.
     */
    private fun handleUi(uiEvent: MissionBoardViewModel.UiEvent) {
        when (uiEvent) {
            is MissionBoardViewModel.UiEvent.UnlockMissions -> {
                if (uiEvent.endAt > System.currentTimeMillis()) {
                    IntentUtils.subscriptionPromotion(
                        this,
                        endAt = uiEvent.endAt,
                        via = SubscriptionVia.MISSION_BOARD_UNLOCK_BUTTON_CLICKED.value
                    )
                } else {
                    showSubscriptionDialog(SubscriptionVia.MISSION_BOARD_UNLOCK_BUTTON_CLICKED)
                }
            }

            is MissionBoardViewModel.UiEvent.Subscribe -> {
                // An active subscription takes priority, so the success dialog is shown whatever
                // endAt holds.
                if (uiEvent.isSubscribed) {
                    SubscriptionSuccessDialogFragment.show(supportFragmentManager)
                } else if (uiEvent.endAt > System.currentTimeMillis()) {
                    IntentUtils.subscriptionPromotion(
                        this,
                        endAt = uiEvent.endAt,
                        via = SubscriptionVia.MISSION_BOARD_UNLOCK_BUTTON_CLICKED.value
                    )
                } else {
                    showSubscriptionDialog(SubscriptionVia.MISSION_BOARD_UNLOCK_BUTTON_CLICKED)
                }
            }

            MissionBoardViewModel.UiEvent.SubscriptionSuccess -> SubscriptionSuccessDialogFragment.show(
                supportFragmentManager
            )
            MissionBoardViewModel.UiEvent.PurchaseCancelled -> {
                Analytics.Builder()
                    .logEvent(this@MissionBoardActivity, "store_product_purchase_canceled")

                // After a cancelled purchase, a single-button dialog is shown once the cancel
                // event has been logged.
                CommonDialog.Builder()
                    .setTitle(getString(R.string.dialog_text_purchase_cancel_title))
                    .setDesc(getString(R.string.dialog_text_purchase_cancel_description))
                    .setPositiveButton(getString(R.string.dialog_button_purchase_cancel_get_it))
                    .singleButton()
                    .show(supportFragmentManager)
            }

            MissionBoardViewModel.UiEvent.MissionHintDialog -> {
                promptMissionHintDialog()
            }

            // The remaining events are routed directly to intent helpers, the loading overlay or
            // one of the two ad flows.
            MissionBoardViewModel.UiEvent.EditBio -> IntentUtils.editBio(this)
            is MissionBoardViewModel.UiEvent.Share -> {
                IntentUtils.shareText(this, uiEvent.text, null)
            }

            is MissionBoardViewModel.UiEvent.Loading -> setLoading(uiEvent.isLoading)

            is MissionBoardViewModel.UiEvent.PlayVideoAd -> playVideoAd(uiEvent.missionId)

            is MissionBoardViewModel.UiEvent.DailySignInAd -> playDailySignInVideoAd(uiEvent.missionId)

            is MissionBoardViewModel.UiEvent.OpenBrowser -> IntentUtils.openUrl(this, url = uiEvent.url)
        }
    }

    /**
     * The hint request is logged before the dialog fragment is shown.
     */
    private fun promptMissionHintDialog() {
        Analytics.Builder()
            .logEvent(this@MissionBoardActivity, "private_key_asked_crm")

        GenieHintDialogFragment.Builder()
            .show(supportFragmentManager)
    }

    private var endlessNestedScrollViewScrollListener: EndlessNestedScrollViewScrollListener? =
        null

    /**
     * Holds the rewarded ad that is currently loaded or showing. It is cleared on load failure, on
     * reward, on dismissal and in onDestroy.
     */
    var mRewardedAd: RewardedAd? = null

    private val viewModel: MissionBoardViewModel.Type by viewModels<MissionBoardViewModel.ViewModel>()

    /**
     * Loads a rewarded ad and shows it as soon as it arrives. isFinished is captured by both the
     * reward callback and the dismissal callback, so a dismissal without a reward reloads the
     * mission row, while a rewarded watch leaves the row alone.
     */
    private fun playVideoAd(missionId: String) {
        setLoading(true)

        Analytics.Builder()
            .logEvent(this@MissionBoardActivity, "video_ad_started")

        var isFinished = false

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            this,
            getString(R.string.admob_reward_video_ad),
            adRequest,
            object : RewardedAdLoadCallback() {
                // On load failure the error is logged and the ad reference cleared. Loading is
                // turned off, the mission row is reloaded so it leaves its pending state, and the
                // error is shown in a toast.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.e(adError.message)
                    mRewardedAd = null

                    setLoading(false)

                    missionAdapter.reload(missionId)

                    this@MissionBoardActivity.toast("Ad failed to load: ${adError.message}")
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd

                    mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                        }

                        // A show failure reloads the row and shows a toast, but it doesn't clear
                        // mRewardedAd or loading here.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            missionAdapter.reload(missionId)

                            Logger.i(adError.message)

                            this@MissionBoardActivity.toast(
                                "Ad failed to show: ${adError.message}"
                            )
                        }

                        override fun onAdDismissedFullScreenContent() {
                            mRewardedAd = null

                            if (!isFinished) {
                                missionAdapter.reload(missionId)
                            }
                        }
                    }

                    // Sets the first stored Me's id as the user id for server-side reward
                    // verification, or an empty string when no Me record exists.
                    mRewardedAd?.serverSideVerificationOptions =
                        ServerSideVerificationOptions.Builder()
                            .setUserId(
                                Me().queryFirst()?.id ?: ""
                            )
                            .build()

                    // The reward amount goes to the view model and into the success toast.
                    // isFinished is set first, so the dismissal that follows skips the reload.
                    mRewardedAd?.show(this@MissionBoardActivity) {
                        isFinished = true

                        viewModel.inputs.onVideoWatched(it.amount)

                        this@MissionBoardActivity.toast(
                            String.format(
                                getString(R.string.msg_watch_ad_gain_roobie_successfully),
                                it.amount
                            )
                        )

                        mRewardedAd = null
                    }

                    // Runs right after show is called, not when the ad closes, so the overlay is
                    // gone behind the full-screen ad.
                    setLoading(false)
                }
            }
        )
    }

    /**
     * Every outcome except a plain dismissal ends in onClaimId for the mission: a load failure, a
     * show failure, or one second after the reward. No ad reference is stored, so onDestroy
     * doesn't clear this ad.
     */
    private fun playDailySignInVideoAd(missionId: String) {
        setLoading(true)

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    setLoading(false)
                    viewModel.inputs.onClaimId.accept(missionId)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            viewModel.inputs.onClaimId.accept(missionId)
                        }

                        override fun onAdDismissedFullScreenContent() {
                        }
                    }

                    rewardedAd.show(this@MissionBoardActivity) {
                        // The claim is posted on the root view's handler 1000 ms after the reward
                        // callback, not sent immediately.
                        binding.root.postDelayed({
                            viewModel.inputs.onClaimId.accept(missionId)
                        }, 1000L)
                    }

                    setLoading(false)
                }
            }
        )
    }

    /**
     * Both adapters are created with the activity as their delegate during construction, before
     * onCreateView runs.
     */
    private val iapAdapter = MissionBoardIAPRecyclerViewAdapter(this)

    private val missionAdapter = MissionBoardAdapter(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 5, the screen data is reloaded whatever the result code. The success
        // dialog is added only when the result is RESULT_OK.
        if (requestCode == 5) {
            viewModel.inputs.onResume()

            if (resultCode == Activity.RESULT_OK) {
                SubscriptionSuccessDialogFragment.show(
                    supportFragmentManager
                )
            }
        }
    }
}
