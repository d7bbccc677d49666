/*
 * Shows the chat room list along with a loading indicator, a socket-status strip, a notification
 * badge, an instant-match button and one ad slot, and turns user taps into view-model inputs.
 * onCreateView calls setupUI to configure the views, then setupBinding to subscribe to the
 * activity-scoped ChatRoomListViewModel and MainViewModel through LiveData, RxJava and a
 * lifecycle-bound coroutine. User actions go back to the view model as inputs. One-off results
 * come back as UiEvent values that handleUi dispatches. The ads stream drives the ad slot: setAd
 * chooses an in-house, native or collapsible banner ad, and hideAdView collapses the slot when
 * there is no ad or a load fails.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentChatRoomListBinding
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.model.BannerAdsWrapper
import me.selledex.uc.model.ChatListAd
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.model.RStar
import me.selledex.uc.model.SaveStreakErrorResponse
import me.selledex.uc.module.chatRoomList.ChatRoomListViewModel.UiEvent
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialog
import me.selledex.uc.module.maintab.MainViewModel
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.userProfile.UserProfileActivity

/**
 * Implementing ChatRoomListAdapter.Delegate sends row clicks and long presses straight back to
 * this fragment, which forwards them to the view model or opens a bottom sheet.
 */
class ChatRoomListFragment : BaseHiltChatRoomListFragment<FragmentChatRoomListBinding>(), ChatRoomListAdapter.Delegate {

    companion object {
        const val TAG = "ChatRoomListFragment"
    }

    /**
     * Holds the banner currently placed in bannerContainer, either newly built or taken back from
     * the view model. onPause detaches it and clears this field, so it is non-null only between
     * loadCollapsibleBannerAd and the next pause.
     */
    private var adview: AdView? = null
    /**
     * Holds the last native ad that AdLoader delivered, so that hideAdView can destroy it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * activityViewModels scopes both view models to the host activity. Their state, including the
     * AdView handed to saveAdView, therefore outlives this fragment's view.
     */
    internal val viewModel: ChatRoomListViewModel.Type by activityViewModels<ChatRoomListViewModel.ViewModel>()

    private val mainViewModel: MainViewModel.Type by activityViewModels<MainViewModel.ViewModel>()
    /**
     * Created once per fragment instance rather than once per view, so its rows survive view
     * recreation. setupUI attaches it to each new recycler view.
     */
    private val adapter = ChatRoomListAdapter(this)


    /**
     * Views are configured first and streams subscribed second. Every observer below is tied to
     * viewLifecycleOwner, so all of them stop when this view is destroyed.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onStart() {
        super.onStart()
        // Sends the start signal to the view model as a Unit event. What it triggers is decided
        // there, as is the resume signal below.
        viewModel.inputs.onStart.accept(Unit)
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume.accept(Unit)
    }

    private fun setupUI() {
        (activity as? NavigationHost)?.showBottomTab()

        binding?.contentLoadingProgressBar?.apply {
            // SRC_ATOP tints the spinner with colorPrimaryLight while keeping the drawable's own
            // alpha shape.
            indeterminateDrawable.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(
                    R.color.colorPrimaryLight.getColor(requireContext()),
                    BlendModeCompat.SRC_ATOP
                )
        }

        binding?.notificationImageView?.setOnClickListener {
            // Hides the badge as soon as the user taps, instead of waiting for
            // notificationListBadge to emit false. A later true emission shows it again.
            binding?.notificationBadgeView?.visibility = View.INVISIBLE
            IntentUtils.startNotificationList(requireContext())
        }

        binding?.recyclerView?.apply {
            // Typical set up for RecyclerView
            layoutManager =
                object : LinearLayoutManager(requireContext()) {}.also { it.orientation = RecyclerView.VERTICAL }
            (itemAnimator as? SimpleItemAnimator)?.apply { supportsChangeAnimations = false }
            // Tells RecyclerView that adapter changes never alter its own size, so it skips
            // re-measuring on each update.
            setHasFixedSize(true)
            adapter = this@ChatRoomListFragment.adapter
        }

        binding?.instantMatchButton?.setOnClickListener {
            // The view model decides whether an instant chat may start. Any outcome arrives later
            // as a UiEvent in handleUi.
            viewModel.inputs.verifyPhotoBeforeInstantChat()
        }
    }

    private fun showSaveStreakDialog(chatRoomId: String, rStar: RStar, displayName: String, streak: Int) {
        // Shown on parentFragmentManager, the same manager on which
        // Fragment.setFragmentResultListener registers REQUEST_KEY_CONFIRM below. A result the
        // dialog posts there therefore reaches that listener.
        SaveStreakDialog.newInstance(chatRoomId, rStar, displayName, streak).show(parentFragmentManager, "SaveStreakDialog")
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels
            // it on stop, so no list state is processed while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect { handleUi(it) }
            }
        }

        // true means connected and hides the disconnected strip; false shows it.
        viewModel.outputs.socketStatus.observe(viewLifecycleOwner) { isConnected ->
            binding?.socketStatusFrameLayout?.visibility = if (isConnected) View.GONE else View.VISIBLE
        }

        mainViewModel.outputs.notificationListBadge.observe(viewLifecycleOwner) { hasNoti ->
            binding?.notificationBadgeView?.visibility = if (hasNoti) View.VISIBLE else View.INVISIBLE
        }

        // The adapter is passed to chatRoomsObserver, so each room list emission can be handed to
        // the same adapter that setupUI attached.
        viewModel.outputs.chatRooms.observe(viewLifecycleOwner, chatRoomsObserver(adapter))

        // Each emission wraps a nullable BannerAdsWrapper, and setAd treats a null value as no ad.
        // The work is moved to the main thread because setAd touches views, and bindToLifecycle
        // disposes the subscription along with the view lifecycle.
        viewModel.outputs.ads
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                setAd(it.value)
            }

        // distinctUntilChanged drops repeated loading states, so the animation is not restarted
        // for consecutive true values.
        viewModel.outputs.isLoading()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                binding?.apply {
                    if (it) {
                        contentLoadingProgressBar.show()
                        // The full-screen animation appears only when the adapter holds no rows,
                        // for example on the first load. A refresh over existing rows shows only
                        // the progress bar.
                        if (adapter.data.isEmpty()) {
                            loadingAnimationView.playAnimation()
                            loadingAnimationView.visibility = View.VISIBLE
                        }
                    } else {
                        contentLoadingProgressBar.hide()
                        loadingAnimationView.pauseAnimation()
                        loadingAnimationView.visibility = View.GONE
                    }
                }
            }

        viewModel.outputs.instantMatchStatus.observe(viewLifecycleOwner, ::updateInstantMatchButtonStatus)

        // Both KEY_CHAT_ROOM_ID and KEY_DISPLAY_NAME must be present, otherwise the result is
        // dropped silently. A missing KEY_STREAK reads as 0, because that is the default of
        // Bundle.getInt.
        setFragmentResultListener("REQUEST_KEY_CONFIRM") { _, bundle ->
            val chatRoomId = bundle.getString("KEY_CHAT_ROOM_ID")
            val displayName = bundle.getString("KEY_DISPLAY_NAME")
            val streak = bundle.getInt("KEY_STREAK")

            if (chatRoomId != null && displayName != null) {
                viewModel.inputs.saveStreak(chatRoomId, displayName, streak)
            }
        }
    }

    private fun showInsufficientRStarDialog() {
        CommonDialog.Builder()
            .setTitle(R.string.dialog_not_enough_rstar_text_title)
            .setDesc(R.string.dialog_not_enough_rstar_text_description)
            .setPositiveButton(R.string.dialog_double_check_spend_rstar_button_confirm)
            .singleButton()
            .show(childFragmentManager)
    }

    private fun showDuplicateSaveStreakDialog(saveStreakErrorResponse: SaveStreakErrorResponse?) {
        CommonDialog.Builder()
            .setTitle(R.string.save_streak_fail_repeated_dialog_text_title)
            .setDesc(
                getString(
                    R.string.save_streak_fail_repeated_dialog_text_description,
                    saveStreakErrorResponse?.buyerName,
                    saveStreakErrorResponse?.savedMutualMessageDays,
                    saveStreakErrorResponse?.savedMutualMessageDays
                )
            )
            .setPositiveButton(R.string.dialog_double_check_spend_rstar_button_confirm)
            .singleButton()
            .show(childFragmentManager)
    }

    /**
     * Single dispatch point for one-off events from the view model. Each branch only starts an
     * activity or shows a dialog and keeps no state in this fragment.
     */
    internal fun handleUi(event: UiEvent) {
        when (event) {
            is UiEvent.UserProfile -> {
                IntentUtils.startUserProfile(
                    requireContext(),
                    UserProfileActivity.Via.CHAT_LIST_AVATAR_CLICKED,
                    event.userId,
                    event.isFriend,
                    UserProfileActivity.EventTrackingVia.CHAT_LIST
                )
            }
            is UiEvent.ChatRoom -> {
                IntentUtils.openChatRoom(requireActivity(), event.chatRoomId)
            }
            is UiEvent.InstantChatFilter -> {
                // childFragmentManager ties the filter dialog to this fragment rather than to the
                // activity.
                InstantChatFilterDialog.show(childFragmentManager)
            }
            is UiEvent.InstantMatching -> {
                startActivity(Intent(requireActivity(), InstantMatchActivity::class.java))
            }
            is UiEvent.SaveStreakSuccess -> {
                showSaveStreakSuccessDialog(event.displayName, event.streak)
            }
            is UiEvent.DuplicateSaveStreakError -> {
                showDuplicateSaveStreakDialog(event.saveStreakErrorResponse)
            }
            is UiEvent.InsufficientRStarError -> {
                showInsufficientRStarDialog()
            }
            is UiEvent.ShowSaveStreakDialog -> {
                showSaveStreakDialog(event.chatRoomId, event.rStar, event.displayName, event.streak)
            }
            is UiEvent.ShowAuthmeDialog -> {
                (activity as NavigationHost).showPhotoVerifiedDialog()
            }
        }
    }

    private fun showSaveStreakSuccessDialog(displayName: String, streak: Int) {
        CommonDialog.Builder()
            .setTitle(R.string.save_streak_successfully_text_title)
            .setDesc(
                getString(
                    R.string.save_streak_successfully_text_description,
                    displayName,
                    streak
                )
            )
            .setPositiveButton(R.string.save_streak_successfully_button_confirm)
            .singleButton()
            .show(childFragmentManager)
    }

    /**
     * Decision table: if the wrapper or its chatListAd is null, the whole slot is hidden.
     * Otherwise the in-house layout shows only for non-AdMob ads, and the native view only for
     * non-collapsible ones. For example, isAdMob=true with isCollapsible=true hides both layouts
     * and loads a banner into bannerContainer, while isAdMob=true with isCollapsible=false shows
     * only the native view and loads a native ad.
     */
    private fun setAd(ad: BannerAdsWrapper?) {
        // binding is null whenever no view exists, so an emission that arrives at that point is
        // ignored.
        val binding = binding ?: return
        val chatListAd = ad?.chatListAd

        if (ad == null || chatListAd == null) {
            hideAdView()
        } else {
            binding.adFrameLayout.visibility = View.VISIBLE
            binding.selledexAdConstraintLayout.visibility = if (!chatListAd.isAdMob) View.VISIBLE else View.GONE
            binding.nativeAdView.visibility = if (ad.isCollapsible) View.GONE else View.VISIBLE

            if (chatListAd.isAdMob) {
                if (ad.isCollapsible) {
                    loadCollapsibleBannerAd()
                } else {
                    loadNativeAd()
                }
            } else {
                loadSelledexAd(chatListAd)
            }

            // The close button only reports the tap to the view model; nothing is hidden here.
            binding.closeAdImageView.setOnClickListener {
                viewModel.inputs.onCloseAdsClicked()
            }
        }
    }

    private fun loadSelledexAd(chatListAd: ChatListAd) {
        binding?.apply {
            // The listener is replaced on every bind, so a tap reports only the latest ad's id.
            // The id is recorded before routing. A url containing "typeform" goes to
            // openTypeformAd through launch with Dispatchers.IO, a callToAction of "browser" opens
            // the external browser, and any other url opens in the in-app web view. A null url
            // records the click and does nothing else.
            selledexAdConstraintLayout.setOnClickListener {
                viewModel.inputs.onAdClicked.accept(chatListAd.id)
                chatListAd.url?.let { url ->
                    if (url.contains("typeform")) {
                        launch(Dispatchers.IO) {
                            openTypeformAd(url, this@ChatRoomListFragment)
                        }
                    } else if (chatListAd.callToAction == "browser") {
                        IntentUtils.openUrl(requireContext(), url)
                    } else {
                        IntentUtils.startWebView(requireContext(), "", url)
                    }
                }
            }

            ImageUtils.show(chatListAd.imageUrl, adImageView)
            adTextView.text = chatListAd.text
        }
    }

    private fun loadNativeAd() {
        // Places the AdChoices icon in the bottom-right corner of the native ad.
        val nativeAdOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
            .build()

        AdLoader.Builder(
            requireContext(),
            requireContext().getString(R.string.admob_chat_list_banner_native)
        )
            .forNativeAd { nativeAd ->
                this.nativeAd?.destroy()
                binding?.selledexAdConstraintLayout?.visibility = View.GONE
                // Each asset view is registered on nativeAdView before setNativeAd is called, so
                // the ads SDK can attribute impressions and clicks to those views.
                this.nativeAd = nativeAd
                binding?.headlineTextView?.text = nativeAd.headline
                binding?.nativeAdView?.headlineView = binding?.headlineTextView
                binding?.bodyTextView?.text = nativeAd.body
                binding?.nativeAdView?.bodyView = binding?.bodyTextView
                binding?.advertiserTextView?.text = nativeAd.advertiser
                binding?.nativeAdView?.advertiserView = binding?.advertiserTextView

                // Glide loads the icon only when it has a uri. The image view is registered as the
                // ad's imageView whether or not an icon exists.
                val icon = nativeAd.icon
                icon?.uri?.let { uri ->
                    binding?.nativeAdImageView?.let {
                        Glide
                            .with(it)
                            .load(uri)
                            .into(it)
                    }
                }

                binding?.nativeAdView?.imageView = binding?.nativeAdImageView
                binding?.nativeAdView?.setNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A failed native load collapses the whole ad slot, not just the native view.
                    hideAdView()
                }
            })
            .withNativeAdOptions(nativeAdOptions)
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun onPause() {
        // The banner is detached from the container on every pause. The reference given to
        // saveAdView is not touched here, so loadCollapsibleBannerAd can put the same view back on
        // the next ads emission.
        adview?.let {
            binding?.bannerContainer?.removeView(it)
        }
        adview = null
        super.onPause()
    }

    override fun onDestroyView() {
        nativeAd?.destroy()
        nativeAd = null
        // The kept banner was built on this activity: when it is recreated, the banner goes with
        // it and the new view builds its own.
        if (requireActivity().isChangingConfigurations) {
            viewModel.outputs.adView.value?.destroy()
            viewModel.inputs.saveAdView(null)
        }
        super.onDestroyView()
    }

    /**
     * On the first call the banner is built and sized by UiUtils.getAdSize from the container's
     * current width and the screen density. It is then attached, requested with the network extra
     * collapsible=top, and handed to the view model. Later calls, while the view model still holds
     * that view, only move it back into the container without a new request.
     */
    private fun loadCollapsibleBannerAd() {
        binding?.apply {
            if (viewModel.outputs.adView.value == null) {
                adview = AdView(requireContext()).apply {
                    adUnitId = getString(R.string.admob_chat_list_collapsible_banner)
                    setAdSize(
                        UiUtils.getAdSize(
                            requireContext(),
                            requireActivity(),
                            bannerContainer.width.toFloat(),
                            requireContext().resources.displayMetrics.density
                        )
                    )
                    // Emptying the container first ensures it never holds two banners.
                    bannerContainer.removeAllViews()
                    bannerContainer.addView(this)
                    val extras = Bundle().apply {
                        putString("collapsible", "top")
                    }
                    val adRequest = AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        .build()
                    this.loadAd(adRequest)
                    viewModel.inputs.saveAdView(this)

                    // The failure listener is set after loadAd, and a failure collapses the whole
                    // slot.
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            hideAdView()
                        }
                    }
                }
            } else {
                // The view that saveAdView stored.
                adview = viewModel.outputs.adView.value
                bannerContainer.removeAllViews()
                bannerContainer.addView(adview)
            }
        }
    }

    /**
     * Hides all three ad layouts, empties the banner container when a banner is attached, and
     * releases any native ad.
     */
    private fun hideAdView() {
        binding?.apply {
            adFrameLayout.visibility = View.GONE
            nativeAdView.visibility = View.GONE
            selledexAdConstraintLayout.visibility = View.GONE

            if (adview != null) {
                bannerContainer.removeAllViews()
            }

            nativeAd?.destroy()
        }
    }

    /**
     * Maps the status string to button text. "paired" and "stop" show
     * chat_list_button_instant_match, and "expiredFail" and "matchedFail" show
     * chat_list_button_instant_match_failed. Every other value, including unknown ones, shows
     * chat_list_button_instant_matching.
     */
    internal fun updateInstantMatchButtonStatus(status: String) {
        binding?.instantMatchButton?.text = when (status) {
            "paired" -> getString(R.string.chat_list_button_instant_match)
            "expiredFail" -> getString(R.string.chat_list_button_instant_match_failed)
            "stop" -> getString(R.string.chat_list_button_instant_match)
            "matchedFail" -> getString(R.string.chat_list_button_instant_match_failed)
            else -> getString(R.string.chat_list_button_instant_matching)
        }
    }

    // ChatRoomListAdapter.Delegate

    override fun onAvatarClicked(chatRoom: ChatRoom) {
        // Avatar and row taps are only forwarded. The resulting navigation comes back as a
        // UserProfile or ChatRoom event in handleUi.
        viewModel.inputs.onAvatarClicked.accept(chatRoom)
    }

    override fun onChatRoomClicked(chatRoom: ChatRoom) {
        viewModel.inputs.onChatRoomClicked.accept(chatRoom)
    }

    override fun onSaveButtonClicked(chatRoomId: String, displayName: String, streak: Int) {
        viewModel.inputs.onSaveButtonClicked(chatRoomId, displayName, streak)
    }

    /**
     * Builds a bottom sheet with a single option. A room with isPin == true offers unpin, while
     * false or null offers pin, and chatRoomOptionAction supplies the click action. The binding
     * check skips the sheet once the view is gone.
     */
    override fun onLongClick(chatRoom: ChatRoom) {
        binding?.let {
            val options = BottomSheetOptionsDialog.Builder()
            val optionText = if (chatRoom.isPin == true) {
                getString(R.string.bottom_sheet_unpin_chatroom)
            } else {
                getString(R.string.bottom_sheet_pin_chatroom)
            }

            options.add(
                BottomSheetOptionsDialog.ButtonItem(
                    title = optionText,
                    action = chatRoomOptionAction(chatRoom, this)
                )
            )
            options.show(parentFragmentManager)
        }
    }
}

/**
 * Opens a typeform ad link once the signed-in user's details are filled into it.
 */
internal suspend fun openTypeformAd(url: String, fragment: ChatRoomListFragment) {
    UiUtils.loadTypeformLinks(url) {
        IntentUtils.openUrl(fragment.requireContext(), it)
    }
}

/**
 * The long-press option: unpins a pinned room, pins any other. Rooms without an id are ignored.
 */
internal fun chatRoomOptionAction(chatRoom: ChatRoom, fragment: ChatRoomListFragment): DialogAction =
    object : DialogAction() {
        override fun action() {
            val roomId = chatRoom.id ?: return
            if (chatRoom.isPin == true) {
                fragment.viewModel.inputs.unpinChatRoom(roomId)
            } else {
                fragment.viewModel.inputs.pinChatRoom(roomId)
            }
        }
    }
