/*
 * Lets the user pick a country during onboarding and choose meeting preferences, shown as
 * checkable chips. Picker changes and chip checks go to this fragment's own view model. The
 * fragment then renders that model's UI events, passing next-button state and navigation to the
 * activity-wide view model. When the activity model emits on its next flow while this fragment is
 * resumed, the fragment asks its own model to save. Changing the country also switches the app
 * locale through a country-to-language mapping.
 */
package me.selledex.uc.module.onboarding.countrypreference

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingCounryPreferenceBinding
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.utils.LanguageUtils
import me.selledex.uc.libs.utils.ParticleInitUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel

class OnBoardingCountryPreferenceFragment :
    BaseBindingFragment<FragmentOnBoardingCounryPreferenceBinding>() {
    private val viewModel: OnBoardingCountryPreferenceFragmentViewModel.Type by viewModels<OnBoardingCountryPreferenceFragmentViewModel.ViewModel>()
    private val activityViewModel: OnBoardingActivityViewModel.Type by activityViewModels<OnBoardingActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.onSetMe()
        // The picker's current code is sent once at creation, so the view model has a country
        // without waiting for the user to change it.
        binding?.countryPicker?.selectedCountryNameCode?.let { viewModel.inputs.onCountry(it) }
    }

    override fun onDestroy() {
        // Forwarded before super so the view model hears of the destruction while the fragment is
        // still tearing down.
        viewModel.inputs.onDestroy()
        super.onDestroy()
    }

    private fun setupUI() = binding?.run {
        // Reports the new code, then maps country to language to locale. The locale is applied to
        // the host only if it is a LocalizationActivity, and always to ParticleInitUtils.
        countryPicker.setOnCountryChangeListener {
            val code = countryPicker.selectedCountryNameCode
            viewModel.inputs.onCountry(countryPicker.selectedCountryNameCode)

            val lang = LanguageUtils.countryToLanguage(code)
            val locale = LanguageUtils.languageToLocale(lang)
            (activity as? LocalizationActivity)?.setLanguage(locale)
            ParticleInitUtils.setupLanguage(locale)
        }
    }

    private fun setupBinding() {
        // Launched in the view's scope, repeated on the fragment's own lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each next emission only triggers onSave here. Moving on happens later, when the
                // view model answers with a Next event.
                activityViewModel.outputs.onNextFlow.collect { viewModel.inputs.onSave() }
            }
        }
    }

    /**
     * Routes each view model event either to local views or to the activity-wide model.
     */
    private fun handleUi(event: OnBoardingCountryPreferenceFragmentViewModel.UiEvent) {
        when (event) {
            is OnBoardingCountryPreferenceFragmentViewModel.UiEvent.SetPreferences -> setupMeetPreferences(
                event.preferences,
                event.checkedList
            )
            is OnBoardingCountryPreferenceFragmentViewModel.UiEvent.SetNextButton -> {
                activityViewModel.inputs.setNextButton(event.isEnabled)
            }
            is OnBoardingCountryPreferenceFragmentViewModel.UiEvent.SetLoading -> setLoading(event.isLoading)
            // The view model is always consulted via onSave before this navigation, never the
            // button directly.
            OnBoardingCountryPreferenceFragmentViewModel.UiEvent.Next -> activityViewModel.inputs.toNext()
        }
    }

    private fun setupMeetPreferences(preferences: List<String>, checkedList: List<Int>) =
        binding?.meetPreferenceChipGroup?.run {
            // Clearing first means a repeated SetPreferences event rebuilds the group instead of
            // appending duplicate chips.
            removeAllViews()

            val bg = ContextCompat.getColorStateList(requireContext(), R.color.bg_chip_choice)
            val stroke = ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryLight)
            val primaryLight =
                ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryLight)
            val textColor = ContextCompat.getColorStateList(requireContext(), R.color.text_chip_choice)

            // The list position is the chip's identity: preferences ["A","B","C"] with checkedList
            // [2] gives three chips with only "C" checked, and checking "A" reports index 0.
            preferences.forEachIndexed { index, preference ->
                Chip(requireContext()).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    minimumHeight = 56.getPx()
                    text = preference
                    setTextColor(textColor)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    isClickable = true
                    isCheckable = true
                    chipStrokeWidth = getPx(2f).toFloat()
                    chipStrokeColor = stroke
                    chipBackgroundColor = bg
                    rippleColor = primaryLight
                    checkedIcon = null
                    isCheckedIconVisible = false
                    // The initial state is set before the listener is attached, so restoring saved
                    // checks does not call onPreference again.
                    isChecked = checkedList.contains(index)
                    // Only a check reports the index; unchecking a chip sends nothing to the view
                    // model.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) viewModel.inputs.onPreference(index)
                    }
                }.also { addView(it) }
            }
        }
}
