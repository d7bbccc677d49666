/*
 * Receives the date chosen in the birthday picker, shows it on the basic-info screen and forwards
 * it to that screen's view model.
 */
package me.selledex.uc.module.onboarding.basicinfo

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.module.dialog.SelledexDatePickerDialog

class BirthdayPickerListener(private val fragment: OnBoardingBasicInfoFragment)
    : SelledexDatePickerDialog.Listener() {
    /**
     * On date selected
     *
     * @param calendar selected calendar
     */
    override fun onDate(calendar: Calendar) {
        val value = calendar.timeInMillis

        fragment.binding?.apply {
            // Uses the same pattern and locale as the restored birthday in the fragment, so both
            // paths display alike.
            birthdayTextview.text = SimpleDateFormat("yyyy MMM dd",
                DeviceInfo2.getSystemLocale()).format(Date(calendar.timeInMillis))
        }

        fragment.viewModel.inputs.onBirthday(value)
    }
}
