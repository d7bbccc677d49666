/*
 * Fragment for the password entry page: it turns the state of two password fields into condition
 * labels and passes the overall result to a view model shared with the activity. Each relay of the
 * new-password field feeds one condition label's reachedRelay through a call that also takes
 * viewLifecycleOwner. A match check compares the latest values of both fields. The four reached
 * relays are then combined into one flag pushed to viewHolder.toggleRelay, and the new password's
 * content is also forwarded to viewHolder.phoneRelay.
 */
package me.selledex.uc.module.password

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import io.reactivex.rxjava3.core.Observable
import me.selledex.uc.databinding.FragmentSetupPasswordBinding

class SetupPasswordFragment :
    PasswordDialogFragmentBase<FragmentSetupPasswordBinding>() {

    /**
     * The view model is scoped to the host activity, so fragments of that activity share one
     * instance; it is typed as SetupPasswordHolder to reach viewHolder.
     */
    private val viewModelProvider: Lazy<SetupPasswordHolder> =
        activityViewModels<SetupPasswordViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            toolbar.setupNavigation()

            // Each label gets the view's lifecycle owner, not the fragment's, because the view can
            // be destroyed and recreated while the fragment lives on.
            charLetterConditionText.setupBinding(viewLifecycleOwner)
            amountConditionText.setupBinding(viewLifecycleOwner)
            contentConditionText.setupBinding(viewLifecycleOwner)
            checkConditionText.setupBinding(viewLifecycleOwner)

            androidx.compose.ui.unit.f.b(newPasswordEdit.containsCharAndLetterRelay, viewLifecycleOwner)
                .subscribe(charLetterConditionText.reachedRelay)
            androidx.compose.ui.unit.f.b(newPasswordEdit.amountReachedRelay, viewLifecycleOwner)
                .subscribe(amountConditionText.reachedRelay)
            androidx.compose.ui.unit.f.b(newPasswordEdit.contentReachedRelay, viewLifecycleOwner)
                .subscribe(contentConditionText.reachedRelay)

            // Both entered passwords have to match
            val passwordsMatch = Observable.combineLatest(
                newPasswordEdit.contentRelay,
                confirmPasswordEdit.contentRelay
            ) { password, confirmation -> password == confirmation }
            // combineLatest emits only after both fields' relays have produced a value, then again
            // on every change of either.
            androidx.compose.ui.unit.f.b(passwordsMatch, viewLifecycleOwner)
                .subscribe(checkConditionText.reachedRelay)

            // The flags are ANDed, so the result is true only when every condition is reached; for
            // example met, met, met, unmatched gives false. Nothing is emitted until all four
            // relays have a value.
            val toggleEnabledLink = androidx.compose.ui.unit.f.b(
                Observable.combineLatest(
                    charLetterConditionText.reachedRelay,
                    amountConditionText.reachedRelay,
                    contentConditionText.reachedRelay,
                    checkConditionText.reachedRelay
                ) { charLetter, amount, content, check ->
                    charLetter && amount && content && check
                },
                viewLifecycleOwner
            )
            // Reading viewModelProvider.value resolves the lazy view model on first use, which
            // happens here in onCreateView.
            toggleEnabledLink.subscribe(viewModelProvider.value.viewHolder.toggleRelay)

            val newPasswordEnabledLink =
                androidx.compose.ui.unit.f.b(newPasswordEdit.contentRelay, viewLifecycleOwner)
            newPasswordEnabledLink.subscribe(viewModelProvider.value.viewHolder.phoneRelay)
        }
    }

    private fun Toolbar.setupNavigation() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(this@setupNavigation)
            // Unlike the finish page, this page shows the up arrow.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The up arrow routes through the activity's back dispatcher, so it acts like the system
        // back action.
        setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        title = ""
    }
}
