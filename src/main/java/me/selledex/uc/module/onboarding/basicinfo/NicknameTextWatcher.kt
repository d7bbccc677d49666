package me.selledex.uc.module.onboarding.basicinfo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import me.selledex.uc.R

/**
 * Validates the nickname on every edit and passes it on to the view model.
 */
class NicknameTextWatcher(private val fragment: OnBoardingBasicInfoFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val name = editable.toString()

            // after the text change, disable the next button
            fragment.activityViewModelProvider.inputs.setNextButton(false)

            // show an error if the name is too long, otherwise clear it
            val newError = if (name.length > 30) {
                fragment.getString(R.string.onboarding_profiling_text_nickname_too_long)
            } else if (name.isEmpty()) {
                null
            } else {
                null
            }
            fragment.binding?.apply {
                nameTextInputLayout.error = newError
            }

            // when name changed, if it is not too long nor empty, should start checking
            val checking = newError == null && name.isNotEmpty()
            if (checking) {
                fragment.binding?.apply {
                    contentLoadingProgressBar.visibility = View.VISIBLE
                }
            } else {
                fragment.binding?.apply {
                    contentLoadingProgressBar.visibility = View.INVISIBLE
                }
            }

            // The name is forwarded even when it is empty or too long.
            fragment.viewModel.inputs.onName(name)
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        /* no op */
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        /* no op */
    }
}
