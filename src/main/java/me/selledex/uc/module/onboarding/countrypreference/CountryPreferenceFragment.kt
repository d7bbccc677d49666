/*
 * Shows a country picker and a group of checkable chips, one chip per country string from the view
 * model. Picker changes, chip checks and the activity's "next" signal go into relays on
 * holder.eventViewModel. A collector on holder.stateViewModel.events, active while the view is
 * STARTED, rebuilds the chips and passes loading and dismiss events to this fragment or to the
 * activity-scoped view model. Each onCreateView fires retryRelay and pushes the picker's current
 * code, so the view model has input before the user acts.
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
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingCounryPreferenceBinding
import me.selledex.uc.libs.extension.dpToPx
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel

class CountryPreferenceFragment :
    CountryPreferenceFragmentBase<FragmentOnBoardingCounryPreferenceBinding>() {
    /**
     * Scoped to this fragment and created lazily the first time holder is read, so it must not be
     * read before the fragment is attached.
     */
    private val countryViewModelLazy = viewModels<OnBoardingCountryPreferenceViewModel>()

    /**
     * Exposes the fragment's view model as a ViewModelHolder so CountryCheckListener can reach its
     * relays through the fragment.
     */
    val holder: ViewModelHolder get() = countryViewModelLazy.value
    /**
     * Shared with the host activity; its secondaryViewModel shows loading and moves to the next
     * onboarding step.
     */
    private val activityViewModelLazy = activityViewModels<OnBoardingActivityViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            // Every picker change pushes the new name code, so countryCodeRelay always holds the
            // latest choice.
            countryPicker.setOnCountryChangeListener {
                holder.eventViewModel.run {
                    countryCodeRelay.accept(countryPicker.selectedCountryNameCode)
                }
            }
        }

        // The collector is cancelled when the view drops below STARTED and restarts on return, so
        // events are never applied to a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                holder.stateViewModel.run {
                    events.collect {
                        when (it) {
                            is CountryPreferenceUiEvent.Countries -> {
                                binding?.apply {
                                    // Removes the old chips first, along with their listeners, so
                                    // a repeated Countries event replaces the list instead of
                                    // adding to it.
                                    meetPreferenceChipGroup.removeAllViews()
                                    // Colour lists are looked up once per event and shared by
                                    // every chip built below.
                                    val chipBackgroundColor =
                                        ContextCompat.getColorStateList(requireContext(),
                                            R.color.bg_chip_choice)
                                    val chipStrokeColor =
                                        ContextCompat.getColorStateList(requireContext(),
                                            R.color.badgeLight)
                                    val rippleColor =
                                        ContextCompat.getColorStateList(requireContext(),
                                            R.color.badgeLight)
                                    val textColor =
                                        ContextCompat.getColorStateList(requireContext(),
                                            R.color.text_chip_choice)
                                    // The index is the chip's position in countries, and it is
                                    // both what selectedIndexes is matched against and what the
                                    // listener reports back; for countries [A, B, C] with
                                    // selectedIndexes [2], only C starts checked.
                                    it.countries.forEachIndexed { index, item ->
                                        meetPreferenceChipGroup.addView(Chip(requireContext(), null).apply {
                                            layoutParams =
                                                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                            minimumHeight = dpToPxInt(56)
                                            text = item
                                            setTextColor(textColor)
                                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                                            isClickable = true
                                            isCheckable = true
                                            chipStrokeWidth = dpToPx(2f)
                                            this.chipStrokeColor = chipStrokeColor
                                            this.chipBackgroundColor = chipBackgroundColor
                                            this.rippleColor = rippleColor
                                            checkedIcon = null
                                            isCheckedIconVisible = false
                                            // The checked state is set before the listener is
                                            // attached, so restoring the selection does not send
                                            // indexes back into selectedIndexRelay.
                                            isChecked = it.selectedIndexes.contains(index)
                                            setOnCheckedChangeListener(CountryCheckListener(this@CountryPreferenceFragment,
                                                index))
                                        })
                                    }
                                }
                            }
                            is CountryPreferenceUiEvent.ActivityLoading -> {
                                // Lets the activity show or hide its own loading state rather than
                                // this fragment's.
                                activityViewModelLazy.value.secondaryViewModel.setLoading(it.enabled)
                            }
                            is CountryPreferenceUiEvent.Loading -> {
                                setLoading(it.isLoading)
                            }
                            CountryPreferenceUiEvent.Dismiss -> {
                                // Tells the activity to move on to the next onboarding step.
                                activityViewModelLazy.value.secondaryViewModel.toNext()
                            }
                        }
                    }
                }
            }
        }

        // Each "next" emission from the activity becomes a submit on this fragment's view model,
        // but only while this fragment is RESUMED.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModelLazy.value.primaryViewModel.nextEventsView.collect {
                    holder.eventViewModel.run {
                        submitRelay.accept(Unit)
                    }
                }
            }
        }

        // Asks the view model to start its initial load.
        holder.eventViewModel.retryRelay.accept(Unit)
        binding?.apply {
            // Pushes the picker's starting code, if it has one, so the view model has a value even
            // if the user never changes the picker.
            countryPicker.selectedCountryNameCode?.let {
                holder.eventViewModel.countryCodeRelay.accept(it)
            }
        }
    }

    override fun onDestroy() {
        // Ends the view model's subscriptions before the fragment finishes tearing down, unless
        // the view model is kept across a configuration change.
        if (activity?.isChangingConfigurations != true) {
            holder.eventViewModel.disposables.dispose()
        }
        super.onDestroy()
    }
}
