/*
 * Shows a confirmation dialog for changing the user's birthday, built on CommonDialog. The Builder
 * puts the birthday in milliseconds and an optional Parcelable DialogAction into the fragment
 * arguments. onCreateView reads them back to fill in the text and buttons. Confirming disables the
 * button, shows loading and hands the value to MeViewModel. Its callback then runs on the main
 * thread: success dismisses the dialog and runs the stored action, a limit failure opens a second
 * dialog, and any other error re-enables the button and shows a toast.
 */
package me.selledex.uc.module.dialog.changebirthday

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.network.response.UpdateBirthdayResponse
import me.selledex.uc.viewmodel.MeViewModel
import java.util.Calendar

class ChangeBirthdayDialog : ChangeBirthdayBaseDialog() {
    private val viewModel by viewModels<MeViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.let {
            binding?.titleTextView?.text = getString(R.string.dialog_text_title_change_birthday)
            val birthday = requireArguments().getLong(PARAM_BIRTHDAY)

            // Calendar uses the device's default time zone. MONTH is zero-based, so a January date
            // gives m = 1 after the +1.
            val (d, m, y) = Calendar.getInstance().run {
                this.timeInMillis = birthday
                // Return day, month and year
                Triple(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))
            }

            // The arguments go in year, month, day order, so the format string's placeholders must
            // follow that order.
            it.descTextView.text = String.format(
                getString(R.string.dialog_text_description_change_birthday),
                y, m, d
            )

            it.okButton.text = getString(R.string.dialog_button_change_birthday_confirm)
            // Confirm sends back the same millis value that was passed in through the arguments.
            it.okButton.setOnClickListener { updateBirthday(birthday) }

            it.cancelButton.text = getString(R.string.dialog_button_change_birthday_cancel)
            it.cancelButton.setOnClickListener { dismiss() }
        }
    }

    private fun updateBirthday(day: Long) {
        // Disabling the button stops a second request from starting while the first is still
        // pending.
        binding?.okButton?.isEnabled = false
        setLoading(true)

        viewModel.updateBirthday(day = day) {
            // Launching on Main means the view and toast updates run on the UI thread, whatever
            // thread calls the callback.
            lifecycleScope.launch(Dispatchers.Main) {
                setLoading(false)

                when (it) {
                    UpdateBirthdayResponse.Success -> {
                        toast(getString(R.string.msg_birthday_update_successfully))
                        dismiss()
                        arguments?.let { bundle ->
                            if (Build.VERSION.SDK_INT >= 33)
                                // On API 33 and later the typed getParcelable is used. Older
                                // versions use the untyped call with a safe cast, so a missing or
                                // foreign value gives null and no action runs.
                                bundle.getParcelable(
                                    PARAM_ON_FINISH,
                                    DialogAction::class.java
                                )
                            else
                                @Suppress("DEPRECATION")
                                bundle.getParcelable<Parcelable>(PARAM_ON_FINISH) as? DialogAction
                        }?.action()
                    }

                    is UpdateBirthdayResponse.UpdateFailed -> {
                        showChangeBirthdayLimitDialog(it.canChangeAt)
                    }

                    is UpdateBirthdayResponse.UnknownError -> {
                        binding?.okButton?.isEnabled = true
                        toast(getString(R.string.msg_birthday_update_fail))
                    }
                }

                // Any result other than success re-enables confirm, including the limit case, so
                // the user can try again.
                if (it != UpdateBirthdayResponse.Success) binding?.okButton?.isEnabled = true
            }
        }
    }

    /**
     * canChangeAt is parsed with toInt, so it must be numeric text; for example, "30" fills the
     * format placeholder with 30.
     */
    private fun showChangeBirthdayLimitDialog(canChangeAt: String) = CommonDialog.Builder()
        .setTitle(getString(R.string.dialog_text_title_change_birthday_date_limit))
        .setDesc(
            String.format(
                getString(R.string.dialog_text_description_change_birthday_date_limit),
                canChangeAt.toInt()
            )
        )
        .setPositiveButton(
            action = object : DialogAction() {
                override fun action() {
                    // This dismiss resolves to the enclosing ChangeBirthdayDialog, so pressing the
                    // limit dialog's button also closes the birthday dialog.
                    dismiss()
                }
            })
        .show(parentFragmentManager)

    class Builder {
        // If setBirthday is never called, 0L is sent and the dialog shows the epoch date in local
        // time.
        private var birthday: Long = 0L
        private var onFinish: DialogAction? = null

        fun setBirthday(birthday: Long): Builder {
            this.birthday = birthday
            return this
        }

        fun setOnFinish(onFinish: DialogAction): Builder {
            this.onFinish = onFinish
            return this
        }

        fun show(manager: FragmentManager) {
            val dialog = ChangeBirthdayDialog()
            val bundle = Bundle()

            with(bundle) {
                putLong(PARAM_BIRTHDAY, birthday)
                // A null onFinish is stored as null, so after success nothing extra runs.
                putParcelable(PARAM_ON_FINISH, onFinish)
            }

            dialog.arguments = bundle
            dialog.show(manager, TAG)
        }
    }

    companion object {
        private const val TAG = "ChangeBirthdayDialogFragment"

        private const val PARAM_BIRTHDAY = "PARAM_BIRTHDAY"
        private const val PARAM_ON_FINISH = "PARAM_ON_FINISH"
    }
}
