/*
 * Shows a bottom sheet with one tappable text row per ButtonItem, plus a cancel view. The items
 * travel in the fragment arguments under "PARAM_BUTTONS", usually put there by
 * ButtonsBuilder.show. onCreate applies the style and copies the items into buttons through
 * loadButtons. onCreateView later turns that list into rows whose clicks go to
 * DialogButtonClickListener. A boolean argument decides whether the report title, the description
 * and the top separator are made visible.
 */
package me.selledex.uc.libs.view.base

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogBottomSheetOptionsBinding
import me.selledex.uc.module.dialog.DialogAction

open class BottomOptionsDialog :
    BaseBindingBottomSheetDialogFragment<DialogBottomSheetOptionsBinding>() {
    /**
     * Filled in onCreate and read in onCreateView, which builds the rows in this list's order.
     */
    private val buttons = ArrayList<ButtonItem>()
    
    open fun isDismissable(): Boolean {
        return true
    }
    
    /**
     * Appends the argument items to the given list without clearing it. Missing arguments or a
     * missing key leave the list unchanged. Subclasses may override this to supply their own
     * items.
     */
    open fun loadButtons(buttons: ArrayList<ButtonItem>) {
        arguments?.let { args ->
            val items: List<ButtonItem>? = when {
                // From API 33 (TIRAMISU) the items are read through ButtonArgs.getButtons, and
                // older versions use the untyped getParcelableArrayList.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> ButtonArgs.getButtons(args)
                else -> args.getParcelableArrayList("PARAM_BUTTONS")
            }
    
            items?.let {
                buttons.addAll(it)
            }
        }
    }
    
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and onCreate comes before that point.
        setStyle(STYLE_NO_TITLE, R.style.SelledexBottomSheetDialog)
        // The buttons must be loaded here so that onCreateView can build a row for each one.
        loadButtons(buttons)
    }
    
    final override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            buttons.forEachIndexed { index, item ->
                val textTextView = AppCompatTextView(requireContext()).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    setTextAppearance(R.style.TextAppearance_MaterialComponents_Subtitle2)
                    resources.getDimensionPixelSize(R.dimen.default_margin).apply {
                        setPadding(this, this, this, this)
                    }
                    setGravity(Gravity.CENTER)
                    text = item.title
        
                    val outValue = TypedValue()
                    // With resolveRefs set to true, resourceId points at the theme's borderless
                    // ripple drawable, which gives each row touch feedback.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
                    setBackgroundResource(outValue.resourceId)
        
                    setOnClickListener(DialogButtonClickListener(this@BottomOptionsDialog, item))
                }
        
                // Inserting at the running index keeps rows in list order, ahead of any views
                // optionsLinearLayout already holds.
                optionsLinearLayout.addView(textTextView, index)
            }
            
            cancelTextView.setOnClickListener(DialogDismissListener(this@BottomOptionsDialog))
        }
    
        // Only a true flag changes these views. When the key is absent or false, their visibility
        // stays as inflated.
        arguments?.let { args ->
            if (args.getBoolean("PARAM_REPORT_DESCRIPTION_VISIBLE", false)) {
                binding?.apply {
                    reportTitleTextView.visibility = View.VISIBLE
                    reportDescriptionTextView.visibility = View.VISIBLE
                    separatorTopView.visibility = View.VISIBLE
                }
            }
        }
    }

    class ButtonsBuilder {
        val buttons = ArrayList<ButtonItem>()
        
        fun show(fragmentManager: FragmentManager) {
            // With no buttons, no dialog is shown and only a warning is logged.
            if (buttons.isNotEmpty()) {
                BottomOptionsDialog().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("PARAM_BUTTONS", this@ButtonsBuilder.buttons)
                        putBoolean("PARAM_REPORT_DESCRIPTION_VISIBLE", false)
                    }
                }.show(fragmentManager, "BottomPopupOptionsDialog")
            } else Logger.w("No options!")
        }
    }

    data class ButtonItem(
        val title: String,
        val action: DialogAction
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ButtonItem> {
            override fun createFromParcel(parcel: Parcel): ButtonItem {
                // Reads the fields in the order writeToParcel writes them: the title, then the
                // action. A null in either one throws through !!.
                return ButtonItem(parcel.readString()!!,
                    parcel.readParcelable<DialogAction>(ButtonItem::class.java.classLoader)!!)
            }
            
            override fun newArray(size: Int): Array<ButtonItem?> {
                return arrayOfNulls(size)
            }
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(action, flags)
        }
        
        override fun describeContents(): Int {
            return 0
        }
    }
}
