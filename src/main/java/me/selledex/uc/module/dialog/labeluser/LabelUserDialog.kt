/*
 * Shows a bottom sheet of user labels built in code. Builder stores the user id in the fragment
 * arguments and shows the sheet. onCreateView lays out one clickable row per options entry, then a
 * divider and a cancel row. Tapping a label row sends that label through the activity-scoped
 * UserViewModel, and the sheet closes once the work finishes.
 */
package me.selledex.uc.module.dialog.labeluser

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.setTextAppearanceCompat
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.viewmodel.UserViewModel

class LabelUserDialog :
    LabelUserDialogBase() {

    /**
     * Call setUserId before show; otherwise a null id is stored and tapping a label makes no
     * request.
     */
    class Builder {
        private var userId: String? = null

        fun setUserId(id: String): Builder {
            this.userId = id
            return this
        }

        fun show(manager: FragmentManager): LabelUserDialog {
            return LabelUserDialog()
                .apply {
                    arguments = Bundle().also {
                        it.putString(USER_ID, userId)
                    }
                    show(manager, TAG)
                }
        }
    }

    companion object {
        private const val TAG = "LabelUserDialogFragment"
        private const val USER_ID = "USER_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme with no title; it has to be set here, before the dialog
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BottomSheetsDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayoutCompat(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayoutCompat.VERTICAL
            background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_bottom_sheets)
            // options is already set here because property initializers run when the fragment is
            // constructed, before onCreateView.
            options.forEach {
                addView(createOption(it.first, it.second))
            }
            addView(View(requireContext()).apply {
                // A line one getPx unit high, with 8.getPx() space above and below, separates the
                // labels from cancel.
                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1.getPx()).apply {
                    setMargins(0, 8.getPx(), 0, 8.getPx())
                }
                setBackgroundColor(R.color.bgSecondaryVariantColor.getColor(requireContext()))
            })
            // A null label marks the cancel row, whose click only dismisses.
            addView(createOption(R.string.action_cancel, null))
        }
    }

    /**
     * textString is only what the row shows, while label is the key sent to the view model. A null
     * label means dismiss instead of labelling.
     */
    private fun createOption(@StringRes textString: Int, label: String?) = AppCompatTextView(requireContext()).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Subtitle2)
        resources.getDimensionPixelSize(R.dimen.default_margin).also {
            setPadding(it, it, it, it)
        }
        gravity = Gravity.CENTER
        text = getString(textString)
        setOnClickListener {
            if (label != null) {
                labelUser(label)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Scoped to the host activity, so the sheet uses the activity's UserViewModel instead of
     * owning one.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Each pair maps a shown string resource to the label key passed to labelUser. The rows appear
     * on screen in this list's order.
     */
    private val options = listOf(
        R.string.bottom_sheet_tag_author_good_looking to "good_looking",
        R.string.bottom_sheet_tag_author_boring to "boring",
        R.string.bottom_sheet_tag_author_sex_seeker to "horny",
        R.string.bottom_sheet_tag_author_gloomy_person to "melancholy",
        R.string.bottom_sheet_tag_author_helper to "caring",
        R.string.bottom_sheet_tag_author_wisdom to "inner_beauty"
    )

    /**
     * Observes the returned WorkInfo with the view lifecycle, so updates stop once the sheet's
     * view is destroyed. Only SUCCEEDED and FAILED close the sheet; other states and a null
     * WorkInfo leave it open. Without a user id argument, no request is made.
     */
    private fun labelUser(label: String) {
        arguments?.getString(USER_ID)?.also {
            userViewModel.labelUser(it, label).observe(viewLifecycleOwner) {
                when (it?.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        toast(getString(R.string.msg_text_label_user_successfully))
                        dismiss()
                    }
                    WorkInfo.State.FAILED -> {
                        dismiss()
                    }
                    else -> Unit
                }
            }
        }
    }
}
