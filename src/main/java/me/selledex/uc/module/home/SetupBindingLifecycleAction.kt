/*
 * Collects the home view model's public event flow while the fragment's view is at least STARTED,
 * and turns each HomeUiEvent into a UI reaction. The reactions include loading images, opening
 * activities and dialogs, refreshing list rows and requesting the in-app review flow. Every branch
 * works through the shared HomeFragment: its dependencies, binding, adapters, fragment managers
 * and the likeLimitShown flag. Branches that touch views read fragment.binding first and return
 * early when it is null. In that case the event is dropped and nothing is retried.
 */
package me.selledex.uc.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.review.ReviewManagerFactory
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.libs.utils.ErrorUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.ReviewFlowListener
import me.selledex.uc.module.chatRoom.FragmentNavigationClickListener
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.LikeTutorialDialog
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedDialog
import me.selledex.uc.module.dialog.searchnewsfeed.SearchNewsFeedDialog
import me.selledex.uc.module.home.farcasterSigner.FarcasterSignerDialogFragment
import me.selledex.uc.module.home.interestsetting.InterestSettingActivity
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.missionBoard.MissionBoardActivity

class SetupBindingLifecycleAction(private val fragment: HomeFragment) {
    suspend fun execute() {
        // repeatOnLifecycle starts collecting each time the view lifecycle reaches STARTED and
        // cancels collection when it drops below. It suspends until that lifecycle is destroyed,
        // so execute does not return while the view exists.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.dependencies.viewModel.publicEventFlow
                .handleErrors()
                .collect(HomeUiEventCollector(fragment))
        }
    }

    /**
     * Maps each event to exactly one branch of the when expression. It keeps a reference to the
     * fragment and reads its state again on every emit.
     */
    private class HomeUiEventCollector(private val fragment: HomeFragment) :
        FlowCollector<HomeUiEvent> {
        override suspend fun emit(value: HomeUiEvent) {
            when (value) {
                HomeUiEvent.ClosedEvent -> {
                    // The loading indicator is turned off before navigating. The cast requires the
                    // host activity to implement NavigationHost, otherwise it throws
                    // ClassCastException.
                    fragment.dependencies.relays.loadingStates.accept(false)
                    (fragment.activity as NavigationHost).openSettings()
                }

                is HomeUiEvent.TextEvent -> {
                    // in order to access view, must call in main thread
                    withContext(Dispatchers.Main) {
                        // The job is constructed and invoked right away through its invoke
                        // operator, inside the Main context switched to above.
                        AnimateWelcomeStringJob(
                            fragment,
                            value.text
                        )()
                    }
                }

                is HomeUiEvent.TutorialsEvent -> {
                    // return leaves emit entirely, so a null binding skips both the image loading
                    // and the listener setup below.
                    with(fragment.binding ?: return) {
                        // Only indices 0 to 2 load an image. For example, a list of five tutorials
                        // fills the three step cards and ignores the last two, while a list of two
                        // leaves step 3 without an image.
                        for ((i, info) in value.tutorials.withIndex()) {
                            when (i) {
                                0 -> {
                                    ImageUtils.loadImage(
                                        info.imageUrl,
                                        cardTutorialStep1.tutorialStep1ImageView
                                    )
                                }

                                1 -> {
                                    ImageUtils.loadImage(
                                        info.imageUrl,
                                        cardTutorialStep2.tutorialStep2ImageView
                                    )
                                }

                                2 -> {
                                    ImageUtils.loadImage(
                                        info.imageUrl,
                                        cardTutorialStep3.tutorialStep3ImageView
                                    )
                                }
                            }
                        }
                        // The click listeners are attached whatever the size of the tutorial list.
                        cardTutorialStep1.root.setOnClickListener(
                            HomeMenuClickListener(fragment, 0)
                        )
                        cardTutorialStep1.okButton.setOnClickListener(
                            HomeActionClickListener(fragment, 0)
                        )
                        cardTutorialStep2.root.setOnClickListener(
                            HomeDisplayNameClickListener(fragment, 0)
                        )
                        cardTutorialStep2.okButton.setOnClickListener(
                            HomeDomainClickListener(fragment, 0)
                        )
                        cardTutorialStep3.root.setOnClickListener(
                            FragmentNavigationClickListener(fragment, 1)
                        )
                        // Step 2 and step 3 start hidden and only step 1 is shown, so the cards
                        // appear one at a time.
                        cardTutorialStep2.root.visibility = View.GONE
                        cardTutorialStep3.root.visibility = View.GONE
                        cardTutorialStep1.root.visibility = View.VISIBLE
                    }
                }

                is HomeUiEvent.ShowEmptyEvent -> {
                    startActivity(
                        fragment.requireContext(),
                        InstantMatchActivity::class.java
                    )
                }

                is HomeUiEvent.ShownEvent -> {
                    // Loading is cleared before the mission board opens. The activity is started
                    // from the fragment's context with a single extra that records where it was
                    // launched from.
                    fragment.dependencies.relays.loadingStates.accept(false)
                    val context = fragment.requireContext()
                    val intent = Intent(context, MissionBoardActivity::class.java)
                    intent.putExtra("EXTRA_VIA", "home_page")
                    context.startActivity(intent)
                }

                is HomeUiEvent.OpenedEvent -> {
                    val binding = fragment.binding ?: return
                    // Shows the password setup frame. Nothing here hides it again.
                    binding.setupPasswordFrameLayout.visibility = View.VISIBLE
                }

                is HomeUiEvent.StartedEvent -> {
                    val fragmentManager = fragment.parentFragmentManager
                    val action = ResumeAction(fragment)
                    // Checking the tag avoids stacking a second signer dialog when StartedEvent
                    // arrives while one is already attached. ResumeAction is built anyway but is
                    // only used when the dialog is shown, and it must be Parcelable to go into the
                    // arguments Bundle.
                    if (fragmentManager.findFragmentByTag("FarcasterSignerDialogFragment") == null) {
                        val dialogFragment = FarcasterSignerDialogFragment()
                        val args = Bundle()
                        args.putParcelable("ACTION", action)
                        dialogFragment.arguments = args
                        dialogFragment.show(
                            fragmentManager,
                            "FarcasterSignerDialogFragment"
                        )
                    }
                }

                is HomeUiEvent.ErrorEvent -> {
                    (fragment.activity as? AppCompatActivity)
                        ?.let {
                            ErrorUtils.handleError(
                                it,
                                value.error
                            )
                        }
                }

                is HomeUiEvent.NewsFeedEvent -> {
                    ReplyNewsFeedDialog.Args()
                        .apply {
                            newsFeed = value.newsFeed
                            via = "homepage"
                            // ResetOnDismissAction receives the fragment so it can act on the home
                            // screen once the reply dialog is dismissed.
                            callback = ResetOnDismissAction(fragment)
                        }
                        .show(fragment.parentFragmentManager)
                }

                is HomeUiEvent.NewsFeedIdEvent -> {
                    val newsFeeds = fragment.newsFeedAdapter
                    // indexOfFirst returns -1 when no loaded feed has the id, and in that case
                    // nothing is refreshed. Only the first matching row is redrawn.
                    val i = newsFeeds.newsFeeds.indexOfFirst { f -> f.id == value.newsFeedId }
                    if (i != -1) {
                        newsFeeds.notifyItemChanged(i)
                    }
                }

                HomeUiEvent.ClearedEvent -> {
                    val activity = fragment.requireActivity()
                    // Uses the application context when it is available and falls back to the
                    // activity itself.
                    val context = activity
                        .run {
                            applicationContext ?: this
                        }
                    val manager = ReviewManagerFactory.create(context)
                    // requestReviewFlow runs asynchronously. ReviewFlowListener gets both the
                    // manager and the activity so it can launch the flow when the request
                    // completes.
                    manager.requestReviewFlow()
                        .addOnCompleteListener(
                            ReviewFlowListener(
                                manager,
                                activity
                            )
                        )
                }

                HomeUiEvent.DismissEvent -> {
                    // A one-button dialog whose only button runs InstantChatRejectedAction. Unlike
                    // the other dialogs here, it is shown in the child fragment manager.
                    CommonDialog.Builder().apply {
                        title =
                            fragment.getString(R.string.dialog_text_closed_time_title)
                        description =
                            fragment.getString(R.string.dialog_text_closed_time_description)
                        positiveButtonTitle =
                            fragment.getString(R.string.dialog_button_closed_time)
                        positiveButtonAction = InstantChatRejectedAction(fragment)
                        singleButton = true
                    }.show(fragment.childFragmentManager)

                }

                is HomeUiEvent.HiddenEvent -> {
                    val binding = fragment.binding ?: return
                    with(binding.cardStackView) {
                        val lm = layoutManager
                        if (lm is CardStackLayoutManager) {
                            // Scrolls to the card before the current top. For example, topPosition
                            // 5 scrolls to 4, which brings the previous card back into view.
                            // Layout managers other than CardStackLayoutManager are ignored.
                            smoothScrollToPosition(lm.topPosition - 1)
                        }
                    }
                }

                is HomeUiEvent.RefreshEvent -> {
                    // The flag is reset to false before the like-limit dialog opens.
                    // NotifyUnitAction is handed the fragment as the dialog's action.
                    fragment.likeLimitShown.set(false)
                    LikeLimitDialog
                        .LikeLimitDialogBuilder()
                        .apply {
                            action = NotifyUnitAction(fragment)
                        }
                        .show(fragment.parentFragmentManager)
                }

                HomeUiEvent.StoppedEvent -> {
                    // The state object only groups the two swipe actions. Both are passed to the
                    // dialog as Parcelable arguments under fixed keys, and the dialog is shown
                    // with the tag "DeleteNewsFeedDialog".
                    val state = SearchNewsFeedDialog.SearchNewsFeedDialogState()
                        .apply {
                            feedState = SwipeLeftAction(fragment)
                            userState = SwipeLeftConfirmAction(fragment)
                        }
                    fragment.parentFragmentManager
                        .also {
                            val dialog = SearchNewsFeedDialog()
                            val args = Bundle()
                            args.putParcelable("PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR", state.feedState)
                            args.putParcelable("PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR", state.userState)
                            dialog.arguments = args
                            dialog.show(it, "DeleteNewsFeedDialog")
                        }
                }

                is HomeUiEvent.ShowLoadingEvent -> {
                    fragment.parentFragmentManager
                        .also {
                            // A new LikeTutorialDialog is shown on every ShowLoadingEvent, with no
                            // check for one that is already attached.
                            LikeTutorialDialog()
                                .show(it, "LikeTutorialDialog")
                        }
                }

                is HomeUiEvent.ShowRetryEvent -> {
                    //need to open interest setting
                    fragment.interestSettingLauncher.launch(
                        Intent(
                            fragment.requireContext(),
                            InterestSettingActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
