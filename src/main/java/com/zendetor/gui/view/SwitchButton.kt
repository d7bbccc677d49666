package com.zendetor.gui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** An on/off switch whose state the screen sets from the setting it shows. */
class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    fun setSwitchState(on: Boolean) {
        isChecked = on
    }
}
