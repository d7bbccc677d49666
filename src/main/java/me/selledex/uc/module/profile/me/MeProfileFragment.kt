/*
 * Shows the signed-in user's own profile: a header card with avatar, bio, likes, tags,
 * verification state and badge, an NFT collection strip, and a three-tab pager of feeds. Data
 * flows one way from ProfileViewModel outputs into the views. meLiveData fills the header, each
 * non-null meFlow value rebuilds the pager, nftsLiveData fills the NFT strip and can jump to the
 * third tab, and uiEvent drives one-off actions. onCreateView registers the settings launcher
 * before setupUI wires the listeners that use it, and only then starts the observers. The
 * empty-state view follows UserStatusViewModel's myPostEmptyStatus, but only while the first tab
 * is shown.
 */
package me.selledex.uc.module.profile.me

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMeProfileBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.setupProfileChips
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment
import me.selledex.uc.module.nftcollections.NFTCollectionsRecyclerViewAdapter
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.setting.SettingActivity
import me.selledex.uc.module.userProfile.UserStatusViewModel

/**
 * Also receives NFT item clicks as the adapter's delegate and passes them to the view model.
 */
class MeProfileFragment : MeProfileHiltFragment<FragmentMeProfileBinding>(), NFTCollectionsRecyclerViewAdapter.Delegate {
    /**
     * Scoped to the host activity, so this fragment shares these instances with the activity's
     * other fragments and they outlive view recreation.
     */
    internal val viewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()
    private val userStatusViewModel: UserStatusViewModel.Type by activityViewModels<UserStatusViewModel.ViewModel>()

    /**
     * Created once per fragment instance and attached again to each new view in setupUI.
     */
    private val nftRecyclerViewAdapter = NFTCollectionsRecyclerViewAdapter()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the empty view in step with the tab after every page change.
            checkAndShowEmptyView(position)
        }
    }

    /**
     * Tap counter for the avatar gesture; it counts taps inside the current one-second window.
     */
    private var count: Int = 0
    /**
     * Start time of the current tap window; 0 means no tap has been seen yet.
     */
    private var startMillis: Long = 0

    /**
     * Assigned in onCreateView before setupUI installs the settings button listener that launches
     * it.
     */
    private lateinit var settingActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Order matters here: the launcher must exist before setupUI's listener can use it, and the
     * views must be wired before the observers start pushing data.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        settingActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()

        // Forwarded only after super.onResume, so the view model sees the fragment fully resumed.
        viewModel.inputs.onResume.accept(Unit)
    }

    override fun onPause() {
        // Forwarded before super.onPause, while the fragment is still in the resumed state.
        viewModel.inputs.onPause()

        super.onPause()
    }

    //region UI
    private fun setupUI() {
        // The binding is null when no view exists; nothing is wired in that case.
        val binding = binding ?: return

        // layoutTransition is dereferenced directly, so both containers must already have one from
        // the layout. Enabling CHANGING also animates size changes of the children.
        binding.containerConstraintLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.profileLayout.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        val profileLayout = binding.profileLayout
        profileLayout.settingButton.visibility = View.VISIBLE
        profileLayout.accountVerifyButton.setOnClickListener { view ->
            Analytics.Builder().logEvent(view.context, "profile_verify_button_clicked")

            val action = MeProfileFragmentDirections.navigateToCitizenFragment()
            findNavController().navigate(action)
        }
        profileLayout.avatarImageView.setOnClickListener {
            Analytics.Builder().logEvent(context, "avatar_clicked")
        }
        profileLayout.settingButton.setOnClickListener {
            settingActivityLauncher.launch(Intent(activity, SettingActivity::class.java))
        }
        profileLayout.testGroupCardView.visibility = View.GONE
        // Seven taps on the avatar within a second reveal the test group card
        profileLayout.avatarImageView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val touchTime = System.currentTimeMillis()
                // The window is measured from its first tap, not from the previous tap. For
                // example, taps at t, t+150, …, up to t+900 reach 7, while a tap at t+1200 starts
                // a new window with count 1.
                if (startMillis == 0L || (touchTime - startMillis) > 1000) {
                    startMillis = touchTime
                    count = 1
                } else {
                    count++
                }
                if (count == 7) {
                    profileLayout.testGroupCardView.visibility = View.VISIBLE
                    // Removing the listener makes the reveal one-shot for this view.
                    profileLayout.avatarImageView.setOnTouchListener(null)
                }
            }
            false
        }
        profileLayout.editProfileButton.setOnClickListener {
            val action = MeProfileFragmentDirections.navigateToEditProfileFragment()
            findNavController().navigate(action)
        }
        profileLayout.nftConstraintLayout.setOnClickListener {
            // Does nothing if the fragment is no longer attached to a context.
            context?.let { context ->
                IntentUtils.startWalletManager(context)
            }
        }

        // Setup NFTs collection UI
        nftRecyclerViewAdapter.delegate = this
        val nftCollectionsLayout = binding.profileLayout.nftCollectionsLayout
        UiUtils.setupProfileNFTCollections(nftCollectionsLayout, nftRecyclerViewAdapter)

        // 新聞發布的按鈕監聽
        binding.publishNewsFeedButton.setOnClickListener {
            (activity as? NavigationHost)?.navigateToFeedEditor()
        }
    }
    //endregion

    //region Binding
    private fun setupBinding() {
        // uiEvent is collected only while the view is at least STARTED. The collection is
        // cancelled on stop and restarted on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are dropped, and every non-null Me rebuilds the pager through
            // setupTabLayout.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.meFlow
                    .mapNotNull { it }
                    .collect(::setupTabLayout)
            }
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.outputs.meLiveData.observe(viewLifecycleOwner, ::setupMe)

        viewModel.outputs.nftsLiveData.observe(viewLifecycleOwner) { nfts ->
            val nftCollectionsLayout = binding?.profileLayout?.nftCollectionsLayout
            UiUtils.setProfileNFTCollections(nftCollectionsLayout, nftRecyclerViewAdapter, nfts)

            // 最後看第三個ViewPager
            val selectedPosition = viewModel.outputs.viewPagerPosition.value
            // A pending request to show the third tab is honoured here. Both steps are posted so
            // they run after the current layout pass.
            if (selectedPosition == 2) {
                binding?.let {
                    it.viewPager.post { it.viewPager.currentItem = 2 }
                    it.appBarLayout.post {
                        it.appBarLayout.setExpanded(false, false)
                        // Resetting the request to 0 makes the jump happen once, not on every
                        // later NFT update.
                        viewModel.inputs.moveToViewPagerPosition(0)
                    }
                }
            }
        }

        userStatusViewModel.outputs.myPostEmptyStatus.observe(viewLifecycleOwner) {
            // The empty view belongs only to the first tab; on other tabs this status is ignored
            // until checkAndShowEmptyView runs on a page change.
            if (binding?.viewPager?.currentItem == 0) {
                showEmptyView(it)
            }
        }
    }

    private fun showEmptyView(show: Boolean) {
        this.binding?.emptyConstraintLayout?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun checkAndShowEmptyView(position: Int) {
        // 目前empty view只有在第一頁有需要顯示
        if (position == 0) {
            // A null status leaves the empty view as it is.
            userStatusViewModel.outputs.myPostEmptyStatus.value?.let {
                showEmptyView(it)
            }
        } else {
            showEmptyView(false)
        }
    }

    /**
     * requireContext is safe here because events are collected only while the view is STARTED, so
     * the fragment is attached.
     */
    private fun handleUi(event: ProfileViewModel.UiEvent) {
        when (event) {
            is ProfileViewModel.UiEvent.SetActivePet -> {
                // Skipped when the view or the pet image view is gone.
                binding?.profileLayout?.petImageView?.run {
                    Glide.with(this)
                        .load(event.pet.imageUrl)
                        .centerInside()
                        .into(this)
                    this.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.floating))
                }
            }
            is ProfileViewModel.UiEvent.ClaimAvatar -> {
                IntentUtils.openUrl(requireContext(), event.url)
            }
            is ProfileViewModel.UiEvent.OpenNFTDetail -> {
                IntentUtils.nftDetails(requireContext(), event.nfts, event.index)
            }
        }
    }

    /**
     * Shows exactly one of the two avatar sections, chosen by isCustomAvatar. The birthday marker
     * inside the hidden section is always set to GONE.
     */
    private fun setupMe(me: Me) {
        val binding = binding ?: return
        val profileLayout = binding.profileLayout ?: return

        val context = requireContext()
        val displayText = me.getAvatarText(context)
        if (me.isCustomAvatar) {
            profileLayout.citizenAvatarSectionConstraintLayout.visibility = View.VISIBLE
            profileLayout.normalAvatarSectionConstraintLayout.visibility = View.GONE
            Glide.with(profileLayout.citizenAvatarBgImageView)
                .asGif().load(R.drawable.citizen_bg).into(profileLayout.citizenAvatarBgImageView)
            Glide.with(profileLayout.citizenAvatarImageView)
                .load(me.avatarUrl).into(profileLayout.citizenAvatarImageView)
            profileLayout.citizenAvatarTextView.text = displayText

            profileLayout.normalBirthdayImageView.visibility = View.GONE
            profileLayout.citizenBirthdayImageView.visibility = if (me.todayIsBirthday()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            profileLayout.citizenBirthdayImageView.visibility = View.GONE
            profileLayout.normalBirthdayImageView.visibility = if (me.todayIsBirthday()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            profileLayout.citizenAvatarSectionConstraintLayout.visibility = View.GONE
            profileLayout.normalAvatarSectionConstraintLayout.visibility = View.VISIBLE
            me.avatarUrl?.let { avatarUrl ->
                ImageUtils.show(avatarUrl, profileLayout.avatarImageView)
            }
            profileLayout.avatarTextView.text = displayText
        }

        // Test Group
        var displayTestGroupString = ""
        // Each entry is followed by a comma and two spaces, and dropLast(3) trims the last
        // separator. For example, [A, B] becomes "A,  B,  " and then "A,  B"; an empty list stays
        // "".
        me.testGroup.forEach {
            displayTestGroupString += "$it,  "
        }
        profileLayout.testGroupTextView.text = displayTestGroupString.dropLast(3)

        // Bio Text
        profileLayout.bioTextView.visibility = if (!me.aboutMe.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A null or empty aboutMe hides the view.
        profileLayout.bioTextView.text = me.aboutMe

        // Total Like
        profileLayout.totalLikesNumberTextView.text = me.likeCount.toString()

        // Pet
        profileLayout.nftConstraintLayout.visibility = View.VISIBLE

        // Buttons
        profileLayout.editProfileButton.visibility = View.VISIBLE
        profileLayout.accountVerifyButton.visibility = View.VISIBLE

        // Interests
        val tags = mutableListOf<Tag>()
        // A null flag or one equal to ❓ adds no nationality tag.
        val nationalityTag = me.flagEmoji?.takeIf { it != "❓" }?.let { Tag(TagType.NATIONALITY, it) }
        if (nationalityTag != null) tags.add(nationalityTag)

        // At most five interests are kept, in their original order. Together with the optional
        // nationality and safe-mode tags, that makes at most seven chips.
        val interests = me.interestTags
            .map { Tag(TagType.INTEREST, it.name) }
            .take(5)
        tags.addAll(interests)

        // No tag is added when the code is null or has no mapped string.
        me.safeModeCode?.let { SafeModeCode.getStringIdByValue(it) }?.let { stringId ->
            tags.add(Tag(TagType.SAFE_MODE, getString(stringId)))
        }

        profileLayout.interestTagsChipGroup.setupProfileChips(tags, null)

        // Citizen Section
        profileLayout.accountStatusTextView.text = getString(
            if (me.isDIDVerified == true) R.string.profile_text_verified_account
            else R.string.profile_text_unknown_account
        )
        val endImageId = if (me.isDIDVerified == true) R.drawable.ic_citizen_mark else R.drawable.ic_unknown
        val endImageDrawable = ContextCompat.getDrawable(requireContext(), endImageId)
        profileLayout.statusEndImageView.setImageDrawable(endImageDrawable)

        // DID Score Rank Status
        me.didScoreRank?.type?.let { type ->
            if (type in 1..16) {
                Glide.with(profileLayout.accountStatusImageView)
                    .load(ImageUtils.getDidScoreRankIconUrl(type))
                    .into(profileLayout.accountStatusImageView)
            } else {
                profileLayout.accountStatusImageView.setImageResource(R.drawable.ic_unknown_badge)
            }
        }

        // Meet Preference
        profileLayout.meetPreferenceCardView.visibility =
            if (me.settings?.isMeetPreferenceVisible ?: true) View.VISIBLE else View.GONE
        // The text is set only while the card is visible.
        if (profileLayout.meetPreferenceCardView.visibility == View.VISIBLE) {
            profileLayout.meetPreferenceTextView.text = me.meetPreference?.name
        }
    }

    //region Setting the Tab Layout and ViewPager
    private fun setupTabLayout(me: Me) {
        val binding = binding ?: return

        // Setup ViewPager
        binding.viewPager.isSaveEnabled = true
        // Swiping is turned off, so pages change only through the tabs or code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            init {
                // Saved pager state is restored only after the new adapter has items, not into an
                // empty adapter.
                this.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }

            override fun getItemCount(): Int {
                // Must match the three cases in createFragment and in the tab titles below.
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // me.id must be non-null by the time a page is created, or !! throws.
                    0 -> ProfileNewsFeedFragment.create(ProfileNewsFeedFragment.Type.Posted, me.id!!)
                    1 -> ProfileNewsFeedFragment.create(ProfileNewsFeedFragment.Type.Liked, me.id!!)
                    else -> ProfileNewsFeedFragment.create(ProfileNewsFeedFragment.Type.UnlockedBlur, me.id!!)
                }
            }
        }

        // Setup TabLayout with ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Titles follow the same position order as the pages: posted, liked,
                // unlocked-blur.
                0 -> getString(R.string.profile_tab_story)
                1 -> getString(R.string.profile_tab_like)
                else -> getString(R.string.dm_to_unlock_blur_tab)
            }
        }.attach()

        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }
    //endregion
    //endregion

    //region NFT collections
    override fun onClicked(position: Int) {
        // Passes the clicked index on; the fragment itself does nothing else.
        viewModel.inputs.onNFTSelected.accept(position)
    }
    //endregion
}
