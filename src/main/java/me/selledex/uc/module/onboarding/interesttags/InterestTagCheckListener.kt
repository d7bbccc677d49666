/*
 * Reacts to chip check changes on the interest tags screen and keeps the selected count between 3
 * and 5. Every chip gets a listener holding the same IntRef, so all of them update one shared
 * count. The count drives the "n/5" label and whether Next is enabled on the activity's event view
 * model.
 */
package me.selledex.uc.module.onboarding.interesttags

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingInterestTagsBinding
import me.selledex.uc.libs.extension.showToastShort

class InterestTagCheckListener(
    private val selectedCount: Ref.IntRef,
    private val fragment: OnBoardingInterestTagsFragment,
    private val binding: FragmentOnBoardingInterestTagsBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val textView = binding.countTextView
        if (isChecked) {

            // at most 5 tags may be selected
            if (selectedCount.element >= 5) {
                // A sixth check is undone right away, so the chip never stays selected past the
                // limit.
                buttonView.isChecked = false
                val message = fragment.getString(R.string.msg_interest_tag_max_limit)
                fragment.showToastShort(message)

            } else {
                selectedCount.element += 1
                textView.text = "${selectedCount.element}/5"
            }

        } else {
            // For example, unchecking one of 3 selected tags gives 2: the label reads "2/5" and
            // Next is disabled below.
            selectedCount.element -= 1
            textView.text = "${selectedCount.element}/5"
        }

        // at least 3 tags are needed to go on
        fragment.activityViewModel.eventViewModel.setNextEnabled(selectedCount.element >= 3)
    }
}
