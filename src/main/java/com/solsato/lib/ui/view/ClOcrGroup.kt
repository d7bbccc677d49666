/*
 * Stacks ClOcrItemView rows vertically and makes their radio buttons exclusive, like a radio
 * group. Each item gets a check listener as it is added; when one item is checked, every other
 * item is unchecked and the group listener gets the checked item's view id.
 */
package com.solsato.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

internal class ClOcrGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs){

    private var checkedListener : ((radioGroup : ClOcrGroup, checkedItemId: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {

        if (child is ClOcrItemView) {
            // Installed at add time, so only items placed through addView take part in the
            // exclusive choice.
            child.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    (0 until childCount).forEach {
                        with(getChildAt(it) as ClOcrItemView) {
                            // Unchecking fires each item's own listener with false, which the
                            // group ignores, so no loop occurs.
                            if(rBtnType != buttonView) check(false)
                            else checkedListener?.invoke(this@ClOcrGroup, this.id)
                        }

                    }
                }
            }
        }
        // Items must have view ids, since the group listener reports this.id.
        super.addView(child, index, params)
    }

    fun setOnCheckedChangeListener(listener : (radioGroup : ClOcrGroup, checkedItemId: Int) -> Unit){
        checkedListener = listener
    }
}
