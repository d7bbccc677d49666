/*
 * Connects the like-list screen to its UI events. While the activity is at least STARTED, it
 * collects the primary view model's eventFlow and turns each UiEvent into a view change, a dialog
 * or a new screen. run() must be called from a coroutine, because repeatOnLifecycle suspends until
 * the lifecycle is destroyed. It cancels the collection when the activity falls below STARTED and
 * starts it again on the next start. UiEventFlowStarter only connects the flow to UiEventHandler,
 * and UiEventHandler's emit handles each event according to its type.
 */
package me.selledex.uc.module.likeList

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import me.selledex.uc.module.dialog.unlockprofile.UnlockProfileDialogFragment
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity
import me.selledex.uc.module.userProfile.UserProfileActivity

class SetupBindingCollector(private val activity: LikeUsersActivity) {

  /**
   * Each restart builds a new starter and handler, so no collection outlives a stop and events
   * sent while the activity is stopped are not handled here.
   */
  suspend fun run() = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
    UiEventFlowStarter(activity).run()
  }

  class UiEventFlowStarter(private val activity: LikeUsersActivity) {

    suspend fun run() = activity.viewModel.primaryViewModel.eventFlow.collect(UiEventHandler(activity))

    class UiEventHandler(private val activity: LikeUsersActivity) : FlowCollector<UiEvent> {

      override suspend fun emit(value: UiEvent) {
        when (value) {

          is UiEvent.ShowTitle -> {
            activity.supportActionBar?.let { bar ->
              bar.title = activity.intent.getStringExtra("EXTRA_TITLE") ?: activity.resources.run {
                value.newsFeed.likeCount.let { count ->
                  getQuantityString(R.plurals.like_list_title_text, count, count)
                }
              }
            }
          }

          is UiEvent.ShowLikeCount -> activity.binding.roobieTextView.setText(value.count.toString())

          is UiEvent.UpdatePaging -> activity.adapter.run {
            // The user id is stored on the adapter even when the page is empty.
            currentUserId = value.userId
            value.paging.let {
              // An empty page switches the screen to its empty state instead of showing a list
              // with no rows.
              if (it.isEmpty()) activity.uiStateObservable.empty()
              else activity.uiStateObservable.loaded(it)
            }
          }

          // LoadingState2 is shown as the screen's error state.
          UiEvent.LoadingState2 -> activity.uiStateObservable.error()

          UiEvent.ShowInsufficientDialog -> activity.supportFragmentManager.let { fragmentManager ->
            InsufficientRoobieDialog().apply {
              arguments = Bundle().apply { putParcelable("PARAM_ON_DISMISS", null) }
            }.show(fragmentManager, "RoobieInsufficientDialogFragment")
          }

          is UiEvent.ShowUnlockDialog -> activity.run {
            value.userBrief.let {
              // The builder only collects the cost and the action for the fragment's arguments. A
              // null cost is stored as 0, and the UnlockUserAction is passed through
              // putParcelable, which requires it to be Parcelable.
              val builder = UnlockProfileDialogFragment.Builder().apply {
                cost = it.unlockCost
                unlockAction = UnlockUserAction(it, activity)
              }
              UnlockProfileDialogFragment().apply {
                arguments = Bundle().apply {
                  putInt("COST", builder.cost ?: 0)
                  putParcelable("UNLOCK_ACTION", builder.unlockAction)
                }
              }.show(supportFragmentManager, "UnlockProfileConfirmDialog")
            }
          }

          is UiEvent.OpenUserProfile -> {
            value.userId.let { userId ->
              activity.adapter.run {
                // indexOfFirst returns -1 when the user is not in the list. The matching row is
                // marked "stranger" and redrawn; if no row matches, only a log line is written and
                // the profile screen still opens.
                items.indexOfFirst { it.id == userId }.let { position ->
                  if (position != -1) items[position].apply { viewStatus = "stranger" }.run {
                    notifyItemChanged(position)
                  } else com.orhanobut.logger.c.c("Cannot find user: $userId")
                }
                value.via.let { via ->
                  activity.startActivity(Intent(activity, UserProfileActivity::class.java).apply {
                    putExtra("PARAM_VIA", via)
                    putExtra("PARAM_USER_ID", userId)
                    putExtra("PARAM_IS_FRIEND", false)
                    putExtra("PARAM_EVENT_TRACKING_VIA", "unlock_who_likes_me")
                  })
                }
              }
            }
          }

          is UiEvent.ShowToast -> activity.showLongToast(value.text)

          is UiEvent.SetLoadingVisible -> {
            value.visible.let { visible ->
              activity.binding.run {
                // The handler reverses the flag: false shows the subscription bar and registers
                // BottomMarginLayoutListener for the next layout pass, while true hides the bar
                // and sets the list's bottom margin back to 0.
                if (!visible) {
                  subscriptionConstraintLayout.visibility = View.VISIBLE
                  subscriptionConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(BottomMarginLayoutListener(this))
                } else {
                  subscriptionConstraintLayout.visibility = View.GONE
                  (recyclerView.layoutParams as? MarginLayoutParams)?.run {
                    this.bottomMargin = 0
                    // Assigning layoutParams again is what makes the view apply the changed
                    // margin.
                    recyclerView.layoutParams = this
                  }
                }
              }
            }
          }

          is UiEvent.ShowSubscriptionPromotion -> value.run {
            // A promotion that is still running opens the promotion screen for a result. An endAt
            // equal to or earlier than the current time instead shows the subscription dialog,
            // whose onSubscribed runs RetryAction.
            if (endAt > System.currentTimeMillis()) {
              activity.startActivityForResult(
                  Intent(activity, SubscriptionPromotionActivity::class.java).apply {
                    putExtra("EXTRA_END_AT", value.endAt)
                    putExtra("EXTRA_VIA", "unlock_profile")
                  }, 5
              )
            } else SubscriptionDialogFragment.Builder().apply {
              via = PromotionEvent.UNLOCK_PROFILE
              onSubscribed = RetryAction(activity)
            }.show(activity.supportFragmentManager)
          }
        }
      }
    }
  }
}
