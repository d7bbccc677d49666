/*
 * Draws one slot of the password row as either an empty line or a filled circle. setPwd and delPwd
 * switch between the two.
 */
package com.zendetor.auth.ui.sign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.zendetor.auth.R

class PasswordItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private var ivCircle: ImageView? = null
    private var etLine: EditText? = null

    init {
        initView(context)
    }

    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ac_password_input_item,this,true)
        ivCircle = findViewById(R.id.ivPwdCircle)
        etLine = findViewById(R.id.etPwdLine)

        // The slot starts empty, so only the line shows until a character is entered.
        ivCircle?.setVisibility(View.INVISIBLE)
    }

    fun setPwd() {
        // INVISIBLE keeps each view's space, so the slot does not resize when it toggles. The
        // non-null assertions depend on initView having found both views.
        etLine!!.visibility = INVISIBLE
        ivCircle!!.visibility = VISIBLE
    }

    fun delPwd() {
        etLine!!.visibility = VISIBLE
        ivCircle!!.visibility = INVISIBLE
    }
}
