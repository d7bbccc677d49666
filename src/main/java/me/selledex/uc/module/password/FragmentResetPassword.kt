/*
 * Builds the change-password screen. Input from the three password fields flows through Rx relays
 * into four condition indicators. Those indicators, plus a length check on the old password, are
 * combined into a single enabled flag that is sent to the view model, and the old and new
 * passwords are forwarded to it as well. Errors come back as reset UI events, which are collected
 * only while the view is started and shown as field errors or a visible warning.
 */
package me.selledex.uc.module.password

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function5
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentResetPasswordBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment

class FragmentResetPassword : PasswordFragmentBase<FragmentResetPasswordBinding>() {
    /**
     * activityViewModels scopes this view model to the host activity rather than to this fragment.
     */
    private val viewModel: SetupPasswordViewModel.Type by activityViewModels<SetupPasswordViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupBinding()
    }

    /**
     * Does nothing when the binding is null.
     */
    private fun setupToolbar() = binding?.toolbar?.let { toolbar ->
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The up arrow finishes the whole activity rather than popping a back stack entry.
        toolbar.setNavigationOnClickListener { activity?.finish() }
        toolbar.title = ""
    }

    private fun setupBinding() = binding?.let { binding ->
        binding.charLetterConditionTextView.setupBinding(viewLifecycleOwner)
        binding.amountConditionTextView.setupBinding(viewLifecycleOwner)
        binding.contentConditionTextView.setupBinding(viewLifecycleOwner)
        binding.checkConditionTextView.setupBinding(viewLifecycleOwner)

        binding.newPasswordEditText.containsCharAndLetterRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(binding.charLetterConditionTextView.reachedRelay)

        binding.newPasswordEditText.isEnoughRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(binding.amountConditionTextView.reachedRelay)

        binding.newPasswordEditText.isCharAndLetterOnlyRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(binding.contentConditionTextView.reachedRelay)

        // combineLatest emits only after both fields have emitted at least once. After that, any
        // change to either field re-checks equality, so typing "ab1" in both fields gives true,
        // and editing either one afterwards gives false.
        Observable.combineLatest(
            binding.newPasswordEditText.contentRelay,
            binding.checkPasswordEditText.contentRelay,
            BiFunction { newPassword: String, checkPassword: String -> newPassword == checkPassword }
        )
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(binding.checkConditionTextView.reachedRelay)

        // The next action is enabled only when all five sources last emitted true, so a single
        // false disables it. Nothing is emitted until every source has produced a value.
        Observable.combineLatest(
            binding.oldPasswordEditText.isEnoughRelay,
            binding.charLetterConditionTextView.reachedRelay,
            binding.amountConditionTextView.reachedRelay,
            binding.contentConditionTextView.reachedRelay,
            binding.checkConditionTextView.reachedRelay,
            Function5 { oldPasswordEnough: Boolean, hasCharAndLetter: Boolean, isEnough: Boolean, isCharAndLetterOnly: Boolean, passwordsMatch: Boolean -> oldPasswordEnough && hasCharAndLetter && isEnough && isCharAndLetterOnly && passwordsMatch }
        )
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.onNextEnabledRelay)

        binding.oldPasswordEditText.contentRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.oldPasswordRelay)

        binding.newPasswordEditText.contentRelay
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.newPasswordRelay)


        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // events are not applied to a view that is not visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.resetUiEvent.handleErrors().collect(::handleUi)
            }
        }
    }

    private fun handleUi(event: SetupPasswordViewModel.ResetUiEvent) {
        // The when over the sealed type must stay exhaustive, so any new ResetUiEvent type needs a
        // branch here.
        when (event) {
            is SetupPasswordViewModel.ResetUiEvent.PasswordWrong -> {
                // The error and remains values fill the string's placeholders in that order, so
                // the resource's format arguments must match.
                binding?.oldPasswordEditText?.setError(String.format(
                    getString(R.string.change_password_page_string_error_many_times),
                    event.error, event.remains
                ))
            }
            is SetupPasswordViewModel.ResetUiEvent.CanResetAt -> {
                // The remaining hours are truncated and then increased by one, so a partial hour
                // counts as a full one. For example, 2.4 hours left becomes 2, which is shown as
                // 3.
                binding?.oldPasswordEditText?.setError(String.format(
                    getString(R.string.change_password_page_string_error_too_many_times),
                    DateUtils.remainHours(event.at).toInt() + 1
                ))
            }
            SetupPasswordViewModel.ResetUiEvent.SameAsOld -> {
                binding?.errorSamePasswordTextView?.visibility = View.VISIBLE
            }
        }
    }
}
