/*
 * Bottom sheet that shows one tappable row per ButtonItem above a cancel row, with an optional
 * report-description section. Builder puts the button list and report flag into the arguments.
 * onCreate reads the list into buttons, and onCreateView turns each entry into a centred text row
 * whose click runs that item's DialogAction. Subclasses can supply buttons in code and can keep
 * the sheet open after a tap.
 */
package me.selledex.uc.libs.view.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.setPadding
import androidx.fragment.app.FragmentManager
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogBottomSheetOptionsBinding
import me.selledex.uc.libs.extension.addCircleRipple
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.setTextAppearanceCompat
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.LoadingDialog

open class BottomSheetOptionsDialog : BaseBindingBottomSheetDialogFragment<DialogBottomSheetOptionsBinding>() {

    internal var loadingDialog: LoadingDialog? = null

    /**
     * Filled in onCreate, before the view exists, and read in setupUI, so every option is known
     * before the rows are built.
     */
    private val buttons: ArrayList<ButtonItem> = ArrayList()

    /**
     * When true, a tap dismisses the sheet and then runs the item's action; subclasses override it
     * to keep the sheet open.
     */
    internal open val autoDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
        setupButtons(buttons)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        // A missing bundle or key gives null or false, so the report section appears only when the
        // flag was stored as true.
        val reportDescriptionVisible =
            arguments?.getBoolean(PARAM_REPORT_DESCRIPTION_VISIBLE, false)
        if (reportDescriptionVisible == true)
            setupReportDescriptionUI()
    }

    private fun setupUI() {
        binding?.run {
            // Inserting at index puts the options first and in list order, ahead of any children
            // the layout already holds.
            buttons.forEachIndexed { index, buttonItem ->
                optionsLinearLayout.addView(createOption(buttonItem), index)
            }
            cancelTextView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This default copies the PARAM_BUTTONS list from the arguments and adds nothing if it is
     * absent; overrides can fill the list in code instead.
     */
    internal open fun setupButtons(buttons: ArrayList<ButtonItem>) {
        arguments?.getParcelableArrayList<ButtonItem>(PARAM_BUTTONS)?.let { range ->
            buttons.addAll(range)
        }
    }

    private fun createOption(buttonItem: ButtonItem) = AppCompatTextView(requireContext()).apply {
        layoutParams =
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        setTextAppearanceCompat(R.style.TextAppearance_MaterialComponents_Subtitle2)
        setPadding(resources.getDimensionPixelSize(R.dimen.default_margin))
        gravity = Gravity.CENTER
        text = buttonItem.title
        addCircleRipple()
        setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
            // dismiss is called before the action runs, so the action should not depend on this
            // sheet staying shown.
            buttonItem.action.action()
        }
    }

    internal open fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.show(childFragmentManager)
                }
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.record()
        }
    }

    //============================================ Report Desc View ============================================

    private fun setupReportDescriptionUI() = binding?.apply {
        // Only called when the report flag is set; otherwise these views keep the visibility the
        // layout gives them.
        reportTitleTextView.visibility = View.VISIBLE
        reportDescriptionTextView.visibility = View.VISIBLE
        separatorTopView.visibility = View.VISIBLE
    }

    //============================================ Builder ============================================

    class Builder {
        private val buttonItemList = ArrayList<ButtonItem>()
        private var reportDescriptionVisible: Boolean = false

        fun add(button: ButtonItem): Builder {
            buttonItemList.add(button)
            return this
        }

        fun setupReportDescriptionView(enable: Boolean): Builder {
            reportDescriptionVisible = enable
            return this
        }

        /**
         * With no buttons it only logs a warning and shows nothing. Otherwise it stores the list
         * and flag in arguments, which are kept if the fragment is recreated, and shows the sheet
         * under TAG.
         */
        fun show(manager: FragmentManager) {
            if (buttonItemList.isEmpty()) {
                Logger.w("No options!")
            } else {
                BottomSheetOptionsDialog().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(PARAM_BUTTONS, buttonItemList)
                        putBoolean(PARAM_REPORT_DESCRIPTION_VISIBLE, reportDescriptionVisible)
                    }
                }.show(manager, TAG)
            }
        }
    }

    /**
     * Parcelable so items can travel in the arguments bundle; the action is written with
     * writeParcelable, so each DialogAction is parcelled along with its title.
     */
    data class ButtonItem(val title: String, val action: DialogAction) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(action, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ButtonItem> {
            /**
             * Reads the fields in the same order writeToParcel writes them; the !! throws if
             * either value comes back null.
             */
            override fun createFromParcel(parcel: Parcel): ButtonItem =
                ButtonItem(parcel.readString()!!, parcel.readParcelable(ButtonItem::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<ButtonItem?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val TAG = "BottomPopupOptionsDialog"
        private const val PARAM_BUTTONS = "PARAM_BUTTONS"
        private const val PARAM_REPORT_DESCRIPTION_VISIBLE = "PARAM_REPORT_DESCRIPTION_VISIBLE"
    }
}
