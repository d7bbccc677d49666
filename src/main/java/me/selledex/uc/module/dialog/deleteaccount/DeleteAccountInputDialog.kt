/*
 * Builds the delete-account confirmation dialog on top of the base dialog's binding. It sets the
 * title, description and button texts, and wires cancel to dismiss the dialog. It adds two views
 * to the content layout: a confirmation text field and a red warning that starts hidden. The
 * confirm button passes both views to DeleteConfirmClickListener. The view model's loading
 * LiveData then drives setLoading, which disables confirm while a deletion runs.
 */
package me.selledex.uc.module.dialog.deleteaccount

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPxInt

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class DeleteAccountInputDialog : DeleteAccountBaseDialog() {

    /**
     * Created lazily and scoped to this fragment; it is read only through the holder cast in
     * onCreateView.
     */
    private val viewModelProvider = viewModels<DeleteAccountViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            val okButton = okButton
            val contentLayout = contentLayout
            val cancelButton = cancelButton
            titleTextView.text = getString(R.string.dialog_text_title_delete_account)
            descTextView.text = getString(R.string.dialog_text_description_delete_account)
            cancelButton.text = getString(R.string.dialog_button_detele_account_cancel)
            cancelButton.setOnClickListener(DismissClickListener(this@DeleteAccountInputDialog))
            val confirmInput = AppCompatEditText(requireContext(), null).apply {
                id = View.generateViewId()
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                setPadding(12.dpToPxInt(), 4.dpToPxInt(), 12.dpToPxInt(), 4.dpToPxInt())
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // LinearLayoutCompat.LayoutParams is a MarginLayoutParams, so these margins
                    // change the object assigned just above and apply once the view is added.
                    leftMargin = 24.dpToPxInt()
                    topMargin = 20.dpToPxInt()
                    rightMargin = 24.dpToPxInt()
                }
                hint = getString(R.string.dialog_input_placeholder_detele_account)
                setTextColor(Color.BLACK)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.WHITE)
                    cornerRadius = 10.dpToPxInt().toFloat()
                }
            }
            // Index 2 puts the field after the layout's first two children. Adding it before the
            // warning lets index 3 place the warning directly below it.
            contentLayout.addView(confirmInput, 2)
            val warningText = AppCompatTextView(requireContext()).apply {
                id = View.generateViewId()
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 22.dpToPxInt()
                    topMargin = 2.dpToPxInt()
                    rightMargin = 22.dpToPxInt()
                }
                textSize = 13f
                setTextColor(Color.RED)
                text = getString(R.string.dialog_text_detele_account_helper)
                // INVISIBLE rather than GONE keeps the warning's space reserved, so the layout
                // does not shift if the warning is made visible.
                visibility = View.INVISIBLE
            }
            contentLayout.addView(warningText, 3)
            (buttonsLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 10.dpToPxInt()
            okButton.text = getString(R.string.dialog_button_detele_account_confirm)
            okButton.setOnClickListener(DeleteConfirmClickListener(confirmInput, warningText, this@DeleteAccountInputDialog))
        }
        // The holder's viewModel property returns this same view model instance, so this is the
        // view model's own loading LiveData.
        val loadingLiveData = (viewModelProvider.value as DeleteAccountViewModelHolder).viewModel.loading
        // Tying the observer to viewLifecycleOwner stops the updates once the dialog's view is
        // destroyed.
        loadingLiveData.observe(viewLifecycleOwner, ::setLoading)
    }

    /**
     * Confirm stays disabled while loading is true. With no binding, the safe calls make this
     * method do nothing.
     */
    override fun setLoading(loading: Boolean) {
        val okButton = binding?.okButton
        okButton?.isEnabled = !loading
    }
}
