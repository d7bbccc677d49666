/*
 * Shows a full-screen prompt asking for camera permission. When its button is pressed, it asks
 * ImageTakerUtils to request the permission and passes a callback that reports true to the caller
 * through the fragment result API and closes the dialog. Its own toolbar is installed as the host
 * activity's action bar, with a white back arrow that closes the dialog without any result.
 * setStyle runs in onCreate, before onCreateView builds the toolbar and the button handler.
 */
package me.selledex.uc.module.dialog

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentCameraPermissionDialogBinding
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment

class CameraPermissionDialogFragment :
        BaseBindingDialogFragment<FragmentCameraPermissionDialogBinding>() {

    companion object {
        const val TAG = "CameraPermissionDialogFragment"

        /**
         * Kept apart from REQUEST_KEY_ON_MORE, under which a post's more action reaches the same
         * fragment manager, so that neither listener replaces the other.
         */
        const val REQUEST_KEY_ON_CAMERA_PERMISSION = "REQUEST_KEY_ON_CAMERA_PERMISSION"
        const val KEY_ON_CAMERA_PERMISSION = "KEY_ON_CAMERA_PERMISSION"

        @JvmStatic
        fun newInstance() = CameraPermissionDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog window is created, which is why it is applied
        // in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.CatAgent_FullScreenDialog)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupUI()
    }

    private fun setupUI() {
        binding?.let {
            it.button?.setOnClickListener {
                // The lambda runs as the ImageTakerUtils callback. Only there is the true result
                // sent and the dialog dismissed, so pressing the button by itself sends nothing.
                ImageTakerUtils.requestCameraPermission((activity as AppCompatActivity)) {
                    setFragmentResult(REQUEST_KEY_ON_CAMERA_PERMISSION, bundleOf(KEY_ON_CAMERA_PERMISSION to true))
                    dismiss()
                }
            }
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.also { activity ->
            binding?.also {
                // The dialog's toolbar replaces the activity's support action bar, so the title is
                // hidden and the icons are tinted white here.
                activity.setSupportActionBar(binding?.toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                it.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                it.toolbar.navigationIcon?.setTint(Color.WHITE)
                it.toolbar.overflowIcon?.setTint(Color.WHITE)
                // Back navigation only dismisses the dialog. No fragment result is set, so the
                // caller receives no value under REQUEST_KEY_ON_CAMERA_PERMISSION.
                it.toolbar.setNavigationOnClickListener {
                    this.dismiss()
                }
            }
        }
    }
}
