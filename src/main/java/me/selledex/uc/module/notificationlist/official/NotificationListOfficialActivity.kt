/*
 * Shows the official notifications in a pull-to-refresh list, using the shared notification list
 * view model. Swipe refreshes go to the view model, whose notification list is filtered to the
 * official group and given to the adapter, while its loading flag drives the refresh spinner. Taps
 * come back through the adapter delegate, and promotion events open the subscription promotion
 * screen.
 */
package me.selledex.uc.module.notificationlist.official

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityNotificationListOfficialBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.Notification
import me.selledex.uc.module.notificationlist.NotificationListViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

class NotificationListOfficialActivity : Hilt_NotificationListOfficialActivity<ActivityNotificationListOfficialBinding>() {

    /**
     * Looked up lazily from the activity's view model store and typed as Type, so only its inputs
     * and outputs are reachable.
     */
    internal val viewModel: NotificationListViewModel.Type by viewModels<NotificationListViewModel.ViewModel>()

    /**
     * The activity passes itself as the delegate, so row taps arrive in onClick below.
     */
    private val adapter = NotificationAdapter(this)

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding.apply {
            setSupportActionBar(this.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
            }

            this.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor)
            this.swipeRefreshLayout.setOnRefreshListener {
                viewModel.inputs.onRefresh()
            }

            this.recyclerView.apply {
                this.setHasFixedSize(false)
                this.layoutManager = LinearLayoutManager(this@NotificationListOfficialActivity, RecyclerView.VERTICAL, false)
                this.adapter = this@NotificationListOfficialActivity.adapter
            }
        }
    }

    private fun setupBinding() {
        viewModel.outputs.notificationLiveData.observe(this, ::setupList)

        // Bound to the activity lifecycle so the subscription ends with it; each emitted value is
        // the promotion to open.
        viewModel.outputs.promotion.bindToLifecycle(this)
            .subscribe {
                IntentUtils.subscriptionPromotion(this, it, SubscriptionVia.PROMOTION_NOTIFICATION_LIST.value)
            }

        viewModel.outputs.isLoading.observe(this, ::setLoading)
    }

    private fun setupList(notifications: List<Notification>) {
        // Only items whose group is exactly "official" are kept, newest first by the time sent (a
        // pushed notice has no updateAt to sort by), as the notification tab's official section
        // lists them; if none match, an empty list is submitted and the list shows nothing.
        adapter.submitList(notifications.filter { it.group == "official" }.sortedByDescending { it.createAt })
    }

    override fun setLoading(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    fun onClick(notification: Notification) {
        // Seen is reported only for unread items with a non-null id; the notification's own click
        // action runs either way.
        if (notification.isUnread()) notification.id?.let { viewModel.inputs.onSeen(it) }

        notification.onClick(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back; returning true marks the event handled.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
