/*
 * Holds display text that is resolved against a Context only when it is shown, either from a
 * string resource or as empty text.
 */
package com.solsato.lib.ui.common

import android.content.Context

import androidx.annotation.StringRes

sealed class StringModel {
    abstract fun getValue(context: Context) : CharSequence

    class ResValue(private val res:Int, private val params: Array<out Any> = emptyArray()) :
        StringModel() {
        override fun getValue(context: Context): CharSequence {
            // Nested ResValue params are resolved first, so from(a, arrayOf(from(b), 3)) formats a
            // with b's text and 3.
            val newParams = params.map { value -> if (value is ResValue) value.getValue(context) else value }.toTypedArray()
            return context.getString(res, *newParams)
        }
    }

    /**
     * Always yields empty text, for places that need a model but show nothing.
     */
    object None : StringModel() {
        override fun getValue(context: Context): CharSequence {
            return ""
        }
    }
    companion object {
        fun from(@StringRes res : Int, params: Array<out Any> = emptyArray()) : ResValue {
            return ResValue(res, params)
        }
    }
}
