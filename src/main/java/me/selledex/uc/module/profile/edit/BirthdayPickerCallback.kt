/*
 * Turns a date picked in SelledexDatePickerDialog into a ChangeBirthdayDialogFragment. That dialog
 * receives the date in epoch milliseconds and a BirthdayChangedAction, which fires the shared
 * refresh relay.
 */
package me.selledex.uc.module.profile.edit

import android.os.Bundle
import me.selledex.uc.module.dialog.SelledexDatePickerDialog
import me.selledex.uc.module.dialog.changebirthday.ChangeBirthdayDialogFragment
import java.util.Calendar

class BirthdayPickerCallback(
    private val fragment: EditProfileFragment
) : SelledexDatePickerDialog.DateSetListener() {
    override fun onDateSelected(calendar: Calendar) {
        val builder = ChangeBirthdayDialogFragment.Builder()
            .withBirthday(calendar.timeInMillis)
            .withAction(BirthdayChangedAction(fragment))
        val parentFragmentManager = fragment.parentFragmentManager
        val dialog = ChangeBirthdayDialogFragment()
        // The builder is used only to hold the values, and the arguments are filled in by hand
        // under PARAM_BIRTHDAY and PARAM_ON_FINISH. putParcelable compiles here, so DialogAction
        // must be Parcelable.
        dialog.arguments = Bundle().apply {
            putLong("PARAM_BIRTHDAY", builder.birthday)
            putParcelable("PARAM_ON_FINISH", builder.action)
        }
        dialog.show(parentFragmentManager, "ChangeBirthdayDialogFragment")
    }
}
