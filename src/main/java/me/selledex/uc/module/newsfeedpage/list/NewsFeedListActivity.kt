/*
 * Shows a paged list of news feed posts for the post id passed in the intent, and leaves the view
 * model, the tracking source and the toolbar title to subclasses. onCreateView checks the id, then
 * builds the toolbar and subscriptions, and only then hands the id to the view model. The list
 * adapter is created the first time the view model has emitted both an avatar test group and
 * paging data. Taps on cards and dialogs go into viewModel.inputs, and one-off results come back
 * as UiEvent values that handleUi dispatches. The photo verification overlay, the camera
 * permission check and the liveness launch form one chain that ends in authMeResultLauncher.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityNewsFeedListBinding
import me.selledex.uc.databinding.LayoutNewsFeedCardListBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.CameraPermissionDialogFragment
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialog
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialog
import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment
import me.selledex.uc.module.userProfile.UserNotFoundFragment
import me.selledex.uc.module.userProfile.UserProfileActivity

/**
 * Serves as delegate for both the card views and the adapter, so every card callback below runs in
 * this activity.
 */
abstract class NewsFeedListActivity : BaseBindingActivity<ActivityNewsFeedListBinding>(),
    NewsFeedView.Delegate,
    NewsFeedListAdapter.Delegate {

    /**
     * Stays null until the first combined emission in setupBinding; that null check is what keeps
     * a single adapter for the activity's lifetime.
     */
    var adapter: NewsFeedListAdapter? = null

    /**
     * Holds the last raw paging data, before image overrides are applied, so it can be resubmitted
     * when a reply purchase result arrives.
     */
    private var latestNewsFeed: PagingData<NewsFeed>? = null

    companion object {
        const val EXTRA_NEWS_FEED_ID = "EXTRA_NEWS_FEED_ID"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }

    abstract val viewModel: NewsFeedListActivityViewModel.Type
    /**
     * Passed to the reply dialog so it knows which list opened it.
     */
    abstract val via: String
    abstract fun setToolbarTitle(titleTextView: AppCompatTextView)

    /**
     * Only RESULT_OK hides the overlay, clears the forced verification flag in preferences and
     * reports success to the view model; any other result code leaves all of that unchanged.
     */
    private val authMeResultLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                binding.setupAuthmeFrameLayout.visibility = View.GONE
                val editor = selledexSharedPreferences.edit()
                editor.putBoolean("FORCE_PHOTO_VERIFICATION", false)
                editor.apply()
                viewModel.inputs.updatePhotoVerificationStatus(true)
            }
        }

    override fun onCreateView(savedInstanceState: Bundle?) {
        // A missing or empty id closes the page before any UI or subscription is set up.
        val newsFeedId: String? = intent.extras?.getString(EXTRA_NEWS_FEED_ID)
        if (newsFeedId.isNullOrEmpty()) {
            finish()
            return
        }

        setupUI()
        setupBinding()

        // The id is sent last, so the collectors started in setupBinding are already listening
        // when the view model starts emitting.
        viewModel.inputs.newsFeedId(newsFeedId)
    }

    private fun setupUI() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The built-in title is cleared because the subclass writes its title into titleTextView.
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    /**
     * Builds the adapter for the given avatar group and returns the Job that collects its load
     * states.
     */
    fun setupRecyclerView(avatarTestGroup: String): Job {
        val recyclerView = binding.recyclerView
        adapter = NewsFeedListAdapter(this, avatarTestGroup)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        // after the adapter exists: a subclass may title the page from its first loaded post
        setToolbarTitle(binding.titleTextView)

        // close the page once the list has nothing left to show
        adapter?.addOnPagesUpdatedListener {
            // If a page update leaves the snapshot with zero items, the activity finishes instead
            // of showing an empty list.
            val snapshot = adapter?.snapshot()
            if ((snapshot?.isEmpty() == true)) {
                finish()
            }
        }

        return lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest {
                // Only a failed refresh shows the not-found screen; any exception from
                // showNotFound is printed and swallowed so it does not end the collector.
                if (it.refresh is LoadState.Error) {
                    try {
                        showNotFound()
                    } catch (ie: Exception) {
                        ie.printStackTrace()
                    }
                }
            }
        }
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // combine emits only after both flows have produced a value. Null groups are filtered
            // out, so the adapter is never built without one. After that, a new value from either
            // flow is paired with the latest value of the other.
            combine(
                flow = viewModel.outputs.avatarTestGroup.filterNotNull(),
                flow2 = viewModel.outputs.newsFeedFlow
            ) { avatarTestGroup: String, newsFeed: PagingData<NewsFeed> ->
                Pair(avatarTestGroup, newsFeed)
            }.collectLatest {
                if (adapter == null) {
                    setupRecyclerView(it.first)
                }
                latestNewsFeed = it.second
                submitToAdapter(data = it.second)
            }
        }

        lifecycleScope.launch {
            // UI events are handled only while the activity is at least STARTED, and collection
            // restarts each time it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }

        // Values that arrive before the adapter exists are dropped by the safe call.
        viewModel.outputs.location.observe(this) {
            adapter?.location = it
        }

        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ON_MORE",
            this
        ) { _, result ->
            val newsFeed: NewsFeed? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload is used from API 33; older versions read a plain Parcelable
                // and cast it, so an object that is not a NewsFeed becomes null.
                result.getParcelable("KEY_ON_MORE", NewsFeed::class.java)
            } else {
                result.getParcelable<Parcelable>("KEY_ON_MORE") as? NewsFeed
            }
            newsFeed?.let {
                onMore(it)
            }
        }

        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ON_REPLY_IAP_BLUR",
            this
        ) { _, _ ->
            lifecycleScope.launch {
                // Resubmits the last data in a new coroutine so the saved clear and blurred image
                // overrides are applied again. The popup's action then opens the user's own
                // profile.
                latestNewsFeed?.let { submitToAdapter(data = it) }
            }
            UiUtils.showPopupWindow(this, binding.root) {
                IntentUtils.startSelfProfile(this, 2)
            }
        }

        supportFragmentManager.setFragmentResultListener(
            CameraPermissionDialogFragment.REQUEST_KEY_ON_CAMERA_PERMISSION,
            this
        ) { _, result ->
            if (result.getBoolean(CameraPermissionDialogFragment.KEY_ON_CAMERA_PERMISSION)) {
                viewModel.inputs.startLiveness()
            }
        }
    }

    /**
     * Wraps the data first with saved blurred images and then with saved clear images, and submits
     * the result.
     */
    private suspend fun submitToAdapter(data: PagingData<NewsFeed>) {
        adapter?.submitData(
            PreferencesUtils.updateNewsFeedWithSavedClearImg(
                context = this,
                pagingData = PreferencesUtils.updateNewsFeedWithSavedBlurredImg(
                    context = this,
                    pagingData = data
                )
            )
        )
        adapter?.notifyDataSetChanged()
    }

    private fun showNotFound() {
        binding.titleTextView.text = this.getString(R.string.profile_text_title_person_not_founded)

        // Added over android.R.id.content without a back stack entry, so pressing back leaves the
        // activity instead of removing the fragment.
        val fragment = UserNotFoundFragment()
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, fragment.tag)
            .disallowAddToBackStack()
            .commit()
    }

    private fun handleUi(uiEvent: NewsFeedListActivityViewModel.UiEvent) {
        when (uiEvent) {
            is NewsFeedListActivityViewModel.UiEvent.LikeFailed -> {
                // Reverts the card's optimistic like after the server rejected it.
                adapter?.unlike(uiEvent.newsFeed)
            }
            NewsFeedListActivityViewModel.UiEvent.LikeLimit -> {
                LikeLimitDialog.Builder().show(supportFragmentManager)
            }
            is NewsFeedListActivityViewModel.UiEvent.DoReply -> doReply(uiEvent.newsFeed)
            is NewsFeedListActivityViewModel.UiEvent.CoinsInsufficientDialog -> {
                showRoobieInsufficientDialog()
            }
            is NewsFeedListActivityViewModel.UiEvent.StartLivenessSuccess ->{
                // Loading is cleared before the liveness flow starts, because its result returns
                // later through authMeResultLauncher.
                setLoading(false)
                uiEvent.authMeManager.startLiveness(activity = this, resultLauncher = authMeResultLauncher)
            }
            is NewsFeedListActivityViewModel.UiEvent.StartLivenessError ->{
                setLoading(false)
                toastLong(uiEvent.errorString)
            }
            NewsFeedListActivityViewModel.UiEvent.ShowAuthmeDialog ->{
                showPhotoVerifiedDialog()
            }
        }
    }


    /**
     * Shows the verification prompt as an overlay inside the layout rather than as a dialog
     * fragment, and logs an analytics event when it appears.
     */
    private fun showPhotoVerifiedDialog() {

        Analytics.Builder().logEvent(this, "dialog_swipe_to_authme_pop_up")

        binding.setupAuthmeFrameLayout.visibility = View.VISIBLE
        // The empty listener consumes taps so they do not reach the list underneath the overlay.
        binding.setupAuthmeFrameLayout.setOnClickListener { }


        binding.dialogSetupAuthmeLayout.button.setOnClickListener {
            binding.setupAuthmeFrameLayout.visibility = View.GONE
            Analytics.Builder().logEvent(this, "dialog_swipe_to_authme_button_start")

            // With camera permission, liveness is requested from the view model, which answers
            // with StartLivenessSuccess or StartLivenessError; without permission, a permission
            // dialog explains the need instead.
            ImageTakerUtils.checkCameraPermission(
                this,
                onGranted = {
                    viewModel.inputs.startLiveness()
                },
                onDenied = {
                    CameraPermissionDialogFragment.newInstance()
                        .show(supportFragmentManager, "CameraPermissionDialogFragment")
                })
        }

        binding.dialogSetupAuthmeLayout.cancelButton.setOnClickListener {
            binding.setupAuthmeFrameLayout.visibility = View.GONE
        }
    }

    private fun doReply(newsFeed: NewsFeed) {
        val builder = ReplyNewsFeedNewDialog.Builder()
            .setNewsFeed(newsFeed)
            .setVia(via)

        builder.show(supportFragmentManager)
    }

    private fun showRoobieInsufficientDialog() {
        RoobieInsufficientDialog.show(supportFragmentManager)
    }

    /**
     * Offers two removal paths: hiding this one post, or hiding all content from its author by
     * author id. If the author or the id is null, the second path does nothing.
     */
    override fun onMore(newsFeed: NewsFeed) {
        ManageNewsFeedDialog.Builder()
            .setNewsFeed(newsFeed)
            .setOnNewsFeedShouldDisappear(object : DialogAction() {
                override fun action() {
                    viewModel.inputs.onRemove(newsFeed)
                }
            })
            .setOnUserContentShouldDisappear(object : DialogAction() {
                override fun action() {
                    newsFeed.author?.id?.let {
                        viewModel.inputs.onRemove(it)
                    }
                }
            })
            .show(supportFragmentManager)
    }

    override fun onAvatarClick() {
        // do nothing
    }

    override fun onImageModeClick(newsFeed: NewsFeed) {
        ImageModeFragment.newInstance(
            newsFeed = newsFeed,
        ).show(supportFragmentManager, "ImageModeFragment")
    }

    override fun onLike(newsFeed: NewsFeed) {
        viewModel.inputs.onLike(newsFeed)
    }

    override fun onLikeList(newsFeed: NewsFeed) {
        // do nothing
    }

    override fun onSendMessage(newsFeed: NewsFeed) {
        // Sends the post through photo verification first instead of opening the reply dialog
        // directly; that dialog opens only when a DoReply event comes back.
        viewModel.inputs.verifyPhotoBeforeReply(newsFeed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar's up arrow act the same as the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each holder owns one NewsFeedView that reports its callbacks to the enclosing activity and
     * uses the avatar variant the adapter was built with.
     */
    inner class ViewHolder(
        private val binding: LayoutNewsFeedCardListBinding,
        avatarTestGroup: String,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val newsFeedView = NewsFeedView(
            newsFeedBinding = binding.newsFeedConstraintLayout,
            delegate = this@NewsFeedListActivity,
            avatarTestGroup = avatarTestGroup
        )

        fun bind(
            newsFeed: NewsFeed,
            location: Location?,
        ) {
            // The tracking source is always HASHTAG_NEWSFEED_LIST here, whatever value the
            // subclass gives for via.
            newsFeedView.bind(
                newsFeed,
                location,
                UserProfileActivity.EventTrackingVia.HASHTAG_NEWSFEED_LIST
            )
        }
    }
}
