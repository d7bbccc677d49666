/*
 * Runs the basic-info onboarding step, where the user enters a nickname, birthday and gender.
 * onCreateView wires the name field, the birthday card and three gender cards to listeners that
 * report into the view model. Two view-lifecycle coroutines then react: one applies the view
 * model's UI events to the binding and the shared activity view model, and the other shows a
 * gender confirmation dialog whenever the activity emits on its next flow. onSetMe is sent last,
 * to load the current user and fill the form.
 */
package me.selledex.uc.module.onboarding.basicinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingBasicInfoBinding
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.view.base.ActionClickListener
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.SelledexDatePickerDialog
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragmentViewModel.UiEvent

@AndroidEntryPoint
class OnBoardingBasicInfoFragment :
    Hilt_OnBoardingBasicInfoFragment<FragmentOnBoardingBasicInfoBinding>() {

    // inputs and outputs of the basic info view model
    val viewModel: OnBoardingBasicInfoFragmentViewModel.Type by viewModels<OnBoardingBasicInfoFragmentViewModel.ViewModel>()

    // view model shared with the hosting activity
    val activityViewModelProvider: OnBoardingActivityViewModel.Type by activityViewModels<OnBoardingActivityViewModel.ViewModel>()

    override fun onCreateView(bundle: Bundle?) {
        binding?.let { binding ->
            // tapping outside the name input drops its focus
            binding.root.setOnClickListener {
                // Checking focus first makes the tap do nothing when the field is not focused.
                if (binding.nameInputEditText.hasFocus())
                    binding.nameInputEditText.clearFocus()
            }

            // The watcher checks the length, shows the check spinner and forwards each change to
            // onName.
            binding.nameInputEditText.addTextChangedListener(NicknameTextWatcher(this))

            binding.birthdayCardView.setOnClickListener(ActionClickListener(1, binding, this))

            // Each gender card has its own listener, and SetMe restores a saved gender by clicking
            // these same cards.
            binding.maleCardView.setOnClickListener(OnBoardingBasicInfoOptionOneListener(binding, this))
            binding.femaleCardView.setOnClickListener(OnBoardingBasicInfoOptionZeroListener(binding, this))
            binding.otherCardView.setOnClickListener(OnBoardingBasicInfoOptionTwoListener(binding, this))
        }

        // handle UI events from the view model while the fragment is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no UI event is applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect { event ->
                    handleUi(event)
                }
            }
        }

        // show the gender confirmation dialog only while the fragment is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModelProvider.outputs.onNextFlow
                    .collect {
                        // The positive button runs GenderConfirmAction, which calls onNext on this
                        // screen's view model.
                        CommonDialog.Builder()
                            .setTitle(getString(R.string.dialog_gender_confirm_title))
                            .setDesc(getString(R.string.dialog_gender_confirm_desc))
                            .setPositiveButton(getString(R.string.action_got_it), GenderConfirmAction(this@OnBoardingBasicInfoFragment))
                            .show(childFragmentManager)
                    }
            }
        }

        // Sent after both collectors are launched, but they begin collecting only once the view
        // reaches STARTED or RESUMED.
        viewModel.inputs.onSetMe()
    }

    /*
     * Applies UI events from the view model: loaded profile, errors, loading state,
     * name checking, date picker and moving to the next step.
     */
    private fun handleUi(event: UiEvent) {
        when(event) {
            UiEvent.Next -> {
                // if completed, go to the next page
                activityViewModelProvider.inputs.toNext()
            }
            is UiEvent.SetNameCheckError -> {
                // This error shares the field with the watcher's too-long error, so whichever runs
                // last is what shows.
                binding?.apply {
                    nameTextInputLayout.error = event.text
                }
            }
            is UiEvent.SetLoading -> setLoading(event.isLoading)
            is UiEvent.SetMe -> {
                val user = event.me
                binding?.apply {
                    if (!user.displayName.isNullOrEmpty()) {
                        // setText fires NicknameTextWatcher, so a restored name disables the next
                        // button and starts a name check just as typing does.
                        nameInputEditText.setText(user.displayName)
                    }

                    // A birthday of 0 counts as unset, and the label is left as it is.
                    if (user.birthday != 0L) {
                        val date = Date(user.birthday)
                        val birthdayFormatted = SimpleDateFormat("yyyy MMM dd", DeviceInfo2.getSystemLocale()).format(date)
                        birthdayTextview.text = birthdayFormatted
                    }

                    // performClick runs the card listeners as a tap would, so 1 clicks
                    // maleCardView, and a gender other than 0, 1 or 2 selects no card.
                    when (user.gender) {
                        2 -> otherCardView.performClick()
                        1 -> maleCardView.performClick()
                        0 -> femaleCardView.performClick()
                    }
                }
            }
            is UiEvent.SetNextButton -> {
                // controls whether the next button is active
                activityViewModelProvider.inputs.setNextButton(event.isEnabled)
            }
            is UiEvent.SetNameCheckLoading -> {
                // INVISIBLE rather than GONE keeps the spinner's space, so the layout does not
                // shift.
                binding?.contentLoadingProgressBar?.visibility = if (event.isLoading) View.VISIBLE else View.INVISIBLE
            }
            is UiEvent.ShowBirthdayPicker -> {
                // The picker opens at the given default, and the chosen date is handled by
                // BirthdayPickerListener.
                SelledexDatePickerDialog.Builder()
                    .setDefault(event.default)
                    .setListener(BirthdayPickerListener(this@OnBoardingBasicInfoFragment))
                    .show(parentFragmentManager)
            }
        }
    }
}
