/*
 * Emits NextEnabled(true) only for a valid name, a non-zero countdown value and a choice other
 * than -1; for example, a birthday of 0 gives false.
 */
package me.selledex.uc.module.onboarding.basicinfo

suspend fun BasicInfoViewModel.checkAvailableNext(
    isNameValid: Boolean,
    countdownValue: Long,
    choice: Int
) {

    if (isNameValid && countdownValue != 0L && choice != -1) {
        eventFlow.emit(BasicInfoEvent.NextEnabled(true))
    } else {
        eventFlow.emit(BasicInfoEvent.NextEnabled(false))
    }
}
