package me.selledex.uc.module.unlockTopic

import android.widget.CompoundButton

class ToggleChangeListener(private val fragment: QuestionsFragment) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Checking a toggle re-checks every answer. Unchecking disables Next at once, whatever the
     * other answers are.
     */
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            fragment.topicViewModel().actionViewModel.setNextEnabled(
                fragment.questionState.areAllAnswered()
            )
        } else {
            fragment.topicViewModel().actionViewModel.setNextEnabled(false)
        }
    }
}
