/*
 * Copies a possibly null string to the clipboard when a view is clicked, using the context of the
 * button passed in at construction.
 */
package me.selledex.uc.module.password

import android.view.View
import com.google.android.material.button.MaterialButton
import me.selledex.uc.libs.extension.copyToClipboard

/**
 * Click listener for the copy button
 */
internal class CopyPasswordClickListener(
    private val text: String?,
    private val button: MaterialButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null text makes the click do nothing; the clicked view v is ignored, and only button
        // supplies the context.
        text?.let {
            it.copyToClipboard(button.context)
        }
    }
}
