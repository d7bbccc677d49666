/*
 * Shows a stranger's profile: the header with their details and NFT collections, plus a paged list
 * of their news feed posts in which some entries may be locked. The profile passed in the
 * arguments is pushed into a BehaviorRelay. Once the view model's "me" value is also available,
 * the news feed adapter and the endless scroll listener are built a single time. Later pages,
 * unlock results and dialog requests come back as UiEvents from the fragment-scoped
 * StrangerProfileViewModel, and appendNewsFeedView turns each page into adapter data and a footer
 * state. The activity-scoped UserProfileViewModel is shared for interests, NFTs, likes, replies
 * and closing the screen.
 */
package me.selledex.uc.module.userProfile.stranger

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay3.BehaviorRelay
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.listener.EndlessNestedScrollViewScrollListener
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.UnlockedNewsFeedResponse
import me.selledex.uc.databinding.FragmentStrangerProfileBinding
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.dmstranger.DirectMessageStrangerDialog
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialog
import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment
import me.selledex.uc.module.nftcollections.NFTCollectionsRecyclerViewAdapter
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.module.userProfile.UserProfileViewModel
import me.selledex.uc.module.userProfile.stranger.StrangerProfileNewsFeedAdapter.State

/**
 * Implements the adapter and NewsFeedView delegates so that clicks in the list and the NFT row are
 * forwarded as inputs to one of the two view models.
 */
class StrangerProfileFragment :
    StrangerHiltFragment<FragmentStrangerProfileBinding>(),
    StrangerProfileNewsFeedAdapter.Delegate,
    NFTCollectionsRecyclerViewAdapter.Delegate,
    NewsFeedView.Delegate {

    /**
     * Nullable because it is only created in setupRecyclerView; the safe calls in handleUi and
     * handleNewNewsFeeds do nothing until then.
     */
    private var endlessNestedScrollViewScrollListener: EndlessNestedScrollViewScrollListener? = null
    /**
     * A BehaviorRelay keeps the latest profile, so the subscriber attached later in setupBinding
     * still receives the value that setupUI accepted earlier.
     */
    private val onSetupRecyclerView = BehaviorRelay.create<StrangerProfile>()
    /**
     * Assigned only in setupRecyclerView, so every handler that touches it relies on the first
     * combineLatest emission having already happened.
     */
    private lateinit var strangerProfileNewsFeedAdapter: StrangerProfileNewsFeedAdapter
    private val nftRecyclerViewAdapter = NFTCollectionsRecyclerViewAdapter()
    /**
     * Shared with the host activity, so likes, replies and finish() act on the activity's state
     * rather than this fragment's.
     */
    private val viewModel: UserProfileViewModel.Type by activityViewModels<UserProfileViewModel.ViewModel>()
    private val strangerProfileViewModel: StrangerProfileViewModel.Type by viewModels<StrangerProfileViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // setupUI seeds the relay before setupBinding subscribes; the relay replays that value, so
        // it is not lost.
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding?.run {
            // CHANGING also animates size changes of the remaining children, not only adds and
            // removes. The safe call skips this when the layout has no LayoutTransition.
            profileLayout.root.layoutTransition
                ?.enableTransitionType(LayoutTransition.CHANGING)

            containerLinearLayout.layoutTransition
                ?.enableTransitionType(LayoutTransition.CHANGING)

            // The answer arrives through meInterests, which setupBinding observes to build the
            // header.
            viewModel.inputs.getMeInterests()

            arguments?.let { args ->
                // The typed getParcelable overload is only available from API 33.
                val strangerProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("PARAM_PROFILE", StrangerProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("PARAM_PROFILE") as? StrangerProfile
                }
                // When the argument is missing or has the wrong type, the relay never emits, so
                // combineLatest never fires and the list is never built.
                strangerProfile?.apply {
                    onSetupRecyclerView.accept(this)
                }
            }

            nftRecyclerViewAdapter.delegate = this@StrangerProfileFragment
            UiUtils.setupProfileNFTCollections(profileLayout.nftCollectionsLayout, nftRecyclerViewAdapter)
        }
    }

    /**
     * The header is filled only when the profile carries a user. The story title is hidden for an
     * empty profile, which matches the EMPTY footer that appendNewsFeedView shows.
     */
    private fun setupProfileView(
        strangerProfile: StrangerProfile,
        nftPet: NFTPet?,
        meInterestTags: List<InterestTag>
    ) {
        binding?.run {
            strangerProfile.user?.let {
                UiUtils.setupProfile(profileLayout, it, nftPet, meInterestTags)
            }
            storyTitleTextView.visibility =
                if (strangerProfile.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds the adapter, layout manager and scroll listener, then renders the first page taken
     * from the argument profile. cost and testGroup come from the current user's data.
     */
    private fun setupRecyclerView(strangerProfile: StrangerProfile, cost: Int, testGroup: String) {
        binding?.run {
            strangerProfileNewsFeedAdapter = StrangerProfileNewsFeedAdapter(this@StrangerProfileFragment, testGroup)
            strangerProfileNewsFeedAdapter.delegate = this@StrangerProfileFragment

            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                    .also {
                        it.orientation = RecyclerView.VERTICAL
                        // onLoadMore switches the footer to LOADING and asks for nextPage. The
                        // answer returns as UiEvent.NewsFeeds or LoadingFailed, and both clear the
                        // listener's loading flag.
                        endlessNestedScrollViewScrollListener = object :
                            EndlessNestedScrollViewScrollListener(it) {
                            override fun onLoadMore(nextPage: Int, totalItemsCount: Int) {
                                Logger.d("onLoadMore: $nextPage")
                                strangerProfileNewsFeedAdapter.state = StrangerProfileNewsFeedAdapter.State.LOADING
                                strangerProfileViewModel.inputs.onLoad.accept(nextPage)
                            }

                            override fun onNoMore() {
                                Logger.d("onNoMore")
                            }
                        }.apply {
                            reset()
                        }
                        // Paging listens to scrolling of the binding root rather than the
                        // RecyclerView, because nested scrolling is turned off below and the list
                        // moves with its scrolling parent.
                        root.setOnScrollChangeListener(endlessNestedScrollViewScrollListener)
                    }
                itemAnimator = FadeInAnimator()
                isNestedScrollingEnabled = false

                adapter = strangerProfileNewsFeedAdapter
            }

            // The first page comes from the argument profile itself. Its lastPage bounds how far
            // the listener will request pages.
            appendNewsFeedView(strangerProfile, cost)
            strangerProfile.newsFeedPaging?.lastPage?.let {
                endlessNestedScrollViewScrollListener?.lastPage = it
            }
        }
    }

    private fun setupBinding() {
        // repeatOnLifecycle(STARTED) stops collecting when the view stops and resumes when it
        // starts again. The view lifecycle scope ends the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                strangerProfileViewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }

        // combineLatest waits for both the profile and me. take(1) builds the adapter only once,
        // even if me later emits a new cost. For example, the profile is accepted in setupUI, me
        // arrives afterwards, one Triple is produced, and setupRecyclerView runs on the main
        // thread.
        Observable.combineLatest(
            onSetupRecyclerView,
            strangerProfileViewModel.outputs.me
        ) { strangerProfile, me ->
            Triple(strangerProfile, me.getUnlockNewsFeedCost(), me.avatarABTestGroup)
        }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe { (strangerProfile, cost, avatarABTestGroup) ->
                setupRecyclerView(strangerProfile, cost, avatarABTestGroup)
            }

        viewModel.outputs.nftsLiveData.observe(viewLifecycleOwner) {
            UiUtils.setProfileNFTCollections(binding?.profileLayout?.nftCollectionsLayout, nftRecyclerViewAdapter, it)
        }

        // Reverts the like on the affected post when the shared view model reports that the like
        // request failed.
        viewModel.outputs.onLikeFailedRelay
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                strangerProfileNewsFeedAdapter.unlike(it)
            }

        // The user id is forwarded only if the activity already holds one at this moment; nothing
        // here observes later changes.
        viewModel.inputs.userId.value?.let {
            strangerProfileViewModel.inputs.userId.accept(it)
        }

        // Handles "more" requests sent as fragment results; a bundle without a NewsFeed returns
        // early and is ignored.
        setFragmentResultListener("REQUEST_KEY_ON_MORE") { _, bundle ->
            val newsFeed: NewsFeed = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_ON_MORE", NewsFeed::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("KEY_ON_MORE") as? NewsFeed
            }) ?: return@setFragmentResultListener
            onMore(newsFeed)
        }

        // The header is rebuilt on every interests update. Profile and pet are read again from the
        // arguments each time, so the header always matches the fragment's creation data.
        viewModel.outputs.meInterests.observe(viewLifecycleOwner) { meInterests ->
            arguments?.let { args ->
                val strangerProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("PARAM_PROFILE", StrangerProfile::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("PARAM_PROFILE") as? StrangerProfile
                }
                strangerProfile?.run {
                    val nftPet = arguments?.let { petArgs ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            petArgs.getParcelable("PARAM_NFT_PET", NFTPet::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            petArgs.getParcelable<Parcelable>("PARAM_NFT_PET") as? NFTPet
                        }
                    }
                    setupProfileView(
                        this,
                        nftPet,
                        meInterests
                    )
                }
            }
        }
    }

    /**
     * Dispatches each event from the fragment view model; the branches for list events act on the
     * adapter and the scroll listener.
     */
    private fun handleUi(uiEvent: StrangerProfileViewModel.UiEvent) {
        when (uiEvent) {
            is StrangerProfileViewModel.UiEvent.NewsFeeds -> handleNewNewsFeeds(
                uiEvent.profile,
                uiEvent.cost
            )
            // Resets the footer and clears the loading flag, so the next scroll can request the
            // same page again.
            StrangerProfileViewModel.UiEvent.LoadingFailed -> {
                strangerProfileNewsFeedAdapter.state = State.NORMAL
                endlessNestedScrollViewScrollListener?.isLoading = false
            }
            StrangerProfileViewModel.UiEvent.CoinInsufficient -> {
                (activity as? UserProfileActivity)?.showRoobieInsufficientDialog()
            }
            is StrangerProfileViewModel.UiEvent.UnlockDialog -> {
                showUnlockStoryDialog(uiEvent.newsFeedId, uiEvent.cost)
            }
            is StrangerProfileViewModel.UiEvent.Unlock -> {
                handleUnlock(uiEvent.response, uiEvent.cost)
            }
            is StrangerProfileViewModel.UiEvent.DirectMessage -> {
                DirectMessageStrangerDialog.show(parentFragmentManager, uiEvent.userId)
            }
            StrangerProfileViewModel.UiEvent.ShowAuthmeDialog -> {
                // The bundle is empty; the result key alone tells the listener to show the photo
                // verification dialog.
                setFragmentResult(KEY_SHOW_PHOTO_VERIFIED_DIALOG, Bundle())
            }
            is StrangerProfileViewModel.UiEvent.Reply -> {
                viewModel.inputs.onReply.accept(uiEvent.newsFeed)
            }
        }
    }

    /**
     * The listener's lastPage is updated before loading is cleared, so the next scroll sees the
     * new bound.
     */
    private fun handleNewNewsFeeds(strangerProfile: StrangerProfile, cost: Int) {
        appendNewsFeedView(strangerProfile, cost)
        strangerProfile.newsFeedPaging?.lastPage?.let {
            endlessNestedScrollViewScrollListener?.lastPage = it
        }
        endlessNestedScrollViewScrollListener?.isLoading = false
    }

    /**
     * The unlocked post is passed to setData as a one-item list. The locked placeholder is
     * replaced with the one from the response, and the footer becomes END or NORMAL according to
     * isEnd.
     */
    private fun handleUnlock(response: UnlockedNewsFeedResponse, cost: Int) {
        response.newsFeed?.let {
            strangerProfileNewsFeedAdapter.setData(listOf(it), cost)
        }
        strangerProfileNewsFeedAdapter.lockedNewsFeed = response.lockedNewsFeed
        if (response.isEnd) {
            strangerProfileNewsFeedAdapter.state = State.END
        } else {
            strangerProfileNewsFeedAdapter.state = State.NORMAL
        }
    }

    /**
     * isEmpty is checked before isEnd. A profile that is both empty and at its end shows only
     * EMPTY and sets no data. A last page with posts sets the locked entry, then the data, then
     * END.
     */
    private fun appendNewsFeedView(strangerProfile: StrangerProfile, cost: Int) {
        when {
            strangerProfile.isEmpty() -> {
                strangerProfileNewsFeedAdapter.state = State.EMPTY
            }
            strangerProfile.isEnd() -> {
                strangerProfileNewsFeedAdapter.lockedNewsFeed = strangerProfile.lockedNewsFeed
                strangerProfile.newsFeedPaging?.payload?.let { newsFeeds ->
                    strangerProfileNewsFeedAdapter.setData(newsFeeds, cost)
                }
                strangerProfileNewsFeedAdapter.state = State.END
            }
            else -> {
                strangerProfileNewsFeedAdapter.lockedNewsFeed = strangerProfile.lockedNewsFeed
                strangerProfile.newsFeedPaging?.payload?.let { newsFeeds ->
                    strangerProfileNewsFeedAdapter.setData(newsFeeds, cost)
                }
                strangerProfileNewsFeedAdapter.state = State.NORMAL
            }
        }
    }

    override fun onClicked(position: Int) {
        viewModel.inputs.onNFTSelected.accept(position)
    }

    /**
     * This first step only tries the unlock. The view model replies with a UiEvent, such as
     * UnlockDialog or CoinInsufficient, and only the dialog's confirm button sends onUnlock.
     */
    override fun onUnlock(newsFeedId: String) {
        strangerProfileViewModel.inputs.onTryUnlock.accept(newsFeedId)
    }

    override fun onReply(newsFeed: NewsFeed) {
        viewModel.inputs.onReply.accept(newsFeed)
    }

    /**
     * Both disappearance callbacks call finish() on the shared view model, so hiding either the
     * post or the user closes the profile.
     */
    override fun onMore(newsFeed: NewsFeed) {
        ManageNewsFeedDialog.Builder()
            .setNewsFeed(newsFeed)
            .setOnNewsFeedShouldDisappear(object : DialogAction() {
                override fun action() {
                    viewModel.inputs.finish()
                }
            })
            .setOnUserContentShouldDisappear(object : DialogAction() {
                override fun action() {
                    viewModel.inputs.finish()
                }
            })
            .show(parentFragmentManager)
    }

    override fun onLike(newsFeed: NewsFeed) {
        viewModel.inputs.onLike.accept(newsFeed)
    }

    override fun onLikeList(newsFeed: NewsFeed) {
    }

    override fun onAvatarClick() {
    }

    /**
     * Goes through the view model's photo check, which answers through uiEvent instead of replying
     * directly.
     */
    override fun onSendMessage(newsFeed: NewsFeed) {
        strangerProfileViewModel.inputs.verifyPhotoBeforeReply(newsFeed)
    }

    override fun onImageModeClick(newsFeed: NewsFeed) {
        ImageModeFragment.newInstance(newsFeed = newsFeed).show(
            parentFragmentManager,
            "ImageModeFragment"
        )
    }

    override fun onDirectMessage() {
        strangerProfileViewModel.inputs.onDirectMessage.accept(Unit)
    }

    private fun showUnlockStoryDialog(newsFeedId: String, cost: Int) {
        // The unlock cost is formatted into the description string. The dialog is shown on
        // childFragmentManager, and its confirm button sends the actual unlock.
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_unlock_story_title))
            .setDesc(String.format(getString(R.string.dialog_text_unlock_story_description), cost))
            .setNegativeButton(getString(R.string.dialog_button_unlock_story_back))
            .setPositiveButton(getString(R.string.dialog_button_unlock_story_confirm), object : DialogAction() {
                override fun action() {
                    strangerProfileViewModel.inputs.onUnlock.accept(newsFeedId)
                }
            })
            .show(childFragmentManager)
    }

    companion object {
        const val LIMIT = 20

        /**
         * The fragment result key sent when the photo verification dialog should be shown.
         */
        const val KEY_SHOW_PHOTO_VERIFIED_DIALOG = "KEY_SHOW_PHOTO_VERIFIED_DIALOG"

        const val TAG = "StrangerFragment"

        /**
         * The argument keys must match the ones read in setupUI and in the meInterests observer.
         * nftPet may be null, and the header then gets no pet.
         */
        fun create(strangerProfile: StrangerProfile, nftPet: NFTPet?) = StrangerProfileFragment()
            .also {
                it.arguments = bundleOf(
                    "PARAM_PROFILE" to strangerProfile,
                    "PARAM_NFT_PET" to nftPet
                )
            }
    }
}
