/*
 * Shows the user's notifications in a swipe-to-refresh list with up to three sections: the single
 * newest "normal" notification, the newest "official" ones up to a limit, and the remaining normal
 * ones. Every resume or swipe asks the view model to refresh. Its notification LiveData then
 * drives setupList, which rebuilds all sections from scratch. Its loading LiveData toggles the
 * spinner, and its promotion stream opens a subscription promotion for the emitted user id.
 * Tapping a row marks an unread notification seen before the notification handles its own click.
 */
package me.selledex.uc.module.notificationlist.normalActivity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import me.selledex.uc.R
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.databinding.ActivityNotificationListNormalBinding
import me.selledex.uc.model.Notification
import me.selledex.uc.module.notificationlist.NotificationListViewModel
import me.selledex.uc.module.notificationlist.normal.NotificationSection
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

class NotificationListNormalActivity : Hilt_NotificationListNormalActivity<ActivityNotificationListNormalBinding>() {

    /**
     * The view model is scoped to the activity through viewModels, so it survives configuration
     * changes; it is used only through its inputs and outputs.
     */
    private val viewModel: NotificationListViewModel.Type by viewModels<NotificationListViewModel.ViewModel>()

    private val sectionAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * The three sections are created once and reused; each setupList call clears their data and
     * adds them back to the adapter.
     */
    private val sectionNew: NotificationSection = NotificationSection(R.string.notification_group_new)
    private val sectionOfficial: NotificationSection = NotificationSection(
        R.string.notification_group_official,
        R.string.notification_text_show_all
    )
    private val sectionNormal: NotificationSection = NotificationSection(R.string.notification_group_earlier)

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the list each time the user returns from a screen
        // opened from it.
        viewModel.inputs.onRefresh()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // The navigation icon is tinted only after the up button is enabled, which is what
            // gives the toolbar an icon; if the icon is null, the tint is skipped.
            navigationIcon?.setTint(Color.WHITE)

            setNavigationOnClickListener { finish() }
        }
    }

    private fun setupUI() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.secondaryColor)

            setOnRefreshListener { viewModel.inputs.onRefresh() }
        }
        binding.recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@NotificationListNormalActivity, RecyclerView.VERTICAL, false)
            adapter = setupAdapter()
        }
    }

    companion object {
        /**
         * Caps how many official notifications appear here; the official header opens the full
         * official list instead.
         */
        private const val OFFICIAL_LIMIT = 3
    }

    private fun setupAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Delegates are attached only while the adapter still has no sections, which holds for the
        // single call from setupUI before any list arrives.
        if (sectionAdapter.sectionCount == 0) {
            sectionNew.delegate = object : NotificationSection.Delegate {
                override fun onHeaderClick() {
                }

                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }
            }
            sectionOfficial.delegate = object : NotificationSection.Delegate {
                override fun onHeaderClick() {
                    IntentUtils.startOfficialNotificationsActivity(this@NotificationListNormalActivity)
                }

                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }
            }
            sectionNormal.delegate = object : NotificationSection.Delegate {
                override fun onHeaderClick() {
                }

                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }
            }
        }
        return sectionAdapter
    }

    private fun setupBinding() {
        viewModel.outputs.notificationLiveData.observe(this) { setupList(it) }
        // bindToLifecycle disposes this Rx subscription with the activity, as observe(this) does
        // for the LiveData outputs.
        viewModel.outputs.promotion
            .bindToLifecycle(this)
            .subscribe { userId ->
                IntentUtils.subscriptionPromotion(
                    this,
                    userId,
                    SubscriptionVia.PROMOTION_NOTIFICATION_LIST.value
                )
            }
        viewModel.outputs.isLoading.observe(this) { setLoading(it) }
    }

    fun setupList(notifications: List<Notification>) {
        if (notifications.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLinearLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLinearLayout.visibility = View.GONE
        }
        // addSection appends, so the order of the three update calls below sets the display order:
        // New, then Official, then Normal.
        sectionAdapter.removeAllSections()
        val itemCount = updateNewSection(notifications) +
            updateOfficialSection(notifications) +
            updateNormalSection(notifications)
        // For example, 5 normal and 4 official notifications give 1 + 3 + 4 rows, so itemCount is
        // 8.
        sectionAdapter.notifyDataSetChanged()
    }

    private fun updateNewSection(notifications: List<Notification>): Int {
        sectionNew.data.clear()
        notifications
            .filter { it.group == "normal" }
            .maxByOrNull { it.createAt }
            ?.let {
                sectionAdapter.addSection(sectionNew)
                sectionNew.data.add(it)
                return 1
            }
        return 0
    }

    private fun updateOfficialSection(notifications: List<Notification>): Int {
        sectionOfficial.data.clear()
        val itemsWithLimit = notifications
            .filter { it.group == "official" }
            .sortedByDescending { it.createAt }
            .let {
                // The return inside let leaves updateOfficialSection with 0, so an empty official
                // group adds no section.
                if (it.isNotEmpty()) sectionAdapter.addSection(sectionOfficial)
                else return 0
                // For example, 5 official notifications keep only the 3 newest; subList is a view
                // over the sorted list.
                if (it.size > OFFICIAL_LIMIT) it.subList(0, OFFICIAL_LIMIT)
                else it
            }
        sectionOfficial.data.addAll(itemsWithLimit)
        return itemsWithLimit.size
    }

    private fun updateNormalSection(notifications: List<Notification>): Int {
        sectionNormal.data.clear()
        val remainingItems = notifications
            .filter { it.group == "normal" }
            .sortedByDescending { it.createAt }
            .drop(1) // Bỏ qua phần tử đầu tiên vì đã được chọn trong sectionNew
            .let {
                // With exactly one normal notification, drop leaves nothing, so the Earlier
                // section is omitted.
                if (it.isNotEmpty()) sectionAdapter.addSection(sectionNormal)
                else return 0
                it
            }
        sectionNormal.data.addAll(remainingItems)
        return remainingItems.size
    }

    override fun setLoading(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    private fun handleItemClick(notification: Notification) {
        // onSeen is sent only for unread notifications that have an id; the notification's own
        // click action runs in every case.
        if (notification.isUnread()) {
            notification.id?.let { notificationId ->
                viewModel.inputs.onSeen(notificationId)
            }
        }
        notification.onClick(this)
    }
}
