/*
 * Drives a pet profile screen from an activity-scoped view model. Lifecycle callbacks and user
 * gestures go to viewModel.inputs, and the screen is redrawn from two outputs. The observed
 * currentPet restyles the selected card through setCell, and a stream of UiEvent values, collected
 * while the view is started, is dispatched by handleUi. One view is switched among three layouts
 * (the no-pet view, the refresh hint and the pet pager) by toggling visibility, layout params and
 * the two Lottie animations. A single CountDownTimer shows the remaining level-up time and is
 * cancelled whenever the card is redrawn, the empty view shows or the fragment pauses.
 */
package me.selledex.uc.module.profile.roo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.content.pm.PackageManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.solvara.spantastic.bold
import com.solvara.spantastic.foreground
import com.solvara.spantastic.spantastic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentRooProfileBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.extension.getColorStateList
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.roo.RooProfileFragmentViewModel.UiEvent
import me.selledex.uc.module.shop.ShopProductFragmentDirections

class RooProfileFragment : HiltComponentFragment<FragmentRooProfileBinding>() {

    /**
     * Pool of no-pet messages; like the loading and upgrading pools below, one entry is picked
     * with random() each time a status is needed, so repeated visits can show different text.
     */
    private val emptyStatusTextList = listOf(
        R.string.roo_mood_empty_status_1,
        R.string.roo_mood_empty_status_2,
        R.string.roo_mood_empty_status_3,
        R.string.roo_mood_empty_status_4,
        R.string.roo_mood_empty_status_5,
        R.string.roo_mood_empty_status_6,
        R.string.roo_mood_empty_status_7,
        R.string.roo_mood_empty_status_8
    )
    private val loadingStatusTextList = listOf(
        R.string.roo_mood_loading_status_1,
        R.string.roo_mood_loading_status_2,
        R.string.roo_mood_loading_status_3,
        R.string.roo_mood_loading_status_4,
        R.string.roo_mood_loading_status_5
    )
    private val upgradingStatusTextList = listOf(
        R.string.roo_mood_text_upgrading_status_1,
        R.string.roo_mood_text_upgrading_status_2,
        R.string.roo_mood_text_upgrading_status_3,
        R.string.roo_mood_text_upgrading_status_4,
        R.string.roo_mood_text_upgrading_status_5,
        R.string.roo_mood_text_upgrading_status_6,
        R.string.roo_mood_text_upgrading_status_7,
        R.string.roo_mood_text_upgrading_status_8
    )

    /**
     * Holds the one level-up countdown; setLevelUpgradingCounter stores it and finishTimer cancels
     * and clears it, so callers run finishTimer first to keep an old countdown from writing the
     * button beside a new one.
     */
    private var levelUpgradingTimer: CountDownTimer? = null

    /**
     * Both view models are scoped to the host activity, so other fragments in that activity share
     * these instances; the delegate builds the ViewModel class while the fragment only uses its
     * Type.
     */
    private val viewModel: RooProfileFragmentViewModel.Type by activityViewModels<RooProfileFragmentViewModel.ViewModel>()

    private val profileViewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()

    /**
     * The adapter lives as long as the fragment object, not its view; setupUI attaches it to the
     * pager each time the view is created.
     */
    private val adapter = PetImageAdapter()

    /**
     * setupUI runs first so the pager has its adapter and listeners before the observers in
     * setupBinding are registered.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    /**
     * Each resume signals the view model through onResume; pull-to-refresh in setupUI sends the
     * same signal.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    /**
     * Cancels the countdown and pauses both animations before the base pause, so no tick writes
     * the button while the fragment is paused; setCell starts a new countdown the next time it
     * draws a levelling pet.
     */
    override fun onPause() {
        finishTimer()
        binding?.apply {
            defaultLottieAnimationView.pauseAnimation()
            backgroundLottieAnimationView.pauseAnimation()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.rooImageViewPager?.adapter = null
        super.onDestroyView()
    }

    private fun setupUI() {
        binding?.apply {
            swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor)
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.inputs.onResume()
            }
            rooImageViewPager.adapter = adapter
            // Arrows hide at the ends: at position 0 the left arrow goes, and at itemCount - 1 the
            // right one does, so with 3 pets page 2 shows only the left arrow; the new page is
            // then reported through onScroll.
            rooImageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding?.scrollLeftImageView?.visibility = if (position == 0) View.GONE else View.VISIBLE
                    binding?.scrollRightImageView?.visibility = if (position == adapter.itemCount - 1) View.GONE else View.VISIBLE
                    viewModel.inputs.onScroll(position)
                }
            })
            // Each arrow moves one page with smooth scrolling; since arrows are hidden at the
            // ends, the requested page stays within 0 to itemCount - 1.
            scrollLeftImageView.setOnClickListener {
                rooImageViewPager.setCurrentItem(rooImageViewPager.currentItem - 1, true)
            }
            scrollRightImageView.setOnClickListener {
                rooImageViewPager.setCurrentItem(rooImageViewPager.currentItem + 1, true)
            }
            // API 26 and above loads the full empty-state animation; older versions load the low
            // variant, and an exception from that load is passed to record() instead of
            // propagating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                defaultLottieAnimationView.setAnimation("roo_profile_empty_animation.json")
            else
                try {
                    defaultLottieAnimationView.setAnimation("roo_profile_empty_animation_low.json")
                } catch (e: Exception) {
                    e.record()
                }
            // Box title is the opened-today string and the limit string joined with " / ".
            boxTitleTextView.text = "${getString(R.string.roo_profile_text_gift_opened_today)} / ${getString(R.string.roo_profile_text_gift_opened_limit)}"
            connectMetamaskButton.setOnClickListener {
                IntentUtils.startWalletManager(requireContext())
            }
        }
    }

    private fun setupBinding() {
        // Passes the current value of isMintFlow once; later changes to that flow are not
        // forwarded from here.
        viewModel.inputs.isMint(profileViewModel.outputs.isMintFlow.value)
        // Null pets are ignored, so the card keeps its last drawn state until a non-null pet
        // arrives.
        viewModel.outputs.currentPet.observe(viewLifecycleOwner) { nftPet ->
            nftPet?.let {
                setCell(it)
            }
        }
        // Collection is tied to the view lifecycle: it is cancelled when the view stops and
        // restarted when it starts again, so events are handled only while the view is at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    it.handleUi()
                }
            }
        }
    }

    /**
     * Maps each UiEvent to one screen change; object events match by equality and data-carrying
     * ones by type.
     */
    private fun UiEvent.handleUi() {
        when(this) {
            UiEvent.Buy -> {
                IntentUtils.openUrl(requireContext(), "https://shop.example/product")
            }
            UiEvent.Loading -> {
                changeStatusText(getString(loadingStatusTextList.random()))
            }
            is UiEvent.RefreshHint -> {
                setRefreshHint(this.show)
            }
            is UiEvent.Feed -> {
                // Level 4 is the one level for which feeding is not offered and the coming-soon
                // dialog shows; any other level opens FeedDialog with the event's consumables.
                if (this.pet.level != 4) {
                    showFeedDialog(this.pet, this.consumables)
                } else {
                    showComingSoonDialog()
                }
            }
            is UiEvent.NoPetEvent -> {
                setNoPetView(this.isConnectMetaMask)
            }
            is UiEvent.SetEnergy -> {
                setEnergy(this.energy)
            }
            is UiEvent.RooLoaded -> {
                setPetList(this.pets)
            }
            UiEvent.UpgradedAnim -> playUpgradedAnim()
            is UiEvent.Mint -> {
                // The mint URL opens in a browser only when isMetamaskInstalled finds the package;
                // otherwise the wallet manager is started instead.
                if (isMetamaskInstalled())
                    IntentUtils.openUrl(requireContext(), this.url)
                else
                    IntentUtils.startWalletManager(requireContext())
            }
            is UiEvent.SetLoading -> {
                setLoading(this.isLoading)
            }
        }
    }

    /**
     * Fades the message out over 100 ms, swaps the text only in the end action so the change
     * happens while it is invisible, then fades back in over 150 ms.
     */
    private fun changeStatusText(text: String) {
        binding?.messageTextView?.apply {
            animate().alpha(0f).setDuration(100L).withEndAction {
                this.text = text
                animate().alpha(1f).setDuration(150L).start()
            }.start()
        }
    }

    /**
     * Shown state enables pull-to-refresh with the spinner stopped, sets the card height to 160
     * and gives the message card a -70 top margin, both through getPx, so the message overlaps the
     * card. Hidden state only removes the hint overlay and title, leaving card and message layout
     * as the caller set them; setPetList uses it that way once pets load.
     */
    private fun setRefreshHint(show: Boolean) {
        binding?.apply {
            if (show) {
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.isRefreshing = false
                (defaultRooCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Assigning the params back on the view requests a new layout; editing the
                    // object alone would not.
                    height = getPx(160)
                    defaultRooCardView.layoutParams = this
                }
                defaultRooCardView.visibility = View.VISIBLE

                (messageCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getPx(-70)
                    messageCardView.layoutParams = this
                }

                defaultBgLeftView.visibility = View.VISIBLE
                defaultBgRightView.visibility = View.VISIBLE
                defaultLottieAnimationView.playAnimation()
                backgroundLottieAnimationView.pauseAnimation()
                rooBackgroundConstraintLayout.visibility = View.INVISIBLE
                refreshHintConstraintLayout.visibility = View.VISIBLE
                refreshHintLottie.playAnimation()
                messageTitleTextView.visibility = View.VISIBLE
                messageTitleTextView.text = resources.getString(R.string.roo_profile_loading_status_text_mint_successfully)
                messageTextView.text = resources.getString(R.string.roo_profile_loading_status_text_on_the_way)
            } else {
                refreshHintConstraintLayout.visibility = View.GONE
                refreshHintLottie.pauseAnimation()
                messageTitleTextView.visibility = View.GONE
            }
        }
    }

    /**
     * No-pet layout: the countdown stops, pull-to-refresh is disabled, the card height becomes
     * getPx(240) with the message card getPx(10) below, and the name and box cards hide. The
     * connect button and hint show only when isConnectMetaMask is false; the action button is
     * hidden, disabled and loses its listener, while buy navigates to the shop product screen.
     */
    private fun setNoPetView(isConnectMetaMask: Boolean) {
        binding?.apply {
            finishTimer()

            changeStatusText(getString(emptyStatusTextList.random()))

            swipeRefreshLayout.isEnabled = false

            (defaultRooCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = getPx(240)
                defaultRooCardView.layoutParams = this
            }
            defaultRooCardView.visibility = View.VISIBLE

            (messageCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = getPx(10)
                messageCardView.layoutParams = this
            }

            defaultBgLeftView.visibility = View.GONE
            defaultBgRightView.visibility = View.GONE
            defaultLottieAnimationView.playAnimation()
            backgroundLottieAnimationView.pauseAnimation()
            rooBackgroundConstraintLayout.visibility = View.INVISIBLE
            nameCardView.visibility = View.INVISIBLE
            boxCardView.visibility = View.INVISIBLE
            connectMetamaskButton.visibility = if (isConnectMetaMask) View.GONE else View.VISIBLE
            connectHintTextView.visibility = if (isConnectMetaMask) View.GONE else View.VISIBLE
            actionButton.visibility = View.INVISIBLE
            actionButton.isEnabled = false
            actionButton.setOnClickListener(null)
            buyPetButton.setOnClickListener {
                findNavController().navigate(ShopProductFragmentDirections.navigateToShopProductFragment())
            }
        }
    }

    private fun setEnergy(energy: PetConsumables) {
        binding?.apply {
        }
    }

    /**
     * Pet layout: stops the refresh spinner, hides the default card and connect views, zeroes the
     * message margin and shows the pet cards. Each NFTPet is mapped to a RooImage carrying
     * imageUrl, status, level and type.
     */
    private fun setPetList(pets: List<NFTPet>) {
        binding?.apply {
            swipeRefreshLayout.isRefreshing = false

            buyPetButton.visibility = View.GONE
            connectHintTextView.visibility = View.GONE
            connectMetamaskButton.visibility = View.GONE

            defaultRooCardView.visibility = View.INVISIBLE

            (messageCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 0
                messageCardView.layoutParams = this
            }

            defaultLottieAnimationView.pauseAnimation()
            backgroundLottieAnimationView.pauseAnimation()
            rooBackgroundConstraintLayout.visibility = View.VISIBLE
            nameCardView.visibility = View.VISIBLE
            levelTextView.visibility = View.VISIBLE
            boxCardView.visibility = View.VISIBLE
            connectMetamaskButton.visibility = View.INVISIBLE
            actionButton.visibility = View.VISIBLE
            adapter.differ.submitList(pets.map {
                PetImageAdapter.ImageItem(
                    imageUrl = it.imageUrl,
                    status = it.status,
                    level = it.level,
                    style = it.type
                )
            })
            // With no pets, both arrows and the lock card hide. Otherwise arrows follow the
            // pager's current item against pets.size, so with 3 pets on item 0 only the right
            // arrow shows. The lock card appears only for more than one pet, which is what setCell
            // checks before styling it.
            if (pets.isEmpty()) {
                scrollLeftImageView.visibility = View.GONE
                scrollRightImageView.visibility = View.GONE
                lockCardView.visibility = View.GONE
            } else {
                val isNotFirstItem = rooImageViewPager.currentItem != 0
                val isNotLastItem = rooImageViewPager.currentItem != pets.size - 1
                scrollLeftImageView.visibility = if (isNotFirstItem) View.VISIBLE else View.GONE
                scrollRightImageView.visibility = if (isNotLastItem) View.VISIBLE else View.GONE
                lockCardView.visibility = if (pets.size > 1) View.VISIBLE else View.GONE
            }

            // Clears the post-mint refresh hint once real pets arrive, but only if it is still
            // visible.
            if (refreshHintConstraintLayout.visibility == View.VISIBLE)
                setRefreshHint(false)
        }
    }

    /**
     * Redraws the card for one pet: stops any countdown, then sets name, level, lock card, box
     * count and the action button from pet.type and pet.status.
     */
    private fun setCell(pet: NFTPet) {
        binding?.apply {
            finishTimer()
            nameTextView.text = pet.name
            levelTextView.text = "${getString(R.string.roo_profile_text_level)} ${pet.level}"
            // Only restyled when visible, i.e. setPetList saw more than one pet. The active pet
            // gets the locked colours and the in-use label with no click; any other pet gets the
            // assign label and a click that opens showSetActiveDialog. isEnabled follows whether a
            // listener was set.
            if (lockCardView.visibility == View.VISIBLE) {
                var lockCardViewOnClick: View.OnClickListener? = null
                val backgroundColor: Int
                val strokeColor: Int
                val text: Int
                val textColor: Int
                if (pet.isActive == true) {
                    backgroundColor = R.color.roo_profile_lock_card_view_bg_locked
                    strokeColor = R.color.roo_profile_lock_card_view_stroke_locked
                    text = R.string.roo_profile_button_nft_using
                    textColor = R.color.roo_profile_lock_text_view_locked
                } else {
                    backgroundColor = R.color.roo_profile_lock_card_view_bg_not
                    strokeColor = R.color.roo_profile_lock_card_view_stroke_not
                    text = R.string.roo_profile_button_assign_this_nft
                    textColor = R.color.roo_profile_lock_text_view_not
                    lockCardViewOnClick = View.OnClickListener {
                        showSetActiveDialog(pet)
                    }
                }
                lockCardView.setCardBackgroundColor(backgroundColor.getColor(requireContext()))
                lockCardView.setStrokeColor(strokeColor.getColorStateList(requireContext()))
                // Radius is height / 22 * 20 / 2 in float math; a 44 px high card gives 44 / 22 =
                // 2, times 20 = 40, halved to 20.
                lockCardView.radius = lockCardView.height.toFloat() / 22 * 20 / 2
                lockCardView.setOnClickListener(lockCardViewOnClick)
                lockCardView.isEnabled = lockCardViewOnClick != null
                lockTextView.text = getString(text)
                lockTextView.setTextColor(textColor.getColor(requireContext()))
            }

            // "roo" pets open the mining record; any other type logs the gift-opened event with
            // via = roo_profile and then opens the NFT bag with null.
            boxCardView.setOnClickListener {
                if (pet.type == "roo") {
                    showMiningRecord()
                } else {
                    Analytics.Builder()
                        .setEventProperty("via", "roo_profile")
                        .logEvent(requireContext(), "vibe_completed_gift_opened_cell")
                    IntentUtils.openNFTBag(requireContext(), null)
                }
            }
            // With mintCount 3 and maxMintLimit 5 the text reads "3 / 5": the "3" is in the green
            // colour resource and " / 5" is white, both bold.
            boxTextView.text = spantastic {
                "${pet.mintCount}" {
                    foreground(ContextCompat.getColor(requireContext(), R.color.subscription_description_dots_green))
                    bold()
                }
                " / ${pet.maxMintLimit}" {
                    foreground(Color.WHITE)
                    bold()
                }
            }

            // Defaults describe a disabled button (disabled icon, no click, no text, no upgrading
            // animation); only the feedable branch replaces all of them.
            val statusText: String
            var buttonIconRes = R.drawable.ic_roo_profile_action_button_feed_disabled
            var onActionButtonClick: View.OnClickListener? = null
            var isUpgradingAnimation = false
            var actionButtonText: String? = null
            // For a null or alpha_cell type the status decides. level_up picks an upgrading
            // message and starts the countdown. frozen shows the rest message and the frozen
            // label. Any other status is feedable: the real icon, a click sending onFeed(pet),
            // white text and the feed label. Every other type keeps the disabled defaults with the
            // coming-soon label.
            if (pet.type == null || pet.type == "alpha_cell") {
                when (pet.status) {
                    "level_up" -> {
                        statusText = getString(upgradingStatusTextList.random())
                        binding?.actionButton?.setTextColor(Color.parseColor("#00FDBD"))
                        // A null levelUpSuccessAt becomes 0, which makes the remaining time
                        // negative, so onActive is called at once.
                        setLevelUpgradingCounter(pet.id, pet.levelUpSuccessAt ?: 0L)
                        isUpgradingAnimation = true
                    }
                    "frozen" -> {
                        statusText = getString(R.string.roo_mood_text_rest_status_1)
                        actionButtonText = getString(R.string.roo_profile_button_disable_frozen)
                        actionButton.setTextColor(Color.parseColor("#BBBBBB"))
                    }
                    else -> {
                        statusText = pet.messages.random()
                        buttonIconRes = R.drawable.ic_roo_profile_action_button_feed
                        onActionButtonClick = View.OnClickListener { viewModel.inputs.onFeed(pet) }
                        binding?.actionButton?.setTextColor(Color.WHITE)
                        actionButtonText = getString(R.string.roo_profile_button_feed)
                    }
                }
            } else {
                statusText = pet.messages.random()
                actionButtonText = getString(R.string.roo_profile_button_coming_soon)
                actionButton.setTextColor(Color.parseColor("#BBBBBB"))
            }
            // While upgrading, the Lottie background is hidden and paused and Glide loads the
            // upgrading animation into upgradingImageView. Otherwise the background plays and the
            // Glide request on that view is cleared, so no upgrading frame is left behind.
            if (isUpgradingAnimation) {
                binding?.apply {
                    backgroundLottieAnimationView.visibility = View.INVISIBLE
                    backgroundLottieAnimationView.pauseAnimation()
                    upgradingImageView.visibility = View.VISIBLE
                    Glide.with(upgradingImageView)
                        .load(R.drawable.anim_roo_profile_upgrading)
                        .into(upgradingImageView)
                }
            } else {
                binding?.apply {
                    backgroundLottieAnimationView.visibility = View.VISIBLE
                    backgroundLottieAnimationView.playAnimation()
                    upgradingImageView.visibility = View.INVISIBLE
                    Glide.with(upgradingImageView).clear(upgradingImageView)
                }
            }
            changeStatusText(statusText)
            // Applied after the branches so the button is enabled exactly when a click listener
            // exists, i.e. only for a feedable pet. In the level_up branch the text is null here;
            // countdown writes are posted coroutines, so they land after this assignment.
            actionButton.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), buttonIconRes))
            actionButton.setOnClickListener(onActionButtonClick)
            actionButton.text = actionButtonText
            actionButton.isEnabled = onActionButtonClick != null
        }
    }

    private fun showMiningRecord() {
        IntentUtils.startMiningRecord(requireContext())
    }

    /**
     * Plays a one-shot upgraded GIF over the pet: the background is paused and hidden and the
     * button shows the upgrading label. The pager position is captured first. When the GIF ends,
     * the background returns and the image is cleared. onScroll is resent for that index only if
     * the live binding still shows the same page, so a swipe during the animation or a destroyed
     * view skips it.
     */
    private fun playUpgradedAnim(): ViewTarget<ImageView, GifDrawable>? {
        return binding?.let { binding ->
            binding.backgroundLottieAnimationView.pauseAnimation()
            binding.backgroundLottieAnimationView.visibility = View.INVISIBLE
            binding.actionButton.text = getString(R.string.roo_profile_button_disable_upgrading)
            binding.upgradingImageView.visibility = View.VISIBLE
            val index = binding.rooImageViewPager?.currentItem
            Glide.with(binding.upgradingImageView)
                .asGif()
                .load(R.drawable.anim_roo_profile_upgraded)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Play the upgraded animation once, then restore the background animation
                        resource.setLoopCount(1)
                        // Registered on the loaded GifDrawable itself, so it fires when that
                        // single loop ends.
                        val callback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                binding.apply {
                                    backgroundLottieAnimationView.visibility = View.VISIBLE
                                    backgroundLottieAnimationView.playAnimation()
                                    upgradingImageView.visibility = View.INVISIBLE
                                    Glide.with(upgradingImageView).clear(upgradingImageView)
                                    if (index != null && index == this@RooProfileFragment.binding?.rooImageViewPager?.currentItem) {
                                        viewModel.inputs.onScroll(index)
                                    }
                                }
                            }
                        }
                        resource.registerAnimationCallback(callback)
                        // Returning false lets Glide still place the drawable into
                        // upgradingImageView, which starts playback.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's target; no end
                        // callback exists in this case.
                        return false
                    }
                })
                .into(binding.upgradingImageView)
        }
    }

    /**
     * remaining is until minus the current time. When it is zero or less, onActive is sent
     * immediately and the button text is posted. Otherwise a countdown ticks every 1000 ms until
     * until.
     */
    private fun setLevelUpgradingCounter(petId: String, until: Long) {
        val remaining = until - System.currentTimeMillis()
        if (remaining <= 0) {
            viewModel.inputs.onActive(petId)
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.actionButton?.text = "00:00:-1"
            }
        } else {
            levelUpgradingTimer = object : CountDownTimer(remaining, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Splits the milliseconds into parts: 3,725,000 ms gives 1 h, 2 min and 5 s,
                    // shown as "01:02:05". Hours are not capped, so 100 or more hours show three
                    // digits.
                    val hr = millisUntilFinished / 3600000
                    val min = (millisUntilFinished % 3600000) / 60000
                    val sec = (millisUntilFinished % 60000) / 1000
                    val shownText = String.format("%02d:%02d:%02d", hr, min, sec)
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding?.actionButton?.text = shownText
                    }
                }

                // At the end the label switches to the upgrading text through a posted coroutine,
                // and onActive is sent for the same pet id.
                override fun onFinish() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding?.actionButton?.text = getString(R.string.roo_profile_button_disable_upgrading)
                    }
                    viewModel.inputs.onActive(petId)
                }
            }.also { it.start() }
        }
    }

    /**
     * Cancels and forgets the countdown; with no timer it only leaves the field null. Called
     * before every card redraw, on the empty view and on pause.
     */
    private fun finishTimer() {
        levelUpgradingTimer?.cancel()
        levelUpgradingTimer = null
    }

    /**
     * Confirming sends active(pet.id); the cancel button is given no action.
     */
    private fun showSetActiveDialog(pet: NFTPet) {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_switch_nft))
            .setDesc(getString(R.string.dialog_text_description_switch_nft))
            .setPositiveButton(getString(R.string.dialog_button_switch_nft_confirm), object: DialogAction() {
                override fun action() {
                    viewModel.inputs.active(pet.id)
                }
            })
            .setNegativeButton(getString(R.string.dialog_button_switch_nft_cancel))
            .show(childFragmentManager)
    }

    /**
     * The dialog's confirm sends feed(pet.id), separate from onFeed(pet), which the action button
     * sends. Both dialogs here use childFragmentManager, so they belong to this fragment.
     */
    private fun showFeedDialog(pet: NFTPet, consumables: PetConsumables) {
        FeedDialog.Builder()
            .setPet(pet)
            .setConsumables(consumables)
            .setOnFeed(object : DialogAction() {
                override fun action() {
                    viewModel.inputs.feed(pet.id)
                }
            })
            .show(childFragmentManager)
    }

    private fun showComingSoonDialog() {
        CommonDialog.Builder()
            .setImage(R.drawable.ic_roo_profile_coming_soon)
            .setTitle(R.string.dialog_text_title_level_up_coming_soon)
            .setDesc(R.string.dialog_text_description_level_up_coming_soon)
            .setPositiveButton(R.string.dialog_button_level_up_coming_soon_confirm)
            .singleButton()
            .show(childFragmentManager)
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not found; that is
     * caught and reported as false, and any successful lookup returns true.
     */
    private fun isMetamaskInstalled(): Boolean {
        val packageManager = requireContext().packageManager
        return try {
            packageManager.getApplicationInfo("io.metamask", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
