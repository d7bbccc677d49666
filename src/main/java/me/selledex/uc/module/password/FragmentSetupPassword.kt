/*
 * Password entry screen that turns the text streams of the new-password and confirm-password
 * fields into four condition indicators and one "next enabled" flag for the view model it shares
 * with its activity. Every subscription is bound to the view lifecycle, so it ends when the
 * fragment's view is destroyed. The view model also receives every raw new-password value.
 */
package me.selledex.uc.module.password

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.core.Observable
import me.selledex.uc.databinding.FragmentSetupPasswordBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class FragmentSetupPassword: PasswordDialogFragmentBase<FragmentSetupPasswordBinding>() {


    // 委托实现
    private val viewModel: SetupPasswordViewModel.Type by activityViewModels<SetupPasswordViewModel.ViewModel>()

    /**
     * Both setup steps read binding; if binding is null here, neither does anything.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupBinding()
    }

    private fun setupToolbar() = binding?.let {
        it.toolbar?.let {toolbar ->

            // Setup actionbar
            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            }

            toolbar.setNavigationOnClickListener {
                // Navigation closes the whole host activity rather than popping a fragment.
                activity?.finish()
            }

            // Set after setSupportActionBar, which would otherwise show the activity label as the
            // title.
            toolbar.title = ""
        }
    }

    private fun setupBinding() = binding?.let {

        // Bind to life cycle
        it.charLetterConditionTextView.setupBinding(viewLifecycleOwner)
        it.amountConditionTextView.setupBinding(viewLifecycleOwner)
        it.contentConditionTextView.setupBinding(viewLifecycleOwner)
        it.checkConditionTextView.setupBinding(viewLifecycleOwner)

        // Char and letter
        it.newPasswordEditText.containsCharAndLetterRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(it.charLetterConditionTextView.reachedRelay)

        // Amount
        it.newPasswordEditText.isEnoughRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(it.amountConditionTextView.reachedRelay)

        // Content
        it.newPasswordEditText.isCharAndLetterOnlyRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(it.contentConditionTextView.reachedRelay)

        // Check
        Observable.combineLatest(
            it.newPasswordEditText.contentRelay,
            it.checkPasswordEditText.contentRelay,
            { newPassword, checkPassword ->
                newPassword == checkPassword
            }
        )
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(it.checkConditionTextView.reachedRelay)

        // combineLatest emits nothing until each of the four relays has emitted once, then
        // recomputes on every change. For example, with letters, length and content met but new
        // "abc123" against confirm "abc12", the match relay gives false, so false is sent and next
        // stays disabled.
        Observable.combineLatest(
            it.charLetterConditionTextView.reachedRelay,
            it.amountConditionTextView.reachedRelay,
            it.contentConditionTextView.reachedRelay,
            it.checkConditionTextView.reachedRelay,
            { hasCharAndLetter, isEnough, isCharAndLetterOnly, passwordsMatch ->
                hasCharAndLetter && isEnough && isCharAndLetterOnly && passwordsMatch
            }
        )
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.onNextEnabledRelay)

        // Forwards every edit, including ones that fail the conditions; validity reaches the view
        // model only through onNextEnabledRelay.
        it.newPasswordEditText.contentRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.newPasswordRelay)
    }

}
