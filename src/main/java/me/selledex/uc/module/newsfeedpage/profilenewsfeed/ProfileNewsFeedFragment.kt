/*
 * Shows one user's paged news feed of posted, liked or unlocked-blur items in a two-column
 * staggered grid, and keeps the shared user status in step with it. The type and user id come from
 * the arguments built by create. They are passed to the fragment's view model, whose PagingData
 * stream is submitted to the adapter. Tapping an item opens the single-feed activity, and its
 * result can remove an item, refresh a like button or swap an image URL. Empty states are reported
 * to the activity-scoped UserStatusViewModel, which also tells unlocked-blur lists when to reload.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.FragmentProfileNewsFeedBinding
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.decoration.StaggerdGridDecoration
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity
import me.selledex.uc.module.userProfile.UserStatusViewModel

class ProfileNewsFeedFragment : ProfileNewsFeedFragmentBase<FragmentProfileNewsFeedBinding>(), ProfileNewsFeedAdapter.Delegate {
    enum class Type {
        Posted,
        Liked,
        UnlockedBlur
    }

    private val viewModel: ProfileNewsFeedViewModel.ViewModel by viewModels()
    private val userStatusViewModel: UserStatusViewModel.ViewModel by activityViewModels()
    /**
     * The fragment is the adapter's delegate, so item taps arrive in onChoose.
     */
    internal val adapter = ProfileNewsFeedAdapter(this)
    /**
     * Set only from the PARAM_TYPE argument in setupBinding. Any read before that, or with no type
     * argument, throws.
     */
    internal lateinit var currentType: Type
    private lateinit var newsFeedActivityLauncher : ActivityResultLauncher<Intent>

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Registered during view creation so the launcher exists before onChoose can use it.
        newsFeedActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                val deleteId = result.data?.extras?.getString("EXTRA_DELETED")

                // -1 when no position was returned
                val deletePosition = result.data?.getIntExtra("EXTRA_NEWS_FEED_POSITION", -1) ?: -1

                // Bundle.getInt yields 0 for a missing key, so the key is checked first and this
                // is null when the result does not carry it.
                val needUpdateImageUrlKey = result.data?.extras?.takeIf { it.containsKey("EXTRA_ON_REPLY_IAP_BLUR") }?.getInt("EXTRA_ON_REPLY_IAP_BLUR")
                //delete newsFeed from viewModel
                if (!deleteId.isNullOrEmpty()) {
                    // When one item is left, this delete empties the list, so a Posted feed is
                    // marked empty here without waiting for a reload.
                    if (adapter.snapshot().size == 1){
                        if (currentType == Type.Posted){
                            userStatusViewModel.inputs.setMyPostEmptyStatus(true)
                        }
                    }
                    viewModel.inputs.delete(deleteId)
                }


                // The position is the one onChoose sent, so the adapter can refresh just that
                // item's like button.
                if(deletePosition != -1) {
                    adapter.updateLikeButton(deletePosition)
                }

                // After a Liked item's image changes, the flag is raised so the UnlockedBlur
                // fragment's collector below reloads its list.
                if (currentType == Type.Liked && needUpdateImageUrlKey != null) {
                    adapter.updateImageUrl(needUpdateImageUrlKey,requireContext())
                    userStatusViewModel.inputs.notifyUnlockedBlurUpdated()

                }

            }
        }

        //setup RecyclerView
        binding?.recyclerView?.apply {
            //StaggerGrid
            addItemDecoration(StaggerdGridDecoration(2, 8))
            // Two vertical spans, matching the two columns given to the decoration.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@ProfileNewsFeedFragment.adapter
        }

        setupBinding()
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes the page that it shows. Its list lays out what it holds: when the pager dropped the page in
        // a layout pass (a tab switch's scroll) after items came, the list's request for a layout was dropped with it.
        binding?.recyclerView?.requestLayout()
    }

    private fun setupUI() {
        binding?.publishStoryButton?.setOnClickListener {
            (activity as? NavigationHost)?.navigateToFeedEditor()
        }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the previous submission when a new PagingData arrives, for
                // example after onType is sent again.
                viewModel.outputs.newsFeedFlow.collectLatest { pagingData ->
                    var handledPagingData = pagingData

                    if (currentType == Type.Liked){
                        // Liked items get saved blurred images replaced first, then saved clear
                        // images.
                        handledPagingData = PreferencesUtils.updateNewsFeedWithSavedBlurredImg(requireContext(),handledPagingData)
                        handledPagingData = PreferencesUtils.updateNewsFeedWithSavedClearImg(requireContext(),handledPagingData)
                    }

                    binding?.recyclerView?.scrollToPosition(0)

                    adapter.submitData(handledPagingData)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The list counts as empty only when the refresh has finished, the end has been
                // reached and the adapter holds no items.
                adapter.loadStateFlow.collectLatest { loadStates ->

                    if (loadStates.source.refresh is LoadState.NotLoading
                        && loadStates.append.endOfPaginationReached
                        && adapter.itemCount < 1) {

                            // Only the Posted feed drives the separate my-post empty flag; every
                            // type drives the general one.
                            if (currentType == Type.Posted){
                                userStatusViewModel.inputs.setMyPostEmptyStatus(true)
                            }
                            userStatusViewModel.inputs.setEmptyStatus(true)
                    } else {
                        if (currentType == Type.Posted){
                            userStatusViewModel.inputs.setMyPostEmptyStatus(false)
                        }
                        userStatusViewModel.inputs.setEmptyStatus(false)
                    }

                }
            }
        }


        // Type and user id are handed to the view model here, which it needs to page the feed.
        arguments?.let { bundle ->
            (bundle.getSerializable(PARAM_TYPE) as? Type)?.let { type ->
                currentType = type
                viewModel.inputs.onType(type)
            }
            bundle.getString(PARAM_USER_ID)?.let { userId ->
                viewModel.inputs.onUserId(userId)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collected only while resumed. The flag is reset after the reload so one update
                // causes one refresh.
                userStatusViewModel.outputs.unlockedBlurUpdated.collectLatest { hasUpdated ->
                    if (currentType == Type.UnlockedBlur && hasUpdated) {
                        viewModel.inputs.onType(currentType)
                        userStatusViewModel.inputs.resetUnlockedBlurUpdated()
                    }
                }
            }
        }
    }

    /**
     * Passes the id, the grid position returned later as EXTRA_NEWS_FEED_POSITION, and whether the
     * item is one of the user's own posts.
     */
    override fun onChoose(newsFeedId: String, position: Int) {
        val newsFeedActivity =  Intent(requireContext(),NewsFeedSingleActivity::class.java)
        newsFeedActivity.putExtra("EXTRA_NEWS_FEED_ID",newsFeedId)
        newsFeedActivity.putExtra("EXTRA_NEWS_FEED_POSITION",position)
        newsFeedActivity.putExtra("EXTRA_IS_FROM_MY_STORY",currentType == Type.Posted)
        newsFeedActivityLauncher.launch(newsFeedActivity)
    }

    companion object {
        private const val PARAM_TYPE = "TYPE"
        private const val PARAM_USER_ID = "PARAM_USER_ID"
        /**
         * Type is an enum and therefore Serializable, which is why it is read back with
         * getSerializable.
         */
        fun create(type: Type, userId: String) =
            ProfileNewsFeedFragment().apply {
                arguments = bundleOf(
                    PARAM_TYPE to type,
                    PARAM_USER_ID to userId
                )
            }
    }


}
