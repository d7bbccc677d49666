/*
 * Dispatches clicks by action code. Action 0 tracks a cancel event and dismisses the save-streak
 * dialog. Action 1 pushes Unit to the mission board's refresh relay. Any other value sends the
 * hosting activity to the feature list's purchase relay. The target must be the type its action
 * expects.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListFragment

class RoutedClickListener(
    private val target: Any,
    private val action: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val f = target as SaveStreakDialogFragment
                val event = Analytics.Builder()
                event.tracks(view.context, "save_streak_pop_up_cancel_clicked")
                f.dismiss()
            }
            1 -> {
                val activity = target as MissionBoardActivity
                activity.viewModels.events.refreshRelay.accept(Unit)
            }
            else -> {
                val f = target as FeatureListFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                f.viewModel.value.events.purchaseRelay.accept(f.requireActivity())
            }
        }
    }
}
