/*
 * Turns each UiEvent into work on the fragment: rendering profile pages, updating the feed adapter
 * and the scroll listener's paging flags, opening dialogs, or sending fragment results. Events are
 * handled in the order the stream delivers them. Handlers that read the lateinit feed adapter
 * throw unless ProfileLoadConsumer has created it first.
 */
package me.selledex.uc.module.userProfile.stranger

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.media3.extractor.ts.k0
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.R
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import me.selledex.uc.module.dialog.dmstranger.DirectMessageStrangerDialog
import me.selledex.uc.module.userProfile.UserProfileActivity

internal class UiEventCollector(private val fragment: StrangerProfileFragment) :
    FlowCollector<UiEvent> {
    override suspend fun emit(event: UiEvent) {
        when (event) {
            is UiEvent.ProfileLoaded -> {
                fragment.renderProfile(event.profile, event.page)
                event.profile.newsFeedPaging?.lastPage?.also {
                    fragment.nftCollectionsAdapter?.lastPage = it
                }
                // lastPage is overwritten only when the profile carries paging, while isLoading is
                // cleared on every load.
                fragment.nftCollectionsAdapter?.isLoading = false
            }

            UiEvent.ShowLoading -> {
                fragment.strangerProfileNewsFeedAdapter.setLoadState(StrangerNewsFeedAdapter.LoadState.NORMAL)
                fragment.nftCollectionsAdapter?.isLoading = false
            }

            is UiEvent.ConfirmUnlockStory -> {
                CommonDialog.Builder().apply {
                    title = fragment.getString(R.string.dialog_text_unlock_story_title)
                    description = String.format(
                        fragment.getString(R.string.dialog_text_unlock_story_description),
                        event.price
                    )
                    negativeButtonTitle =
                        fragment.getString(R.string.dialog_button_unlock_story_back)
                    negativeButtonAction = null
                    positiveButtonTitle =
                        fragment.getString(R.string.dialog_button_unlock_story_confirm)
                    // Only the confirm button acts, sending event.newsFeedId to the unlock relay
                    // through UnlockStoryAction.
                    positiveButtonAction = UnlockStoryAction(fragment, event.newsFeedId)
                }.show(fragment.childFragmentManager)
            }

            is UiEvent.NewsFeedUnlocked -> {
                with(event.response) {
                    fragment.strangerProfileNewsFeedAdapter.apply {
                        newsFeed?.also { insertNewsFeeds(event.page, k0.g(it)) }
                        // this@with picks the response's lockedNewsFeed, since inside apply the
                        // bare name would resolve to the adapter's own property.
                        lockedNewsFeed = this@with.lockedNewsFeed
                        notifyItemChanged(items.size)

                        // isEnd comes from the response, so an unlock on the final page moves the
                        // list to END rather than NORMAL.
                        if (isEnd) setLoadState(StrangerNewsFeedAdapter.LoadState.END)
                        else setLoadState(StrangerNewsFeedAdapter.LoadState.NORMAL)

                        // The refresh is skipped when the view is gone, but the adapter still
                        // holds the new data.
                        fragment.binding?.also { binding -> refresh(binding.recyclerView, true) }
                    }
                }
            }

            is UiEvent.ShowDirectMessageDialog -> {
                DirectMessageStrangerDialog()
                    .apply { arguments = Bundle().apply { putString("USER_ID", event.userId) } }
                    .show(fragment.parentFragmentManager, "DirectMessageStrangerDialogFragment")
            }

            UiEvent.ShowPhotoVerified -> {
                // Only the key carries meaning here: any listener registered for it receives an
                // empty Bundle.
                fragment.setFragmentResult("KEY_SHOW_PHOTO_VERIFIED_DIALOG", Bundle())
            }

            is UiEvent.ShareNewsFeed -> {
                // Sharing goes through profileViewModel, not strangerViewModel.
                fragment.profileViewModel
                    .actionHolder
                    .shareRelay
                    .accept(event.newsFeed)
            }
            UiEvent.ShowInsufficientDialog -> {
                 fragment.activity?.let { activity ->
                     if (activity is UserProfileActivity) {
                         InsufficientRoobieDialog()
                             .apply { arguments = Bundle().apply {putParcelable("PARAM_ON_DISMISS", null) } }
                             .show(activity.supportFragmentManager, "RoobieInsufficientDialogFragment")
                     }
                 }
            }
        }
    }
}
