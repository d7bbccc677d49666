/*
 * Runs one of two confirm actions chosen by kind, casting the untyped target and extra to the
 * types that branch needs. Kind 0 closes a dialog and opens the mission board. Any other kind
 * opens a peek's news feed or asks for confirmation through the peek settings dialog.
 */
package me.selledex.uc.module.instantMatch.confirm

import android.content.Intent

import androidx.compose.runtime.MutableState

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.UserPeek
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity
import me.selledex.uc.module.profile.peek.PeekSettingsActivity

class ConfirmActionLambda(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // A target or extra of the wrong type fails here with ClassCastException.
                val activity = target as InstantMatchConfirmActivity
                @Suppress("UNCHECKED_CAST")
                val invalidDialog = extra as MutableState<Boolean>
                invalidDialog.value = false
                Analytics.Tracker().trackEvent(activity, "get_ucoin_clicked")
                val intent = Intent(activity, MissionBoardActivity::class.java)
                intent.putExtra("EXTRA_VIA", "not_enough_ucoin_dm")
                activity.startActivity(intent)
            }
            else -> {
                val peek = target as UserPeek
                val activity = extra as PeekSettingsActivity
                if (peek.hasNewsFeed) {
                    // When hasNewsFeed is true but the feed or its id is null, nothing happens.
                    peek.newsFeed?.id?.let { id ->
                        val intent = Intent(activity, NewsFeedSingleActivity::class.java)
                        intent.putExtra("EXTRA_NEWS_FEED_ID", id)
                        activity.startActivity(intent)
                    }
                } else {
                    // The peek is stored before the dialog is shown, so the activity already holds
                    // it when the dialog appears.
                    activity.pendingPeek = peek
                    activity.panicDialog.show()
                }
            }
        }
    }
}
