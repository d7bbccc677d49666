/*
 * Shows one news feed post, picked by an id in the launching intent, and reports changes back to
 * the caller through the activity result. onCreateView reads the id, sets up the toolbar, the
 * event collector and the fragment result listeners, and only then hands the id to the view model.
 * The view model's uiEvent flow is handled in handleUi, which creates the card view, binds posts
 * and opens dialogs. Taps on the card come back through the NewsFeedView.DelegateNew callbacks,
 * which forward them to the view model or open dialogs. Fragment results and the liveness activity
 * result feed into the same view model inputs.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityNewsFeedSingleBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.module.dialog.CameraPermissionDialogFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialog
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialog
import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment
import me.selledex.uc.module.userProfile.UserProfileActivity

class NewsFeedSingleActivity : Hilt_NewsFeedSingleActivity<ActivityNewsFeedSingleBinding>(), NewsFeedView.DelegateNew {

    /**
     * The view model is used only through its Type, split into inputs (calls in) and outputs (the
     * event flow).
     */
    private val viewModel: NewsFeedSingleActivityViewModel.Type by viewModels<NewsFeedSingleActivityViewModel.ViewModel>()
    /**
     * Holds the post exactly as the last OnNewsFeed event delivered it, before any saved-image
     * substitution. It stays null until that event arrives, and while it is null the reply-blur
     * listener skips the rebind.
     */
    private var latestNewsFeedNew: NewsFeedNew? = null
    /**
     * Assigned only by the AvatarTestGroup event. Every bind, setLocation and setLike call needs
     * that event to have been handled first, or the lateinit access throws.
     */
    private lateinit var newsFeedView: NewsFeedView

    override fun onCreateView(savedInstanceState: Bundle?) {
        val newsFeedId = intent.getStringExtra(EXTRA_NEWS_FEED_ID)
        // A null or empty id closes the screen at once, with nothing set up and no result set.
        if (!newsFeedId.isNullOrEmpty()) {
            setupToolbar()
            setupBinding()

            // The id is sent last, after the collector and listeners are registered, so the events
            // it triggers have a handler.
            viewModel.inputs.newsFeedId(newsFeedId)
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupBinding() {
        binding.apply {
            // Collection is tied to lifecycleScope and stops when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.outputs.uiEvent
                    .collect {
                        handleUi(it)
                    }
            }
            supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_ON_MORE",
                this@NewsFeedSingleActivity
            ) { _, bundle ->
                val newsFeedNew = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("KEY_ON_MORE", NewsFeedNew::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("KEY_ON_MORE") as? NewsFeedNew
                }
                newsFeedNew?.let { onMore(it) }
            }

            supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_ON_REPLY_IAP_BLUR",
                this@NewsFeedSingleActivity
            ) { _, _ ->
                lifecycleScope.launch {
                    // Rebinds the unblurred original with the saved clear image. It also returns
                    // the caller's list position under EXTRA_ON_REPLY_IAP_BLUR so the caller can
                    // refresh that row.
                    latestNewsFeedNew?.let {
                        val newsFeedNewWithSavedClearImg =
                            PreferencesUtils.updateNewsFeedNewWithSavedClearImg(this@NewsFeedSingleActivity, it)
                        newsFeedView.bind(
                            newsFeedNewWithSavedClearImg, null, UserProfileActivity.EventTrackingVia.SINGLE_NEWSFEED,
                            intent.getBooleanExtra(EXTRA_IS_FROM_MY_STORY, false)
                        )
                        // The value is -1 when the caller passed no position.
                        val newsFeedPosition = intent.getIntExtra(EXTRA_NEWS_FEED_POSITION, -1)
                        val resultIntent = Intent().apply { putExtra(EXTRA_ON_REPLY_IAP_BLUR, newsFeedPosition) }
                        setResult(RESULT_OK, resultIntent)
                    }
                }
                // Runs whether or not a post was loaded; the popup's action opens the user's own
                // profile with argument 2.
                UiUtils.showPopupWindow(this@NewsFeedSingleActivity, root) {
                    IntentUtils.startSelfProfile(this@NewsFeedSingleActivity, 2)
                }
            }

            supportFragmentManager.setFragmentResultListener(
                CameraPermissionDialogFragment.REQUEST_KEY_ON_CAMERA_PERMISSION,
                this@NewsFeedSingleActivity
            ) { _, bundle ->
                if (bundle.getBoolean(CameraPermissionDialogFragment.KEY_ON_CAMERA_PERMISSION)) {
                    viewModel.inputs.startLiveness()
                }
            }
        }
    }

    private fun handleUi(event: NewsFeedSingleActivityViewModel.UiEvent) {
        when (event) {
            is NewsFeedSingleActivityViewModel.UiEvent.OnNewsFeed -> {
                latestNewsFeedNew = event.newsFeed
                // Posts opened from the user's own story are shown as delivered; any other post
                // first passes through the saved blurred-image substitution.
                val newsFeedNew = if (intent.getBooleanExtra(EXTRA_IS_FROM_MY_STORY, false)) {
                    event.newsFeed
                } else {
                    PreferencesUtils.updateNewsFeedNewWithSavedBlurredImg(this, event.newsFeed)
                }
                newsFeedView.bind(
                    newsFeedNew, null, UserProfileActivity.EventTrackingVia.SINGLE_NEWSFEED,
                    intent.getBooleanExtra(EXTRA_IS_FROM_MY_STORY, false)
                )

            }

            is NewsFeedSingleActivityViewModel.UiEvent.OnLocation ->
                newsFeedView.setLocation(event.newsFeed, event.location)

            is NewsFeedSingleActivityViewModel.UiEvent.OnLikeList -> {
                // likeCount both selects the plural form and fills the format argument. For
                // example, 1 picks the singular string and 5 the plural string, with the number
                // inserted.
                val title = resources.getQuantityString(
                    R.plurals.like_list_title_text,
                    event.newsFeed.likeCount,
                    event.newsFeed.likeCount
                )
                IntentUtils.startLikeUsersActivity(this, event.newsFeed.id, title)
            }

            is NewsFeedSingleActivityViewModel.UiEvent.OnLikeFailed ->
                newsFeedView.setLike(event.newsFeed)

            NewsFeedSingleActivityViewModel.UiEvent.LikeLimit -> {
                val dialog = LikeLimitDialog.Builder()
                dialog.show(supportFragmentManager)
            }

            is NewsFeedSingleActivityViewModel.UiEvent.DoReply -> {
                doReply(event.newsFeed)
            }

            is NewsFeedSingleActivityViewModel.UiEvent.CoinsInsufficientDialog -> {
                showRoobieInsufficientDialog()
            }

            // The screen is not closed directly: a single-button dialog is shown, and only its
            // button calls finish.
            NewsFeedSingleActivityViewModel.UiEvent.Finish -> {
                val dialog = CommonDialog.Builder()
                    .setTitle(R.string.newsfeed_text_access_deny).setPositiveButton(R.string.newsfeed_button_access_get_it,
                        object : DialogAction() {
                            override fun action() {
                                finish()
                            }
                        }).singleButton()
                dialog.show(supportFragmentManager)
            }
            is NewsFeedSingleActivityViewModel.UiEvent.AvatarTestGroup -> {
                // Builds the card over the included layout, passing the delegate, true and the
                // test group. A later event of this kind replaces the earlier view.
                newsFeedView = NewsFeedView(binding.newsFeedCardConstraintLayout.newsFeedConstraintLayout, this, true, event.avatarTestGroup)
            }

            NewsFeedSingleActivityViewModel.UiEvent.ShowAuthmeDialog -> showPhotoVerifiedDialog()
            is NewsFeedSingleActivityViewModel.UiEvent.StartLivenessSuccess -> {
                setLoading(false)
                // Loading is cleared first; the liveness outcome comes back through
                // authMeResultLauncher.
                event.authMeManager.startLiveness(activity = this, resultLauncher = authMeResultLauncher)
            }
            is NewsFeedSingleActivityViewModel.UiEvent.StartLivenessError -> {
                setLoading(false)
                toastLong(event.errorString)
            }
        }
    }

    private fun doReply(newsFeed: NewsFeedNew) {
        // The dialog takes the older post model, so the post is converted with toOld and tagged
        // with the "single_feed" source.
        val replyNewsFeedNewDialog = ReplyNewsFeedNewDialog.Builder()
            .setNewsFeed(newsFeed.toOld())
            .setVia("single_feed")

        replyNewsFeedNewDialog.show(supportFragmentManager)
    }

    private fun showRoobieInsufficientDialog() {
        RoobieInsufficientDialog.show(supportFragmentManager)
    }

    /**
     * Shows the in-layout verification overlay instead of a dialog fragment. The empty click
     * listener makes the overlay swallow taps so they do not reach the card beneath.
     */
    private fun showPhotoVerifiedDialog() {
        val activity = this
        Analytics.Builder().logEvent(this, "dialog_swipe_to_authme_pop_up")
        binding.apply {
            setupAuthmeFrameLayout.visibility = View.VISIBLE
            setupAuthmeFrameLayout.setOnClickListener{
                //do nothing
            }

            dialogSetupAuthmeLayout.button.setOnClickListener {
                setupAuthmeFrameLayout.visibility = View.GONE
                Analytics.Builder().logEvent(activity, "dialog_swipe_to_authme_button_start")
                // With camera permission the liveness flow starts; without it a permission
                // explanation dialog is shown instead.
                ImageTakerUtils.checkCameraPermission(
                    activity,
                    {
                        viewModel.inputs.startLiveness()
                    },
                    {
                        CameraPermissionDialogFragment.newInstance()
                            .show(supportFragmentManager, "CameraPermissionDialogFragment")
                    },
                )

            }

            dialogSetupAuthmeLayout.cancelButton.setOnClickListener {
                setupAuthmeFrameLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Intent extra keys shared with the screens that start this activity and read its result.
     */
    companion object {
        const val EXTRA_NEWS_FEED_ID = "EXTRA_NEWS_FEED_ID"
        const val EXTRA_NEWS_FEED_POSITION = "EXTRA_NEWS_FEED_POSITION"
        const val EXTRA_IS_FROM_MY_STORY = "EXTRA_IS_FROM_MY_STORY"
        const val EXTRA_DELETED = "EXTRA_DELETED"
        const val EXTRA_ON_REPLY_IAP_BLUR = "EXTRA_ON_REPLY_IAP_BLUR"
    }

    override fun onMore(newsFeed: NewsFeedNew) {
        val manageNewsFeedDialog = ManageNewsFeedDialog.Builder()
            .setNewsFeed(newsFeed.toOld())
            .setOnNewsFeedShouldDisappear(object : DialogAction() {
                override fun action() {
                    // A deleted post returns its id under EXTRA_DELETED before closing. The
                    // user-content path below closes without setting a result.
                    setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_DELETED, newsFeed.id) })
                    finish()
                }
            })
            .setOnUserContentShouldDisappear(object : DialogAction() {
                override fun action() {
                    finish()
                }
            })

        manageNewsFeedDialog.show(supportFragmentManager)
    }

    override fun onLike(newsFeed: NewsFeedNew) {
        // The caller's position is put into the result before the like is forwarded. The result
        // stays set even if an OnLikeFailed event follows.
        val newsFeedPosition = intent.getIntExtra(EXTRA_NEWS_FEED_POSITION, -1)
        val intent = Intent()
        intent.putExtra(EXTRA_NEWS_FEED_POSITION, newsFeedPosition)
        setResult(RESULT_OK, intent)
        viewModel.inputs.onLike(newsFeed)
    }

    override fun onLikeList(newsFeed: NewsFeedNew) = viewModel.inputs.onLikeList(newsFeed)

    /**
     * Replies go through the view model's photo check; the view model chooses which event to emit
     * in response.
     */
    override fun onSendMessage(newsFeed: NewsFeedNew) = viewModel.inputs.verifyPhotoBeforeReply(newsFeed)

    /**
     * Avatar taps do nothing on this screen.
     */
    override fun onAvatarClick() {}
    override fun onImageModeClick(newsFeedNew: NewsFeedNew) {
         val dialog = ImageModeFragment.newInstance(newsFeedNew)
        dialog.show(this.supportFragmentManager, "ImageModeFragment")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as the back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val authMeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                binding.setupAuthmeFrameLayout?.visibility = View.GONE
                getSelledexSharedPreferences()?.edit {
                    putBoolean("FORCE_PHOTO_VERIFICATION", false)
                }

                viewModel.inputs.updatePhotoVerificationStatus(true)
            }
        }
}
