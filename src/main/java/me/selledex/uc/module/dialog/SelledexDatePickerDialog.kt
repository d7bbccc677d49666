/*
 * Date picker limited to days between 99 and 18 years before today. The Builder packs an optional
 * default date and a Parcelable Listener into the arguments. onCreateDialog builds a
 * DatePickerDialog from them, with this fragment as its OnDateSetListener. onDateSet reads the
 * listener back and passes it the picked day as a Calendar.
 */
package me.selledex.uc.module.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import me.selledex.uc.R

class SelledexDatePickerDialog : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        private const val TAG = "SelledexDatePickerDialog"
        private const val PARAM_DEFAULT_DATE = "PARAM_DEFAULT_DATE"
        private const val PARAM_LISTENER = "PARAM_LISTENER"
    }

    class Builder {
        /**
         * Milliseconds since the epoch; stays null when setDefault is never called.
         */
        private var defaultDate: Long? = null
        /**
         * Must be set through setListener before show, since show reads it.
         */
        private lateinit var listener: Listener

        fun setDefault(date: Long): Builder {
            this.defaultDate = date
            return this
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun show(manager: FragmentManager): SelledexDatePickerDialog {
            val dialog = SelledexDatePickerDialog()
            dialog.arguments = bundleOf(
                PARAM_DEFAULT_DATE to defaultDate,
                PARAM_LISTENER to listener
            )
            dialog.show(manager, TAG)
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val defaultTime = Calendar.getInstance()
        // A null default is stored as a null entry, which getLong reads as 0; the elvis only
        // covers missing arguments.
        val defaultDateLong = arguments?.getLong(PARAM_DEFAULT_DATE) ?: 0L
        // A value of 0 or below falls back to today's month and day 21 years back, so with current
        // year Y the picker opens on the same day in Y-21.
        if (defaultDateLong > 0) {
            defaultTime.time = Date(defaultDateLong)
        } else {
            defaultTime.set(Calendar.YEAR, today.get(Calendar.YEAR) - 21)
        }
        val year = defaultTime.get(Calendar.YEAR)
        val month = defaultTime.get(Calendar.MONTH)
        val day = defaultTime.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireActivity(), R.style.AppTheme_Calender, this, year, month, day)
        // Only YEAR is changed, so both bounds keep today's month, day and time. The earliest
        // selectable day is today 99 years ago, and the latest is today 18 years ago.
        val minTime = Calendar.getInstance().apply {
            set(Calendar.YEAR, today.get(Calendar.YEAR) - 99)
        }
        dialog.datePicker.minDate = minTime.time.time
        val maxTime = Calendar.getInstance().apply {
            set(Calendar.YEAR, today.get(Calendar.YEAR) - 18)
        }
        dialog.datePicker.maxDate = maxTime.time.time

        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // month is the picker's zero-based value, matching Calendar.MONTH; the time of day stays
        // that of the current moment.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // No listener in the arguments means the pick is dropped silently.
        arguments?.run {
            @Suppress("DEPRECATION")
            val listener = getParcelable(PARAM_LISTENER) as Listener?
            listener?.onDate(calendar)
        }
    }

    /**
     * Base listener that does nothing; callers subclass it and override onDate, and being
     * Parcelable lets it travel in the arguments Bundle.
     */
    @Parcelize
    open class Listener : Parcelable {
        open fun onDate(calendar: Calendar) {

        }
    }
}
