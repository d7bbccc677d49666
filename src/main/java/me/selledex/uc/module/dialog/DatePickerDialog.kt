package me.selledex.uc.module.dialog

import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * The birthday picker under the name its later callers use: the builder shows
 * SelledexDatePickerDialog, and the listener receives the picked day through onDateSelected.
 */
object DatePickerDialog {
    abstract class DateSetListener : SelledexDatePickerDialog.Listener() {
        abstract fun onDateSelected(calendar: Calendar)

        override fun onDate(calendar: Calendar) = onDateSelected(calendar)
    }

    class Builder {
        var defaultDate: Long? = null
        lateinit var listener: DateSetListener

        fun show(manager: FragmentManager): SelledexDatePickerDialog =
            SelledexDatePickerDialog.Builder()
                .apply { defaultDate?.let { setDefault(it) } }
                .setListener(listener)
                .show(manager)
    }
}
