/*
 * Reset-password dialog built on the shared dialog layout. It fills in the title, description and
 * two buttons, then builds a rounded white row in code that shows the password passed to show()
 * with a copy button beside it, and inserts that row into the dialog's content list. Reset
 * dismisses the dialog and starts password setup through IntentUtils; cancel only dismisses it.
 */
package me.selledex.uc.module.password

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import me.selledex.uc.R
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.CommonDialog

class ResetPasswordDialog : CommonDialog() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    /**
     * Does nothing when binding is null. The built row is added at index 3 of contentLinearLayout,
     * which needs at least three children already there, or addView throws.
     */
    private fun setupUI() = binding?.let {
        // Text
        it.titleTextView.text = getString(R.string.dialog_screenshot_password_text_title)
        it.descTextView.text = getString(R.string.dialog_screenshot_password_text_description)

        // OK
        it.okButton.text = getString(R.string.dialog_screenshot_password_button_reset_password)
        it.okButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host state was already saved, which
            // dismiss would.
            dismissAllowingStateLoss()
            IntentUtils.setupPassword(requireContext(), false)
        }

        // Cancel
        it.cancelButton.text = getString(R.string.dialog_screenshot_password_button_back)
        it.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }


        // Password
        ConstraintLayout(requireContext()).let { layout ->
            layout.id = View.generateViewId()
            // LinearLayoutCompat params, because the row goes into contentLinearLayout; its fixed
            // height is what the button's vertical constraints divide up.
            layout.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                46.px
            )
                .also {
                    it.leftMargin = 24.px
                    it.topMargin = 20.px
                    it.rightMargin = 24.px
                }

            GradientDrawable().also {
                it.shape = GradientDrawable.RECTANGLE
                it.cornerRadius = 8f.px.toFloat()
                it.setColor(Color.WHITE)
            }
                .also {
                    layout.background = it
                }

            // TextView
            val password = requireArguments().getString(PARAM_PASSWORD)
            // Password comes from the arguments set in show(); requireArguments throws if the
            // dialog was created without them. If it is null, the text stays empty and copy does
            // nothing.
            val textView = AppCompatTextView(requireContext()).also {
                it.id = View.generateViewId()
                it.layoutParams = ConstraintLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                it.text = password
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.button_blue))
                it.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
            }
                .also {
                    layout.addView(it)
                }

            // Button
            val button = MaterialButton(requireContext()).also { button ->

                button.id = View.generateViewId()
                // A height of 0 means match constraints, so the button spans the row minus its
                // 10.px top and bottom margins: 46 - 10 - 10 = 26 in px units.
                button.layoutParams = ConstraintLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0
                )

                // MaterialButton's default minimum size and vertical insets would not fit the
                // 26-unit slot, so all are zeroed.
                button.minWidth = 0
                button.minHeight = 0
                button.insetTop = 0
                button.insetBottom = 0

                button.text = getString(R.string.dialog_screenshot_password_button_copy)
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                button.isAllCaps = false

                // Larger than half of the 26-unit height, which gives fully rounded ends.
                button.cornerRadius = 30.px

                button.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_blue
                    )
                )

                // Captures password at build time; the copy goes through the button's own context.
                button.setOnClickListener {
                    password?.copy(button.context)
                }
            }
                .also {
                    layout.addView(it)
                }

            // Layout
            ConstraintSet().apply {
                // Cloning must come after both children are added. ConstraintSet needs every child
                // to have an id, which is why each view got generateViewId.
                clone(layout)

                // Pins the button to the end of the row with equal top and bottom margins.
                connect(button.id, TOP, layout.id, TOP, 10.px)
                connect(button.id, END, layout.id, END, 22.px)
                connect(button.id, BOTTOM, layout.id, BOTTOM, 10.px)

                // The text is centred vertically and placed between the row start and the button
                // start with a 12.px gap.
                connect(textView.id, START, layout.id, START, 22.px)
                connect(textView.id, TOP, layout.id, TOP)
                connect(textView.id, END, button.id, START, 12.px)
                connect(textView.id, BOTTOM, layout.id, BOTTOM)
                // Bias 0 pushes the text to the start of its span instead of centring it.
                setHorizontalBias(textView.id, 0f)

            }
                .also {
                    // Applied once, after all connections are set; later changes to this set would
                    // not reach the layout.
                    it.applyTo(layout)
                }

            // Add to root
            it.contentLinearLayout.addView(layout, 3)
        }
    }

    companion object {
        private const val PARAM_PASSWORD = "PARAM_PASSWORD"

        private const val TAG = "NewPasswordDialog"

        // Show
        fun show(manager: FragmentManager, password: String) =
            ResetPasswordDialog()
                .also {
                    // Keeping the password in arguments lets it survive fragment recreation, when
                    // setupUI reads it again.
                    it.arguments = bundleOf(
                        PARAM_PASSWORD to password
                    )
                }
                .also {
                    // also returns the receiver, so show yields the dialog it displayed under TAG.
                    it.show(manager, TAG)
                }
    }

}
