/*
 * A toolbar with a title and a back and a close button. Both buttons hand the click to the host
 * activity's back handling, and first set the result through setAuthmeResult when the host is an
 * AuthmeActivityBase. Back reports RESULT_OK and close reports RESULT_CANCELED. Title and button
 * layout can come from XML attributes or be set later through setTitle and setButtonType.
 */
package com.solsato.lib.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.solsato.lib.ui.R
import com.solsato.lib.ui.common.AuthmeActivityBase

class BaseBToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs){

    private val btnBack : AppCompatImageButton
    private val btnClose : AppCompatImageButton
    private val txtTitle : TextView

    init {
        inflate(context, R.layout.toolbar_base_b, this)
        btnBack = findViewById<AppCompatImageButton>(R.id.btn_base_b_back)!!
        btnClose = findViewById<AppCompatImageButton>(R.id.btn_base_b_close)!!
        txtTitle = findViewById<TextView>(R.id.txt_base_b_title)!!
        // The result is set before onBackPressed so it is in place when the activity finishes.
        btnBack.setOnClickListener{
            (context as? AuthmeActivityBase)?.setAuthmeResult(Activity.RESULT_OK)
            (context as? Activity)?.onBackPressed()
        }
        btnClose.setOnClickListener {
            (context as? AuthmeActivityBase)?.setAuthmeResult(Activity.RESULT_CANCELED)
            (context as? Activity)?.onBackPressed()
        }
        // Only read when inflated from XML; a missing button type falls back to 1, back only.
        attrs?.let {

            with(context.obtainStyledAttributes(it, R.styleable.BaseBToolbar)) {
                setTitle(getString(R.styleable.BaseBToolbar_bbt_title))
                // The attribute must be read before recycle releases the typed array.
                setButtonType(getInt(R.styleable.BaseBToolbar_bbt_buttonType, 1))
                recycle()
            }
        }
    }

    /**
     * 1 shows back, 2 shows close, 3 shows both, and any other value hides both.
     */
    fun setButtonType(buttonType : Int) {
        when(buttonType) {
            1->{
                btnBack.visibility = View.VISIBLE
                btnClose.visibility = View.GONE
            }
            2->{
                btnBack.visibility = View.GONE
                btnClose.visibility = View.VISIBLE
            }
            3->{
                btnBack.visibility = View.VISIBLE
                btnClose.visibility = View.VISIBLE
            }
            else->{
                btnBack.visibility = View.GONE
                btnClose.visibility = View.GONE
            }
        }
    }

    fun setTitle(title : String?) {
       // A null title clears the text.
       txtTitle.text = title ?: ""
    }
}
