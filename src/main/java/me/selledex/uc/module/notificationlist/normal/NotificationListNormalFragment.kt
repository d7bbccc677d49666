/*
 * Shows the notifications from an activity-shared view model as up to three sections in a
 * sectioned RecyclerView: the newest "normal" notification, the newest "official" notifications up
 * to a limit, and the remaining normal ones. Refreshes are requested on every resume and on every
 * swipe-to-refresh. The view model's list LiveData drives setupList, which rebuilds every section
 * on each emission. Its loading LiveData drives the swipe spinner. Taps on a row go through
 * handleItemClick, which marks unread items as seen before running the notification's own click
 * action.
 */
package me.selledex.uc.module.notificationlist.normal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNotificationListNormalBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Notification
import me.selledex.uc.module.notificationlist.NotificationListViewModel

class NotificationListNormalFragment : Hilt_NotificationListNormalFragment<FragmentNotificationListNormalBinding>() {
    companion object {
        const val TAG = "NotificationListNormalFragment"
        /**
         * Caps the official section at three rows. The header link of that section opens the full
         * official list.
         */
        private const val OFFICIAL_LIMIT = 3
    }

    private val sectionAdapter = SectionedRecyclerViewAdapter()
    private val sectionNew = NotificationSection(R.string.notification_group_new)
    private val sectionOfficial =
        NotificationSection(R.string.notification_group_official, R.string.notification_text_show_all)
    private val sectionNormal = NotificationSection(R.string.notification_group_earlier)
    /**
     * Because the view model is scoped to the activity, other fragments in the same activity get
     * the same instance and the same refresh results.
     */
    private val viewModel: NotificationListViewModel.Type by activityViewModels<NotificationListViewModel.ViewModel>()


    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onRefresh()
    }

    private fun setupUI() {
        binding?.run {
            swipeRefreshLayout.apply {
                setColorSchemeResources(R.color.secondaryColor)
                setOnRefreshListener { viewModel.inputs.onRefresh() }
            }
            recyclerView.apply {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = setupAdapter()
            }
        }
    }

    private fun setupAdapter(): RecyclerView.Adapter<*> {
        // Delegates are assigned only while the adapter holds no sections. The section objects
        // live as long as the fragment, so delegates set earlier stay attached when the view is
        // recreated with sections already added.
        if (sectionAdapter.sectionCount == 0) {
            sectionNew.delegate = object : NotificationSection.Delegate {
                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }

                override fun onHeaderClick() {

                }
            }
            sectionOfficial.delegate = object : NotificationSection.Delegate {
                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }

                // Only the official section reacts to a header tap. The other two sections ignore
                // it.
                override fun onHeaderClick() {
                    IntentUtils.startOfficialNotificationsActivity(requireContext())
                }
            }
            sectionNormal.delegate = object : NotificationSection.Delegate {
                override fun onNotificationClick(notification: Notification) {
                    handleItemClick(notification)
                }

                override fun onHeaderClick() {

                }
            }
        }

        return sectionAdapter
    }

    private fun setupBinding() {
        viewModel.outputs.run {
            // Observing with viewLifecycleOwner ties the observers to the view, so they end when
            // the view is destroyed.
            notificationLiveData.observe(viewLifecycleOwner) { setupList(it) }
            isLoading.observe(viewLifecycleOwner) { setLoading(it) }
        }
    }

    private fun setupList(notifications: List<Notification>) {
        binding?.run {
            if (notifications.isEmpty()) {
                recyclerView.visibility = View.GONE
                emptyLinearLayout.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyLinearLayout.visibility = View.GONE
            }

            // Sections are cleared and then re-added by the three update calls. Those calls run
            // left to right, so display order is New, Official, Earlier, and a section with no
            // rows is never added.
            sectionAdapter.removeAllSections()
            val totalNotifications = updateNewSection(notifications) +
                    updateOfficialSection(notifications) +
                    updateNormalSection(notifications)

            // The whole list, section headers included, is refreshed after the sections are rebuilt.
            sectionAdapter.notifyDataSetChanged()
        }
    }

    private fun updateNewSection(notifications: List<Notification>): Int {
        sectionNew.data.clear()
        // maxByOrNull returns null when there are no normal notifications. In that case the New
        // section is skipped and the method returns 0.
        notifications.filter { it.group == "normal" }
            .maxByOrNull { it.createAt }
            ?.let { notification ->
                sectionAdapter.addSection(sectionNew)
                sectionNew.data.add(notification)
                return 1
            }
        return 0
    }

    private fun updateOfficialSection(notifications: List<Notification>): Int {
        sectionOfficial.data.clear()
        val officialNotifications =
            notifications.filter { it.group == "official" }.sortedByDescending { it.createAt }
        if (officialNotifications.isEmpty()) return 0
        sectionAdapter.addSection(sectionOfficial)
        // For example, five official notifications give the three newest, while two give both.
        val limitedOfficialNotifications = if (officialNotifications.size > OFFICIAL_LIMIT) {
            officialNotifications.subList(0, OFFICIAL_LIMIT)
        } else {
            officialNotifications
        }
        sectionOfficial.data.addAll(limitedOfficialNotifications)
        return limitedOfficialNotifications.size
    }

    private fun updateNormalSection(notifications: List<Notification>): Int {
        sectionNormal.data.clear()
        // The newest normal notification is already shown in the "new" section
        val normalNotifications =
            notifications.filter { it.group == "normal" }.sortedByDescending { it.createAt }
                .drop(1)
        // With exactly one normal notification, drop(1) leaves nothing, so Earlier is omitted. On
        // equal createAt values, the stable sort and maxByOrNull both pick the first in list
        // order, so the dropped item is the one shown in New.
        if (normalNotifications.isEmpty()) return 0
        sectionAdapter.addSection(sectionNormal)
        sectionNormal.data.addAll(normalNotifications)
        return normalNotifications.size
    }

    override fun setLoading(isLoading: Boolean) {
        binding?.swipeRefreshLayout?.isRefreshing = isLoading
    }

    private fun handleItemClick(notification: Notification) {
        // onSeen is called only for unread notifications that have an id. The notification's own
        // click action runs in every case.
        if (notification.isUnread()) {
            notification.id?.let { viewModel.inputs.onSeen(it) }
        }
        notification.onClick(requireActivity())
    }
}
