/*
 * Forwards a chip's position to selectedIndexRelay on the fragment's view model when the chip
 * becomes checked; unchecking sends nothing.
 */
package me.selledex.uc.module.onboarding.countrypreference

import android.widget.CompoundButton

class CountryCheckListener(
    private val fragment: CountryPreferenceFragment,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) fragment.holder.eventViewModel.selectedIndexRelay.accept(position)
    }

}
