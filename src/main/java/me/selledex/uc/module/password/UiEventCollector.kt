/*
 * Applies UI events to the setup activity: a button event sets the next button's enabled state,
 * and the done event reports RESULT_OK and turns that button into a Done button that finishes the
 * activity.
 */
package me.selledex.uc.module.password

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.R

/**
 * Handles the UI events emitted by the view model
 */
internal class UiEventCollector(
    private val activity: SetupPasswordActivity
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        when (value) {
            is UiEvent.ButtonEnabledEvent -> {
                activity.binding.nextButton.isEnabled = value.enabled
            }
            UiEvent.DoneEvent -> {
                // RESULT_OK is recorded now, so it is what the caller receives once the Done
                // button finishes the activity.
                activity.setResult(Activity.RESULT_OK)
                activity.binding.viewPager.c(1, true)
                activity.binding.nextButton.run {
                    text = activity.getString(R.string.set_password_successfully_page_button_done)
                    // This replaces any earlier click listener on the next button, so from here on
                    // a click only finishes the activity.
                    setOnClickListener { activity.finish() }
                }
            }
        }
    }
}
