/*
 * Shows a full-screen, title-less dialog after a failed upload, with a retry button that runs the
 * supplied ActionDispatcher and a dismiss button that only closes it. Both buttons are styled
 * through UIOptionUtils before their listeners are attached. onStart then stretches the window to
 * fill the screen, because the dialog created in onCreateDialog keeps the default dialog size.
 */
package com.solsato.lib.liveness.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.DialogFragment
import com.solsato.lib.utils.UIOptionUtils
import me.selledex.uc.R

/**
 * Both arguments default to null; with a null listener, retry simply closes the dialog.
 */
class UploadFailedDialogFragment(
    private val analyticsOwner: coil.network.b? = null,
    private val listener: ActionDispatcher? = null
) : DialogFragment() {

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent, so the root's layout params are not applied; the dialog's
        // own window hosts the view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_upload_failed, null)
        val imgError = view.findViewById<AppCompatImageButton>(R.id.img_error)
        UIOptionUtils.setUploadFailedView(imgError)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        val btnRetry = view.findViewById<AppCompatButton>(R.id.btn_retry)
        val btnDismiss = view.findViewById<AppCompatButton>(R.id.btn_dismiss)

        // The non-null assertions throw if the layout lacks either button id.
        UIOptionUtils.setMajorButton(btnRetry!!)
        UIOptionUtils.setMinorButton(btnDismiss!!)

        // The listener runs before dismiss, so its action starts while the dialog is still
        // showing.
        btnRetry.setOnClickListener {
            listener?.invoke()
            dismiss()
        }

        btnDismiss.setOnClickListener {
            dismiss()
        }

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            // A transparent background removes the default dialog frame behind the inflated view.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                android.view.WindowManager.LayoutParams.MATCH_PARENT,
                android.view.WindowManager.LayoutParams.MATCH_PARENT
            )
            // The background is set again here after the window layout is changed.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
