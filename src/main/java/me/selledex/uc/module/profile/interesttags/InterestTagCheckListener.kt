/*
 * Limits how many interest tags can be checked at once, keeping a counter in step with each
 * checkbox toggle and showing it as a count out of five. The counter is held by reference, so the
 * caller sees every change this listener makes. Checking beyond five is undone with a toast, and
 * the save button is enabled only while three to five tags are checked.
 */
package me.selledex.uc.module.profile.interesttags

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityInterestTagsBinding
import me.selledex.uc.libs.extension.showToast

class InterestTagCheckListener(
    private val counter: Ref.IntRef,
    private val activity: InterestTagsActivity,
    private val binding: ActivityInterestTagsBinding
) : CompoundButton.OnCheckedChangeListener {
    companion object {
        private const val maxInterestTagsSelectLimit = 5
        private const val minInterestTagsSelectLimit = 3
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (counter.element < maxInterestTagsSelectLimit) {
                counter.element++
                binding.countTextView.text = "${counter.element}/5"
            } else {
                buttonView.isChecked = false
                activity.showToast(activity.getString(R.string.msg_interest_tag_max_limit))
            }
        } else {
            counter.element--
            binding.countTextView.text = "${counter.element}/5"
        }
        // This runs after every toggle. For example, going from 2 to 3 checked tags enables
        // saving, and going from 3 back to 2 disables it.
        binding.saveButton.isEnabled =
            counter.element in minInterestTagsSelectLimit..maxInterestTagsSelectLimit
    }
}
