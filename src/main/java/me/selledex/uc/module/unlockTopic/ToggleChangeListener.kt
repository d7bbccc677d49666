/*
 * Keeps the next button in step with a toggle. Checking it enables next only if the adapter
 * reports every question answered, and unchecking always disables it.
 */
package me.selledex.uc.module.unlockTopic

import android.widget.CompoundButton

class ToggleChangeListener(private val fragment: TopicOnBoardingQuestionsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.viewModel.inputs.setNextButton(
                fragment.adapter.areAllAnswered()
            )
        } else {
            fragment.viewModel.inputs.setNextButton(false)
        }
    }
}
