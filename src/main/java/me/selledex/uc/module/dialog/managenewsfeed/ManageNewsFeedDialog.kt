/*
 * A bottom sheet of moderation actions for one news feed post. It finds the current user and the
 * post, then picks buttons from whether the post is the user's own, the user's moderator or admin
 * flags and the home flag. Each button either opens a follow-up dialog and closes this sheet, asks
 * for confirmation before calling the view model, or calls the view model directly. setupBinding
 * listens to three view model outputs that close the sheet and, for two of them, run the caller's
 * DialogAction. Builder puts every input into the fragment arguments, and the rest of the class
 * reads them back from there.
 */
package me.selledex.uc.module.dialog.managenewsfeed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.hidenewsfeed.HideNewsFeedDialog
import me.selledex.uc.module.dialog.labeluser.LabelUserDialog
import me.selledex.uc.module.dialog.reportnewsfeed.ReportNewsFeedDialog
import me.selledex.uc.module.dialog.suspenduser.SuspendUserDialog

class ManageNewsFeedDialog : ManageNewsFeedDialogBase() {
    private val viewModel: ManageNewsFeedDialogViewModel.Type by viewModels<ManageNewsFeedDialogViewModel.ViewModel>()

    /**
     * Read lazily from the arguments on first use. Null when the caller set no callback, and then
     * the safe call `?.action()` does nothing.
     */
    private val newsFeedShouldDisappearCallback by lazy {
        arguments?.getParcelable<DialogAction>(PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR)
    }
    private val userContentShouldDisappearCallback by lazy {
        arguments?.getParcelable<DialogAction>(PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR)
    }
    /**
     * Block and delete leave the sheet open until a view model output closes it, while the other
     * handlers call dismiss themselves.
     */
    override val autoDismiss = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are bound to viewLifecycleOwner, so they are made here rather than in
        // onCreate.
        setupBinding()
    }

    override fun setupButtons(buttons: ArrayList<ButtonItem>) {
        // With no stored Me the sheet closes and no buttons are added.
        val me = Me().queryFirst() ?: run {
            dismiss()
            return
        }
        // A full NewsFeed argument wins. Otherwise a bare NewsFeed is built from the ID, so
        // Builder().setNewsFeedId("abc") yields NewsFeed("abc"). A null or empty ID closes the
        // sheet.
        val newsFeed = arguments?.getParcelable<NewsFeed>(PARAM_NEWS_FEED) ?: run {
            val newsFeedId = arguments?.getString(PARAM_NEWS_FEED_ID)
            if (newsFeedId.isNullOrEmpty()) {
                dismiss()
                return
            } else {
                NewsFeed(newsFeedId)
            }
        }
        // The view model gets the post before any button can call its inputs, which act on that
        // post.
        viewModel.inputs.newsFeed(newsFeed)

        val isAdmin = me.isAdmin()
        val isMod = me.isMod()
        val isHome = arguments?.getBoolean(PARAM_IS_HOME) ?: false
        val isTopicPrivate = newsFeed.isPrivateTopic()

        val userId = newsFeed.author?.id
        val newsFeedId = newsFeed.id!!

        // Own posts offer only delete. For example, a moderator opening another user's post from
        // home in a private topic with a known author sees report, block, suspend, hide and kick
        // out, but not blacklist or tag, which need admin.
        if (!newsFeed.isSelf) {
            buttons.add(ButtonItem(getString(R.string.bottom_sheet_report), object : DialogAction() { override fun action() {
                report(newsFeed)
            } }))
            // Every action aimed at the author needs a non-empty author ID, so a post without one
            // offers only report, plus hide for moderators and admins.
            if (!userId.isNullOrEmpty()) {
                buttons.add(ButtonItem(getString(R.string.bottom_sheet_report_block), object : DialogAction() { override fun action() {
                    block(newsFeed)
                } }))
            }
            if (isMod || isAdmin) {
                if (!userId.isNullOrEmpty()) {
                    buttons.add(ButtonItem(getString(R.string.bottom_sheet_report_suspend), object : DialogAction() { override fun action() {
                        suspend(userId, newsFeedId)
                    } }))
                }
                buttons.add(ButtonItem(getString(R.string.bottom_sheet_hide_newsfeed), object : DialogAction() { override fun action() {
                    hide(newsFeedId)
                } }))
            }
            if (isAdmin && !userId.isNullOrEmpty()) {
                buttons.add(ButtonItem(getString(R.string.bottom_sheet_add_to_black_list), object : DialogAction() { override fun action() {
                    viewModel.inputs.onBlacklist()
                } }))
                buttons.add(ButtonItem(getString(R.string.bottom_sheet_tag_user), object : DialogAction() { override fun action() {
                    label(userId)
                } }))
            }
            // Kick out needs all four conditions. The home flag is set only through
            // Builder.isHome.
            if (isHome && isTopicPrivate && !userId.isNullOrEmpty() && (isMod || isAdmin)) {
                buttons.add(ButtonItem(getString(R.string.bottom_sheet_kick_out_topic), object : DialogAction() { override fun action() {
                    viewModel.inputs.onKickOut()
                } }))
            }
        } else {
            buttons.add(
                ButtonItem(getString(R.string.bottom_sheet_more_delete_post), object : DialogAction() { override fun action() {
                    delete()
                } })
            )
        }
    }

    private fun setupBinding() {
        // take(1) handles only the first emission, so the sheet closes and the callback runs at
        // most once per output. bindToLifecycle drops the subscription when the view is destroyed.
        viewModel.outputs.shouldNewsFeedDisappear
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribeBy(
                onNext = {
                    dismiss()
                    newsFeedShouldDisappearCallback?.action()
                },
                onError = {
                    it.printStackTrace()
                }
            )
        // Same pattern for actions that remove the author's content. This output notifies the user
        // content callback instead of the post callback.
        viewModel.outputs.shouldUserContentDisappear
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe {
                dismiss()
                userContentShouldDisappearCallback?.action()
            }
        // Closes the sheet without notifying the caller.
        viewModel.outputs.onDismiss
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe {
                dismiss()
            }
    }

    private fun report(newsFeed: NewsFeed) {
        // The caller's post callback is handed on, so success in the report dialog removes the
        // post. This sheet closes right after showing it.
        ReportNewsFeedDialog.Builder()
            .setNewsFeed(newsFeed)
            .setOnSuccess(newsFeedShouldDisappearCallback)
            .show(parentFragmentManager)
        dismiss()
    }

    private fun block(newsFeed: NewsFeed) {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_title_block))
            .setDesc(getString(R.string.dialog_description_block))
            .setNegativeButton(getString(R.string.dialog_button_block_reject))
            .setPositiveButton(getString(R.string.dialog_button_block_confirm), object : DialogAction() { override fun action() {
                // The block event is logged when the user confirms, before the view model is told.
                Analytics.Builder()
                    .setEventProperty("source", "post")
                    .logEvent(context, "block")
                viewModel.inputs.onBlock()
            } })
            .show(parentFragmentManager)
    }

    private fun suspend(userId: String, newsFeedId: String) {
        // The user content callback is handed on rather than the post callback, because suspending
        // affects all of the author's content.
        SuspendUserDialog.Builder()
            .setUserId(userId)
            .setNewsFeedId(newsFeedId)
            .setOnSuccess(userContentShouldDisappearCallback)
            .show(parentFragmentManager)
        dismiss()
    }

    private fun hide(newsFeedId: String) {
        // Hiding affects only this post, so the post callback is handed on.
        HideNewsFeedDialog.Builder()
            .setNewsFeedId(newsFeedId)
            .setOnSuccess(newsFeedShouldDisappearCallback)
            .show(parentFragmentManager)
        dismiss()
    }

    private fun label(userId: String) {
        // No callback is handed on, so labeling never asks the caller to remove anything.
        LabelUserDialog.Builder()
            .setUserId(userId)
            .show(parentFragmentManager)
        dismiss()
    }

    private fun delete() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_title_delete_post))
            .setDesc(getString(R.string.dialog_description_delete_post))
            .setNegativeButton(getString(R.string.dialog_button_delete_post_reject))
            .setPositiveButton(getString(R.string.dialog_button_delete_post_confirm), object : DialogAction() { override fun action() {
                // The sheet stays open here and closes when one of the view model outputs emits.
                viewModel.inputs.onDelete()
            } })
            .show(parentFragmentManager)
    }

    /**
     * Every setter is optional. At least one of setNewsFeed or setNewsFeedId must be used, or
     * setupButtons closes the sheet at once.
     */
    class Builder {
        private var newsFeed: NewsFeed? = null
        private var newsFeedId: String? = null
        private var home: Boolean = false
        private var onUserContentShouldDisappear: DialogAction? = null
        private var onNewsFeedShouldDisappear: DialogAction? = null

        fun setNewsFeed(newsFeed: NewsFeed): Builder {
            this.newsFeed = newsFeed
            return this
        }

        fun setNewsFeedId(id: String): Builder {
            this.newsFeedId = id
            return this
        }

        fun isHome(): Builder {
            this.home = true
            return this
        }

        fun setOnNewsFeedShouldDisappear(callback: DialogAction?): Builder {
            this.onNewsFeedShouldDisappear = callback
            return this
        }

        fun setOnUserContentShouldDisappear(callback: DialogAction?): Builder {
            this.onUserContentShouldDisappear = callback
            return this
        }

        fun show(manager: FragmentManager): ManageNewsFeedDialog {
            val dialog = ManageNewsFeedDialog()
            // Unset values go into the bundle as null. Reads then fall back: a missing home flag
            // reads as false and missing callbacks read as null.
            dialog.arguments = bundleOf(
                PARAM_NEWS_FEED to newsFeed,
                PARAM_NEWS_FEED_ID to newsFeedId,
                PARAM_IS_HOME to home,
                PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR to onNewsFeedShouldDisappear,
                PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR to onUserContentShouldDisappear
            )
            // The fixed TAG is the fragment tag in the given manager.
            dialog.show(manager, TAG)
            return dialog
        }
    }

    companion object {
        private const val TAG = "NewsFeedManagementDialog"

        /**
         * These keys are shared by Builder.show and every arguments read above. Changing one side
         * alone makes that value read as null or false.
         */
        private const val PARAM_NEWS_FEED = "PARAM_NEWS_FEED"
        private const val PARAM_NEWS_FEED_ID = "PARAM_NEWS_FEED_ID"
        private const val PARAM_IS_HOME = "PARAM_IS_HOME"
        private const val PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR = "PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR"
        private const val PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR = "PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR"
    }
}
