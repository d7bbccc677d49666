/*
 * Dialog that reuses the common dialog layout to offer a way back or into password reset, and adds
 * a row that shows a password from the fragment arguments beside a copy button. onCreateView first
 * sets the button texts, listeners, title and description. It then builds a white rounded
 * ConstraintLayout row in code, adds a text view and a MaterialButton to it, and positions them
 * with a ConstraintSet. Finally it inserts the row into contentLinearLayout. The copy button gets
 * the same argument string the text view shows, so what is copied is what is displayed.
 */
package me.selledex.uc.module.password

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.button.MaterialButton
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogCommonBinding
import me.selledex.uc.libs.extension.dpToPx
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.module.dialog.CommonDialog

class PasswordScreenshotDialog : CommonDialog() {

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            cancelButton.run {
                setText(getString(R.string.dialog_screenshot_password_button_back))
                // Back only closes the dialog.
                setOnClickListener { dismiss() }
            }

            okButton.run {
                setText(getString(R.string.dialog_screenshot_password_button_reset_password))
                // This opens the password setup screen in reset mode. This listener does not
                // dismiss the dialog.
                setOnClickListener {
                    Intent(requireContext(), SetupPasswordActivity::class.java).apply {
                        putExtra(
                            SetupPasswordActivity.EXTRA_IS_SETUP_NEW,
                            false
                        )
                        startActivity(this)
                    }
                }
            }

            titleTextView.apply {
                text = this@PasswordScreenshotDialog.getString(R.string.dialog_screenshot_password_text_title)
            }

            descTextView.apply {
                text = this@PasswordScreenshotDialog.getString(R.string.dialog_screenshot_password_text_description)
            }

            // The row needs a generated id because the ConstraintSet connections below refer to
            // the row and its children by id.
            val frameLayout = ConstraintLayout(requireContext()).also {
                it.id = View.generateViewId()
                // The row spans the parent's width at a fixed 46dp height, with 24dp side margins
                // and a 20dp top margin; these params take effect under a linear layout parent.
                it.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    dpToPxInt(46)
                ).apply {
                    leftMargin = dpToPxInt(24)
                    topMargin = dpToPxInt(20)
                    rightMargin = dpToPxInt(24)
                }

                // The background is a white rectangle with 8dp corners; dpToPx returns a float
                // here because cornerRadius takes a float.
                it.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPx(8f)
                    setColor(Color.WHITE)
                }
            }

            // requireArguments throws if no arguments bundle was set, while a missing
            // PARAM_PASSWORD key yields null, which leaves the text empty and makes copying a
            // no-op.
            val passwordArg = requireArguments().run {
                getString("PARAM_PASSWORD")
            }

            // The text view wraps its content and is positioned only by the constraints set below;
            // it shows the password in 14sp bold monospace in button_blue.
            val passwordTextView = AppCompatTextView(requireContext()).also { textView ->
                textView.id = View.generateViewId()
                textView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                textView.text = passwordArg
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                textView.setTextColor(requireContext().getColor(R.color.button_blue))
                textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                frameLayout.addView(textView)
            }

            val copyPasswordButton = MaterialButton(requireContext(), null).also {
                it.id = View.generateViewId()
                // A height of 0 means match constraints, so the 10dp top and bottom connections
                // below decide the height: 46dp row minus 20dp gives a 26dp button.
                it.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    0
                )
                // Zeroing the minimum size and the vertical insets lets the button shrink to that
                // 26dp height instead of keeping MaterialButton's default minimum and inset
                // padding.
                it.minWidth = 0
                it.minHeight = 0
                it.insetTop = 0
                it.insetBottom = 0
                it.text = getString(R.string.dialog_screenshot_password_button_copy)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                it.isAllCaps = false

                // A 30dp corner radius is more than half of the 26dp height, so the ends come out
                // fully rounded.
                it.cornerRadius = dpToPxInt(30)
                it.setBackgroundColor(requireContext().getColor(R.color.button_blue))
                // The listener gets the same possibly null string the text view shows, plus this
                // button for its context.
                it.setOnClickListener(CopyPasswordClickListener(passwordArg, it))
                frameLayout.addView(it)
            }

            ConstraintSet().apply {
                // clone copies the current layout of the row's children, which is why both views
                // are added before this set is built.
                clone(frameLayout)
                connect(
                    copyPasswordButton.id,
                    ConstraintSet.TOP,
                    frameLayout.id,
                    ConstraintSet.TOP,
                    dpToPxInt(10)
                )
                connect(
                    copyPasswordButton.id,
                    ConstraintSet.END,
                    frameLayout.id,
                    ConstraintSet.END,
                    dpToPxInt(22)
                )
                connect(
                    copyPasswordButton.id,
                    ConstraintSet.BOTTOM,
                    frameLayout.id,
                    ConstraintSet.BOTTOM,
                    dpToPxInt(10)
                )
                // The text sits 22dp from the row's start and is centred vertically by its top and
                // bottom links to the row; its end is tied to the button's start with a 12dp gap.
                connect(
                    passwordTextView.id,
                    ConstraintSet.START,
                    frameLayout.id,
                    ConstraintSet.START,
                    dpToPxInt(22)
                )
                connect(
                    passwordTextView.id,
                    ConstraintSet.TOP,
                    frameLayout.id,
                    ConstraintSet.TOP
                )
                connect(
                    passwordTextView.id,
                    ConstraintSet.END,
                    copyPasswordButton.id,
                    ConstraintSet.START,
                    dpToPxInt(12)
                )
                connect(
                    passwordTextView.id,
                    ConstraintSet.BOTTOM,
                    frameLayout.id,
                    ConstraintSet.BOTTOM
                )
                // A bias of 0 keeps the wrapped text at the start edge instead of centring it
                // between the row's start and the button.
                setHorizontalBias(passwordTextView.id, 0f)

            }.also {
                // applyTo writes the constraints into the row's children; without it none of the
                // connections above take effect.
                it.applyTo(frameLayout)
            }

            // The row is inserted at index 3, so contentLinearLayout must already hold at least three
            // children.
            contentLinearLayout.addView(frameLayout, 3)
        }
    }
}
