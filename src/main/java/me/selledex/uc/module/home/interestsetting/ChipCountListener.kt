/*
 * Enables the interest-setting save button only while at least three chips in the chip group are
 * checked.
 */
package me.selledex.uc.module.home.interestsetting

import android.widget.CompoundButton
import me.selledex.uc.databinding.ActivityInterestSettingBinding

class ChipCountListener(
    private val binding: ActivityInterestSettingBinding
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Recounts the whole group and ignores isChecked.
        val checkedChipsCount = binding.chipGroup.checkedChipIds.size
        binding.saveButton.isEnabled = checkedChipsCount >= 3
    }

}
