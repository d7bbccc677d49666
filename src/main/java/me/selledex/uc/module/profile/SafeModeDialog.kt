/*
 * Shows a safe mode illustration with a single button. The Builder stores an optional DialogAction
 * as a Parcelable argument, and pressing the button reads it back, runs it and dismisses the
 * dialog. Because the callback lives in the arguments rather than a field, it comes back with the
 * fragment after recreation.
 */
package me.selledex.uc.module.profile

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogSafeModeBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.DialogAction

class SafeModeDialog : BaseBindingDialogFragment<DialogSafeModeBinding>() {

    companion object {
        private const val PARAM_ON_FINISH = "PARAM_ON_FINISH"

        private const val TAG = "SafeModeDialog"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding?.apply {
            // Only the exact language code "zh" selects the alternative image, and every other
            // value falls back to the default.
            imageView.setImageResource(if(Me.getLanguage() =="zh") R.drawable.safemode_img_tw else R.drawable.safemode_img)
            button.setOnClickListener {
                arguments?.let { bundle ->
                    val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(PARAM_ON_FINISH, DialogAction::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(PARAM_ON_FINISH) as? DialogAction
                    }
                    action?.action()
                }
                // The dialog is dismissed even when no action was set, and allowing state loss
                // stops a click after the state is saved from throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    class Builder {

        private var onFinish: DialogAction? = null

        fun setOnFinish(onFinish: DialogAction): Builder {
            this.onFinish = onFinish
            return this
        }

        /**
         * A null onFinish is still put into the bundle, so the button then only dismisses the
         * dialog.
         */
        fun show(manager: FragmentManager): SafeModeDialog {
            return SafeModeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        PARAM_ON_FINISH,
                        onFinish
                    )
                }
                show(manager, TAG)
            }
        }
    }
}
