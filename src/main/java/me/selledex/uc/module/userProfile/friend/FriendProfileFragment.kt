/*
 * Shows another user's profile: the User and an optional NFTPet are read back from the fragment's
 * arguments, a one-page feed pager is built for that user's id, and activity-scoped view models
 * drive the rest. setupUI must run before setupBinding so the NFT adapter and pager exist before
 * any observer fires. The profile header is filled only when meInterests_2 emits, and the
 * arguments are parsed again on each emission. NFT taps travel back to the shared view model as
 * adapter positions.
 */
package me.selledex.uc.module.userProfile.friend

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentFriendProfileBinding
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.User
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment
import me.selledex.uc.module.nftcollections.NFTCollectionsRecyclerViewAdapter
import me.selledex.uc.module.userProfile.UserProfileViewModel
import me.selledex.uc.module.userProfile.UserStatusViewModel

class FriendProfileFragment : FriendHiltFragment<FragmentFriendProfileBinding>(),
                              NFTCollectionsRecyclerViewAdapter.Delegate {

    companion object {
        const val TAG = "FriendProfileFragment"

        /**
         * The bundle keys here must match those read by getProfile and getNFTPet; a null nftPet is
         * stored as null, so getNFTPet later returns null.
         */
        fun create(user: User, nftPet: NFTPet?) = FriendProfileFragment().apply {
            arguments = bundleOf("PARAM_PROFILE" to user, "PARAM_NFT_PET" to nftPet)
        }
    }

    /**
     * activityViewModels scopes both view models to the host activity, so they outlive this
     * fragment and their state is shared with other fragments of that activity.
     */
    private val viewModel: UserProfileViewModel.Type by activityViewModels<UserProfileViewModel.ViewModel>()

    private val userStatusViewModel: UserStatusViewModel.Type by activityViewModels<UserStatusViewModel.ViewModel>()

    private val nftRecyclerViewAdapter: NFTCollectionsRecyclerViewAdapter =
        NFTCollectionsRecyclerViewAdapter()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding?.run {
            viewModel.inputs.getMeInterests()
            containerConstraintLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            profileLayout.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            // The tab pager is built only when the arguments hold a User; with no arguments or no
            // User, no adapter is attached.
            arguments?.run {
                val user = getProfile(this)
                user?.run { setupTabLayout(this.id!!) }
            }
            nftRecyclerViewAdapter.delegate = this@FriendProfileFragment
            UiUtils.setupProfileNFTCollections(profileLayout.nftCollectionsLayout, nftRecyclerViewAdapter)
        }
    }

    private fun getProfile(bundle: Bundle): User? {
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type yields null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("PARAM_PROFILE", User::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("PARAM_PROFILE") as? User
        }
    }

    private fun getNFTPet(bundle: Bundle): NFTPet? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("PARAM_NFT_PET", NFTPet::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("PARAM_NFT_PET") as? NFTPet
        }
    }

    private fun setupProfileView(user: User, nftPet: NFTPet?, meInterestTags: List<InterestTag>) {
        binding?.run {
            profileLayout?.run {
                UiUtils.setupProfile(this, user, nftPet, meInterestTags)
            }
        }
    }

    private fun setupTabLayout(userId: String) {
        binding?.run {
            // With saving disabled, the pager does not restore saved state into the adapter that
            // is created anew each time the view is built.
            viewPager.isSaveEnabled = false
            viewPager.adapter =
                object : FragmentStateAdapter(this@FriendProfileFragment) {
                    // With a count of 1, only position 0 (the Posted feed with the story title) is
                    // ever created; the Liked branch and like title are used only if the count
                    // grows.
                    override fun getItemCount(): Int {
                        return 1
                    }

                    override fun createFragment(position: Int): Fragment {
                        return if (position == 0) {
                            ProfileNewsFeedFragment.create(ProfileNewsFeedFragment.Type.Posted, userId)
                        } else {
                            ProfileNewsFeedFragment.create(ProfileNewsFeedFragment.Type.Liked, userId)
                        }
                    }
                }
            // The mediator is attached after the adapter is set and names each tab from its
            // position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = if (position == 0) {
                    getString(R.string.profile_tab_story)
                } else {
                    getString(R.string.profile_tab_like)
                }
            }.attach()
        }
    }

    private fun setupBinding() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; the
        // binding is still null-checked.
        viewModel.outputs.nftsLiveData
            .observe(viewLifecycleOwner) { nfts ->
                UiUtils.setProfileNFTCollections(binding?.profileLayout?.nftCollectionsLayout, nftRecyclerViewAdapter, nfts)
            }

        // distinctUntilChanged skips repeated equal values, so visibility changes only when the
        // empty flag flips; bindToLifecycle ends the subscription with this fragment's view lifecycle.
        userStatusViewModel.outputs.onEmptyRelay
            .distinctUntilChanged()
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { isEmpty ->
                binding?.run {
                    emptyStatusConstraintLayout?.isVisible = isEmpty
                }
            }

        viewModel.outputs.meInterests
            .observe(viewLifecycleOwner) { meInterests ->
                arguments?.run {
                    val user = getProfile(this)
                    user?.run {
                        val nftPet = arguments?.let { getNFTPet(it) }
                        setupProfileView(this, nftPet, meInterests)
                    }
                }
            }
    }

    /**
     * The adapter's position is forwarded unchanged; mapping it to an NFT is left to the view
     * model.
     */
    override fun onClicked(position: Int) {
        viewModel.inputs.onNFTSelected.accept(position)
    }
}
