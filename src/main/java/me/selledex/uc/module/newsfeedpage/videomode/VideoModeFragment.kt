/*
 * Shows one news feed video post in a full-screen dialog fragment, reading the post, the entry
 * source and a player id from its arguments in onCreate. onViewCreated sets up the header controls
 * and binds a NewsFeedCardHolder to the included video card layout. It also starts a coroutine
 * that turns HomeViewModel's public events into dialogs, error handling or navigation while the
 * view is started. Card callbacks return through the FeedActionDelegate methods, which forward
 * likes and dismissals to the view model's relays or post a fragment result. The lifecycle methods
 * pause and resume the card and manage a repeating handler task, and onDestroyView removes the
 * card's player key from FragmentTrackerRegistry before dropping the binding.
 */
package me.selledex.uc.module.newsfeedpage.videomode

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentVideoModeBinding
import me.selledex.uc.databinding.LayoutNewsFeedVideoCardBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.utils.ErrorUtils
import me.selledex.uc.libs.utils.TimeUtils
import me.selledex.uc.libs.view.NewsFeedCardHolder
import me.selledex.uc.manager.FragmentTrackerRegistry
import me.selledex.uc.manager.FragmentVisibilityTracker
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedDialog
import me.selledex.uc.module.home.HomeDependencies
import me.selledex.uc.module.home.HomeFragment
import me.selledex.uc.module.home.HomeUiEvent
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.newsfeedpage.imagemode.NewsFeedArgs
import me.selledex.uc.module.userProfile.UserProfileActivity

class VideoModeFragment : VideoModeBaseFragment(), NewsFeedCardHolder.FeedActionDelegate {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions on it only hold
     * between those two calls.
     */
    private var binding: FragmentVideoModeBinding? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated and every delegate callback that reads
     * it.
     */
    private lateinit var newsFeed: NewsFeed
    private lateinit var playerUuid: String

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the runnable posted in onResume so that onPause and onDestroyView can remove it from
     * the handler.
     */
    private var pendingUpdate: Runnable? = null

    /**
     * Attached as the last step of onViewCreated and detached first in onDestroyView.
     */
    private val visibilityTracker = FragmentVisibilityTracker(VideoModeCleanupAction(this)) { this }
    private lateinit var via: UserProfileActivity.Via

    private val homeViewModel: HomeViewModel by viewModels()
    private var cardController: NewsFeedCardHolder? = null

    /**
     * An unchecked cast, so it throws ClassCastException if the view model instance does not
     * implement HomeDependencies.
     */
    private val homeComponent: HomeDependencies
        get() = homeViewModel as HomeDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.SelledexFullScreenDialog)
        // API 33 and above read through NewsFeedArgs; older versions use the deprecated
        // getParcelable with a safe cast. A missing or mistyped ARG_NEWS_FEED on either path fails
        // the non-null assertion.
        newsFeed = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NewsFeedArgs.getNewsFeed(requireArguments())
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("ARG_NEWS_FEED") as? NewsFeed
        })!!
        // valueOf throws IllegalArgumentException when the stored string matches no Via constant.
        via = UserProfileActivity.Via.valueOf(requireArguments().getString("ARG_VIA")!!)
        playerUuid = requireArguments().getString("ARG_PLAYER_UUID")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoModeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        visibilityTracker.detach(this)
        pendingUpdate?.let { handler.removeCallbacks(it) }
        pendingUpdate = null
        cardController?.pause()
        // Frees this card's entry in the shared registry; nothing is removed if the card was never
        // created.
        cardController?.playerKey?.let { FragmentTrackerRegistry.activePlayers.remove(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        cardController?.pause()
        // Removing the task here stops its 200 ms rescheduling loop while the fragment is paused.
        pendingUpdate?.let { handler.removeCallbacks(it) }
        pendingUpdate = null
    }

    override fun onResume() {
        super.onResume()
        cardController?.resume()
        // The task reposts pendingUpdate, which is the task itself, so it runs once right away and
        // then again every 200 ms until removed.
        val task = Runnable {
            handler.postDelayed(pendingUpdate!!, 200)
        }
        pendingUpdate = task
        handler.post(task)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, in which case no window
        // sizing happens.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setWindowAnimations(R.style.SelledexDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local non-null copy, valid because onCreateView has already assigned the field.
        val binding = binding!!
        val moreButton = binding.moreButton

        // Close button
        binding.closeButton.setOnClickListener { dismiss() }

        // Time text
        binding.dateTextView.text = TimeUtils.formatRelativeTime(requireContext(), newsFeed.createdAt)

        // Set initial more button icon and click handler
        if (newsFeed.isSelf) {
            // The user's own posts get a trash icon and all other posts get a flag icon.
            moreButton.setImageResource(R.drawable.ic_trash_can)
        } else {
            moreButton.setImageResource(R.drawable.ic_newsfeed_flag)
        }
        moreButton.setOnClickListener { }

        // With the pivot on the left edge and a scale of 0, the indicator starts empty and grows
        // rightward as scaleX rises toward 1.
        binding.videoProgressIndicator.pivotX = 0f
        binding.videoProgressIndicator.scaleX = 0f

        binding.root.setOnTouchListener(VideoModeSwipeDismissListener(this))

        // Bind video card into the included layout
        val videoLayonutBinding =
            LayoutNewsFeedVideoCardBinding.bind(binding.newsFeedVideoLayout.root)
        // This fragment is passed as the delegate, so the card's actions come back to the
        // FeedActionDelegate overrides below.
        cardController = NewsFeedCardHolder(
            videoLayonutBinding,
            this,
            false,
            false,
            true,
            playerUuid
        )

        cardController?.bind(newsFeed, null, via)

        homeComponent.viewModel.limitLiveData.observe(viewLifecycleOwner) { newLimit ->
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted each time it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeComponent.viewModel.publicEventFlow
                    .handleErrors()
                    .collect { event ->
                        when (event) {
                            is HomeUiEvent.RefreshEvent -> {
                                // A refresh event opens the like-limit dialog, with a listener
                                // that holds a reference to this fragment.
                                LikeLimitDialog.LikeLimitDialogBuilder().apply {
                                    listener = VideoModeLikeLimitListener(this@VideoModeFragment)
                                }.show(childFragmentManager)
                            }

                            is HomeUiEvent.NewsFeedIdEvent -> {
                                // Ignored in video mode
                            }

                            is HomeUiEvent.ErrorEvent -> {
                                (activity as? AppCompatActivity)?.let {
                                    // Errors are only handled when the host is an
                                    // AppCompatActivity; otherwise they are dropped.
                                    ErrorUtils.handleError(it, event.error)
                                }
                            }

                            is HomeUiEvent.NewsFeedEvent -> {
                                ReplyNewsFeedDialog.Args()
                                    .apply {
                                        newsFeed = event.newsFeed
                                        via = "homepage"
                                    }
                                    .show(childFragmentManager)
                            }

                            // An unchecked cast, so a host activity that is not a NavigationHost
                            // throws ClassCastException.
                            HomeUiEvent.ClosedEvent -> {
                                (activity as NavigationHost).openSettings()
                            }
                        }
                    }
            }
        }

        visibilityTracker.attach(this)
    }

    // FeedActionDelegate implementation -----------------------------------

    override fun onFeedOpened(newsFeed: NewsFeed) { /* No-op in video mode */
    }

    override fun onLikeRequested(newsFeed: NewsFeed) {
        // The like is tagged with the heart-button source before it is pushed to the relay.
        homeComponent.relays.newsFeedActions.accept(newsFeed to HomeFragment.LikeSource.HEART_BUTTON)
    }

    override fun onShareClicked(newsFeed: NewsFeed) {
        // The post travels as a parcelable, so a listener for REQUEST_KEY_ON_MORE must be
        // registered in the same FragmentManager to receive it.
        val json = Bundle().apply {
            putParcelable("KEY_ON_MORE", newsFeed)
        }
        setFragmentResult("REQUEST_KEY_ON_MORE", json)
    }

    override fun onDeleteClicked(newsFeed: NewsFeed) { /* No-op */
    }

    override fun onFlagClicked(newsFeed: NewsFeed) { /* No-op */
    }

    override fun onTagOpened(newsFeed: NewsFeed, tag: String) { /* No-op */
    }

    override fun onFeedClicked(newsFeed: NewsFeed) {
        // Clicking the feed hands the post to the relay's dismiss path instead of opening it.
        homeComponent.relays.dismissNewsFeed(newsFeed)
    }

    override fun onDismiss() {
    }
}
