/*
 * A row with a title and a radio button whose state drives the title's enabled look. The parent
 * group uses check and the listener hook to keep one row selected.
 */
package com.solsato.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.solsato.common.dp
import com.solsato.lib.ui.R

class ClOcrItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs){
    val txtTitle : AppCompatTextView
    val rBtnType : RadioButton

    init {
        inflate(context, R.layout.view_check_item, this)
        txtTitle = findViewById<AppCompatTextView>(R.id.txt_base_btn_title)!!
        rBtnType = findViewById<RadioButton>(R.id.r_base_btn_type)!!

        txtTitle.compoundDrawablePadding = 8.dp
    }

    fun check(isCheck : Boolean) {
        // Fires the listener set through setOnCheckedChangeListener only when the state actually
        // changes.
        rBtnType.isChecked = isCheck
    }

    fun isCheck() : Boolean {
        return rBtnType.isChecked
    }

    fun setOnCheckedChangeListener(listener : (buttonView: View, isChecked: Boolean) -> Unit){
        // Replaces any earlier listener, and the title is enabled only while the button is
        // checked, also when the state is set through check.
        rBtnType.setOnCheckedChangeListener { buttonView, isChecked ->
            txtTitle.isEnabled = isChecked
            listener(buttonView, isChecked)
        }
    }
}
