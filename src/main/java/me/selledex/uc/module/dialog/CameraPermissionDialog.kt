/*
 * Full-screen dialog that asks for the camera permission: onCreate applies the full-screen style,
 * then view setup makes the toolbar the host activity's action bar, with a white back arrow that
 * closes the dialog and sends the activity back.
 */
package me.selledex.uc.module.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import me.selledex.uc.R
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.databinding.FragmentCameraPermissionDialogBinding

class CameraPermissionDialog : BaseBindingDialogFragment<FragmentCameraPermissionDialogBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment styles must be set before the dialog is created, so this cannot move into
        // view setup.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SelledexFullScreenDialog)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.let { activity ->
            binding?.run {
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                toolbar.navigationIcon?.setTint(Color.WHITE)
                toolbar.overflowIcon?.setTint(Color.WHITE)
                // Closes the dialog first, then lets the host activity handle the back press as
                // well.
                toolbar.setNavigationOnClickListener { _ ->
                    dismiss()
                    activity.onBackPressed()
                }
            }
        }
        // The button asks for the camera permission; the dialog closes once it is granted.
        binding?.button?.setOnClickListener {
            ImageTakerUtils.requestCameraPermission(requireActivity()) { dismiss() }
        }
    }
}
