/*
 * Shows the paged list of users who liked one news-feed post, whose id comes in through the
 * intent. The activity sends its inputs to the view model: the post id, page numbers, visits,
 * unlocks, blocks and subscribe taps. It collects the view model's UiEvent stream while started
 * and sends each event through handleUi. Loaded pages go to a UiStateObservable that the activity
 * registers itself on, and its onLoaded, onEmpty and onError callbacks update the adapter, the
 * refresh spinner and the endless-scroll listener. Page 1 always replaces the list and later pages
 * append to it, and non-VIP users get a subscription bar pinned below the list.
 */
package me.selledex.uc.module.likeList

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityLikeUsersBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.stateful.UiStateObservable
import me.selledex.uc.libs.stateful.UiStateObserver
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.TextUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.libs.view.listener.EndlessNestedScrollViewScrollListener
import me.selledex.uc.model.UserBrief
import me.selledex.uc.model.UsersPaging
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog
import me.selledex.uc.module.dialog.unlockprofile.UnlockProfileDialog
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileActivity

/**
 * Acts as its own UiStateObserver, so the callbacks at the bottom of this class receive the
 * results that handleUi passes into uiStateObservable.
 */
class LikeUsersActivity :
    Hilt_LikeUsersActivity<ActivityLikeUsersBinding>(),
    UiStateObserver<UsersPaging> {
    private val viewModel: LikeUsersActivityViewModel.Type by viewModels<LikeUsersActivityViewModel.ViewModel>()
    private val adapter: LikeUsersAdapter = LikeUsersAdapter()
    /**
     * Assigned in setupUI, which runs only when a news-feed id is present; handleUi and the
     * observer callbacks depend on it being set.
     */
    private lateinit var uiStateObservable: UiStateObservable<UsersPaging>
    /**
     * Assigned in setupRecyclerView; onLoaded and onError write its lastPage and loading fields so
     * that paging can continue.
     */
    private lateinit var endlessNestedScrollViewScrollListener: EndlessNestedScrollViewScrollListener

    override fun onCreateView(savedInstanceState: Bundle?) {
        val newsFeedId = intent.getStringExtra(EXTRA_NEWS_FEED_ID)
        // A missing or empty id finishes the activity with no UI, bindings or requests set up.
        if (newsFeedId.isNullOrEmpty()) {
            finish()
        } else {
            // setupUI must run before setupBinding because handleUi touches uiStateObservable, and
            // the lateinit would throw if an event arrived first.
            setupUI()
            setupBinding()
            // The post id is given before page 1 is requested so that the first load is for this
            // post.
            viewModel.inputs.newsFeedId(newsFeedId)
            viewModel.inputs.onPage(1)

            val title = intent.getStringExtra(EXTRA_TITLE)
            // Only when no title extra is present is the like amount requested; the NewsFeedLoaded
            // branch uses the plural count title only when the extra is null.
            if (title.isNullOrEmpty()) {
                this.viewModel.inputs.loadLikeAmount()
            }
        }
    }

    private fun setupUI() {
        uiStateObservable = UiStateObservable(lifecycleScope)
        uiStateObservable.observe(this)
        setupToolbar()
        setupRecyclerView()
        setupSwipeToRefresh()

        binding.subscriptionButton.setBackgroundResource(R.drawable.bg_like_list_subscription_btn)

        binding.subscriptionButton.setOnClickListener {
            Analytics.Builder().logEvent(this, "liked_list_buy_vip_button_clicked")
            viewModel.inputs.onSubscribe.accept(Unit)
        }
    }

    private fun setupToolbar() {
        // Takes toolbar child index 1 as the title view; if that child is not a TextView, the safe
        // cast yields null and the resize is skipped.
        val titleView = binding.toolbar.getChildAt(1) as? TextView
        if (titleView != null)
            TextUtils.setAutoResize(titleView, 16, 8)
        setSupportActionBar(binding.toolbar)
        // May be null here; NewsFeedLoaded can set the title again later.
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        this.endlessNestedScrollViewScrollListener =
            object : EndlessNestedScrollViewScrollListener(layoutManager) {
                // Each page the listener reports is forwarded unchanged, and the listener itself
                // decides when the next page is due.
                override fun onLoadMore(nextPage: Int, totalItemsCount: Int) {
                    this@LikeUsersActivity.viewModel.inputs.onPage(nextPage)
                }

                override fun onNoMore() {
                    // no action
                }
            }
        // The listener sits on the NestedScrollView rather than on the RecyclerView, so scrolling
        // of the outer container drives load-more.
        binding.nestedScrollView.setOnScrollChangeListener(endlessNestedScrollViewScrollListener)
        binding.recyclerView.layoutManager = layoutManager
        adapter.delegate = (object : LikeUsersAdapter.Delegate {
            override fun onVisit(userBrief: UserBrief) {
                viewModel.inputs.onVisit(userBrief)
            }

            override fun onManage(userId: String) {
                showManagementOptionsDialog(userId)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setupSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor)
        // Clears the list at once and reloads from page 1; the spinner stops in onLoaded or
        // onError.
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter.clear()
            viewModel.inputs.onPage(1)
        }
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below that, so handleUi never runs while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent().collect { handleUi(it) }
            }
        }
    }

    private fun handleUi(event: LikeUsersActivityViewModel.UiEvent) {
        when (event) {
            is LikeUsersActivityViewModel.UiEvent.Roobie -> {
                binding.roobieTextView.text = event.amount.toString()
            }
            is LikeUsersActivityViewModel.UiEvent.UsersLoaded -> {
                // The self id is set before the page is handed on, so rows bound from this page
                // can see it.
                adapter.selfId = event.meId
                val paging = event.paging
                // An empty page goes to the empty state instead of being appended.
                if (paging.isEmpty()) {
                    uiStateObservable.empty()
                } else {
                    uiStateObservable.loaded(paging)
                }
            }
            is LikeUsersActivityViewModel.UiEvent.Error -> uiStateObservable.error()
            is LikeUsersActivityViewModel.UiEvent.ShowUnlockDialog -> {
                showUnlockDialog(event.userBrief)
            }
            is LikeUsersActivityViewModel.UiEvent.RoobieNotEnough -> {
                RoobieInsufficientDialog.show(supportFragmentManager)
            }
            is LikeUsersActivityViewModel.UiEvent.Visit -> {
                // Marks the visited row's status as "stranger" in the adapter before opening that
                // user's profile.
                adapter.updateViewStatus(event.userId, "stranger")
                IntentUtils.startUserProfile(
                    this@LikeUsersActivity,
                    event.via,
                    event.userId,
                    false,
                    UserProfileActivity.EventTrackingVia.UNLOCK_WHO_LIKES_ME
                )
            }
            is LikeUsersActivityViewModel.UiEvent.Toast -> toastLong(event.text)
            is LikeUsersActivityViewModel.UiEvent.NewsFeedLoaded -> {
                val likeCount = event.newsFeed.likeCount
                val title = intent.getStringExtra(EXTRA_TITLE)
                    ?: resources.getQuantityString(R.plurals.like_list_title_text, likeCount, likeCount)
                supportActionBar?.title = title
            }
            is LikeUsersActivityViewModel.UiEvent.SetIsVIP -> {
                setRecyclerViewCheck(event.isVIP)
            }
            is LikeUsersActivityViewModel.UiEvent.Subscribe -> {
                // A promotion end time still in the future opens the promotion screen, while an
                // end time already past, such as 0, opens the regular subscription dialog.
                if (event.endAt > System.currentTimeMillis()) {
                    IntentUtils.subscriptionPromotion(
                        this@LikeUsersActivity,
                        event.endAt,
                        SubscriptionVia.UNLOCK_PROFILE.value
                    )
                } else {
                    SubscriptionDialogFragment.Builder()
                        .setVia(SubscriptionVia.UNLOCK_PROFILE)
                        .setOnSubscribed(object : DialogAction() {
                            override fun action() {
                                // After a successful subscription, the list is reloaded from page
                                // 1.
                                viewModel.inputs.onPage(1)
                            }
                        }).show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Shows or hides the subscription bar and makes the list's bottom margin match it, so the last
     * rows are not covered.
     */
    private fun setRecyclerViewCheck(isVIP: Boolean) {
        if (!isVIP) {
            binding.subscriptionConstraintLayout.visibility = View.VISIBLE
            // The bar's height is only known after layout, so the margin is set in a global-layout
            // callback.
            binding.subscriptionConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first so that it runs once per call;
                        // otherwise every later layout pass would reset the margin.
                        binding.subscriptionConstraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val constraintLayoutHeight = binding.subscriptionConstraintLayout.height

                        val recyclerViewLayoutParams = binding.recyclerView.layoutParams
                        if (recyclerViewLayoutParams is ViewGroup.MarginLayoutParams) {
                            // For example, a bar measured at 120 px gives the list a 120 px bottom
                            // margin, and assigning layoutParams again makes the change take
                            // effect.
                            recyclerViewLayoutParams.bottomMargin = constraintLayoutHeight
                            binding.recyclerView.layoutParams = recyclerViewLayoutParams
                        }
                    }
                }
            )
        } else {
            // For VIP users, the bar is hidden and the margin is set back to 0, which undoes any
            // margin from an earlier non-VIP event.
            binding.subscriptionConstraintLayout.visibility = View.GONE

            val recyclerViewLayoutParams = binding.recyclerView.layoutParams
            if (recyclerViewLayoutParams is ViewGroup.MarginLayoutParams) {
                recyclerViewLayoutParams.bottomMargin = 0
                binding.recyclerView.layoutParams = recyclerViewLayoutParams
            }
        }
    }

    private fun showUnlockDialog(userBrief: UserBrief) {
        UnlockProfileDialog.Builder()
            .setCost(userBrief.unlockCost)
            .setOnUnlock(object : DialogAction() {
                override fun action() {
                    // A user with a null id gets no unlock request, even after the dialog is
                    // confirmed.
                    userBrief.id?.let { viewModel.inputs.onUnlock(it) }
                }
            })
            .show(supportFragmentManager)
    }

    private fun showManagementOptionsDialog(userId: String) {
        // Builds a two-option sheet: the block option leads to a confirmation dialog and the
        // report option leads to the report dialog.
        BottomSheetOptionsDialog
            .Builder()
            .add(
                BottomSheetOptionsDialog.ButtonItem(
                    getString(R.string.bottom_sheet_report_block),
                    object : DialogAction() {
                        override fun action() {
                            showBlockConfirmDialog(userId)
                        }
                    }
                )
            )
            .add(
                BottomSheetOptionsDialog.ButtonItem(
                    getString(R.string.liked_list_bottom_sheet_report_profile),
                    object : DialogAction() {
                        override fun action() {
                            showReportDialog(userId)
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    private fun showBlockConfirmDialog(userId: String) {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_title_block))
            .setDesc(getString(R.string.dialog_description_block))
            .setNegativeButton(getString(R.string.dialog_button_block_reject))
            .setPositiveButton(
                getString(R.string.dialog_button_block_confirm),
                object : DialogAction() {
                    override fun action() {
                        // Blocking is sent to the view model only after the positive button is
                        // pressed.
                        this@LikeUsersActivity.viewModel.inputs.onBlock(userId)
                    }
                }
            )
            .show(supportFragmentManager)
    }

    private fun showReportDialog(userId: String) {
        ReportUserDialog.Builder()
            .setUserId(userId)
            .setOnFinished(object : DialogAction() {
                override fun action() {
                    // After a report is finished, the list is reloaded from page 1.
                    this@LikeUsersActivity.viewModel.inputs.onPage(1)
                }
            })
            .show(supportFragmentManager)
    }

    override fun onLoading() {
        // This callback and the others below keep the loading dialog in step with the request
        // state.
        setLoading(true)
    }

    override fun onLoaded(result: UsersPaging) {
        // Storing lastPage and clearing loading lets the scroll listener request the next page or
        // report that there are no more.
        endlessNestedScrollViewScrollListener.lastPage = result.lastPage
        endlessNestedScrollViewScrollListener.isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
        setLoading(false)
        // The balance bar is shown only after a successful load.
        binding.roobieConstraintLayout.visibility = View.VISIBLE
        binding.emptyConstraintLayout.visibility = View.GONE
        // Page 1 replaces the contents and resets the scroll listener's paging, so a refresh or a
        // reload after an action starts over; any other page appends.
        if (result.page == 1) {
            adapter.clear()
            endlessNestedScrollViewScrollListener.reset()
        }
        adapter.appendData(result.payload.toMutableList())
    }

    override fun onEmpty() {
        // Clears the adapter and the loading flags; emptyConstraintLayout is made visible only by
        // onError.
        endlessNestedScrollViewScrollListener.isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
        setLoading(false)
        adapter.clear()
    }

    override fun onError() {
        // Clears the loading flags just as onLoaded does, so the user can scroll or swipe to try
        // again after a failure.
        endlessNestedScrollViewScrollListener.isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
        setLoading(false)
        binding.emptyConstraintLayout.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any activity result, whatever its request or result code, reloads the list from page 1.
        viewModel.inputs.onPage(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Intent extra keys: the news-feed id is required, and the title is optional and overrides
         * the count-based title.
         */
        const val EXTRA_NEWS_FEED_ID = "EXTRA_NEWS_FEED_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}
