/*
 * Acts on the primary view model's UI events for the activity. Messages and prompts end the
 * loading state, reply and like-limit events open dialogs, unlike requests patch the matching list
 * item in place, and the authme event reveals its setup layout.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.module.dialog.replynewsfeed.ReplyNewsFeedDialog

internal class SetupBindingCollector(private val activity: NewsFeedListActivity) {

	suspend operator fun invoke() {
		// repeatOnLifecycle cancels this collect when the activity drops below STARTED and starts
		// it again when the activity returns to STARTED.
		activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
			activity.viewModel.primaryViewModel.events.collect { event ->
				when (event) {
					is UiEvent.ShowMessage -> {
						activity.setLoading(false)
						activity showLongToast event.message
					}

					is UiEvent.ShowPrompt -> {
						activity.setLoading(false)
						event.prompt.launchPicker(activity, activity.intentLauncher)
					}

					is UiEvent.ReplyRequested -> {
						ReplyNewsFeedDialog.Args().apply {
							this.newsFeed = event.newsFeed
							this.via = activity.listSource
						}.show(activity.supportFragmentManager)
					}

					is UiEvent.UnlikeRequested -> {
						val newsFeed = event.newsFeed
						activity.adapter.apply {
							// indexOfFirst gives -1 when no item has this id, and the range check
							// below skips that case and any index at or past itemCount.
							val position = currentState.items.indexOfFirst { it.id == newsFeed.id }
							if (position in 0 until itemCount) {
								currentState.items[position].unlike()
								// Only this row is redrawn; the rest of the list is left as it is.
								notifyItemChanged(position)
							}
						}
					}

					UiEvent.LikeLimitReached -> {
						LikeLimitDialog.LikeLimitDialogBuilder()
							.show(activity.supportFragmentManager)
					}

					UiEvent.AuthmeRequired -> {
						Analytics.Tracker().trackEvent(
							activity,
							"dialog_swipe_to_authme_pop_up"
						)
						activity.binding.apply {
							setupAuthmeLayout.visibility = View.VISIBLE
							setupAuthmeLayout.setOnClickListener(NewsFeedListClickListener())
							dialogSetupAuthme.button.setOnClickListener { activity.startPostNewsFeedActivity() }
							// Cancel reuses whatever click handling layoutFeedFull2 already has.
							dialogSetupAuthme.cancelButton.setOnClickListener { layoutFeedFull2.callOnClick() }
						}
					}
				}
			}
		}
	}
}
