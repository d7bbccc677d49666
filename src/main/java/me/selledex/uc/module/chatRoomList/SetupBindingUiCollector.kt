/*
 * Turns each UiEvent from the chat room list view model into one screen action: starting an
 * activity, showing a dialog or toast, opening settings, or toggling the loading state. Each
 * branch reads only its own event's fields. Dialogs are shown on childFragmentManager, so they
 * belong to this fragment.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Intent
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialog
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity
import me.selledex.uc.module.userProfile.UserProfileActivity

internal fun ChatRoomListFragment.handleUi(event: ChatRoomListViewModel.UiEvent) {
    when (event) {
        is ChatRoomListViewModel.UiEvent.UpdateEvent -> {
            val context = this.requireContext()
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra("PARAM_VIA", UserProfileActivity.ProfileUpdate.CHAT_LIST_AVATAR_CLICKED)
            // The event's roomId is sent as the profile's user id, and enabled is sent as the
            // friend flag.
            intent.putExtra("PARAM_USER_ID", event.roomId)
            intent.putExtra("PARAM_IS_FRIEND", event.enabled)
            intent.putExtra("PARAM_EVENT_TRACKING_VIA", "chat_list")
            context.startActivity(intent)
        }
        is ChatRoomListViewModel.UiEvent.MessageEvent -> {
            IntentUtils.openChatRoom(requireActivity(), event.text)
        }
        is ChatRoomListViewModel.UiEvent.IdleEvent -> {
            InstantChatFilterDialog().show(childFragmentManager, "InstantChatFilterDialog")
        }
        is ChatRoomListViewModel.UiEvent.RefreshEvent -> {
            requireContext().startActivity(InstantMatchActivity::class.java)
        }
        is ChatRoomListViewModel.UiEvent.MatchFoundEvent -> {
            val context = requireContext()
            val intent = Intent(context, InstantMatchConfirmActivity::class.java)
            intent.putExtra("EXTRA_MATCH_USER", event.match)
            context.startActivity(intent)
        }
        is ChatRoomListViewModel.UiEvent.ShowSaveStreakEvent -> {
            // The successful save is logged with the streak under the "streak" parameter before
            // the confirmation dialog appears.
            val tracker = Analytics.Tracker()
            tracker.putEventParam(event.streak, "streak")
            tracker.trackEvent(requireContext(), "save_streak_record_successfully")
            CommonDialog.Builder().apply {
                titleRes = R.string.save_streak_successfully_text_title
                // The display name and the streak fill the description's format arguments, in that
                // order.
                description = getString(
                    R.string.save_streak_successfully_text_description, event.displayName, event.streak
                )
                // The button has a null listener, so tapping it only closes the dialog.
                setPositiveButton(R.string.save_streak_successfully_button_confirm, null)
                singleButton = true
            }.show(childFragmentManager)
        }
        is ChatRoomListViewModel.UiEvent.SaveStreakErrorEvent -> {
            CommonDialog.Builder().apply {
                titleRes = R.string.save_streak_fail_repeated_dialog_text_title
                // If the error is null, the name falls back to an empty string and the day count
                // to 0, so the dialog can still be built.
                val round = event.error?.buyerName ?: ""
                val streakNumberDisplay = event.error?.savedMutualMessageDays ?: 0
                // The saved day count is passed twice, filling both of its format arguments.
                description = getString(
                    R.string.save_streak_fail_repeated_dialog_text_description, round, streakNumberDisplay, streakNumberDisplay
                )
                setPositiveButton(R.string.dialog_double_check_spend_rstar_button_confirm, null)
                singleButton = true
            }.show(childFragmentManager)
        }
        is ChatRoomListViewModel.UiEvent.CancelEvent -> {
            // saveStreakCheck emits CancelEvent when the room check does not return true.
            showLongToast(getString(R.string.save_streak_iap_text_fail))
        }
        is ChatRoomListViewModel.UiEvent.DismissEvent -> {
            (activity as NavigationHost).openSettings()
        }
        is ChatRoomListViewModel.UiEvent.TimeoutEvent -> {
            val currentMillis = System.currentTimeMillis()
            // durationMillis is compared as an epoch end time. For example, an end one hour ahead
            // opens the promotion screen with that end time, while an end that has already passed
            // shows the subscription dialog instead.
            if (event.durationMillis > currentMillis) {
                val activity = requireActivity()
                val intent = Intent(activity, SubscriptionPromotionActivity::class.java)
                intent.putExtra("EXTRA_END_AT", event.durationMillis)
                intent.putExtra("EXTRA_VIA", "ai_pick")
                // Request code 5 is what the activity receives back in its result callback for
                // this launch.
                activity.startActivityForResult(intent, 5)
            } else {
                SubscriptionDialogFragment.Builder().apply {
                    via = PromotionEvent.AI_PICK
                }.show(childFragmentManager)
            }
        }
        is ChatRoomListViewModel.UiEvent.VipChangedEvent -> {
            // The isVip flag drives the loading state. saveStreakCheck emits false to clear
            // loading once the room check answers.
            setLoading(event.isVip)
        }
    }
}
