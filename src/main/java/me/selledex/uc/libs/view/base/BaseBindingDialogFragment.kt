/*
 * Base dialog fragment with the same binding lifecycle and view model factory as the bottom sheet
 * base. It adds a transparent, untitled, non-cancelable style, a loading dialog helper, and a
 * lookup for text passed in arguments either as a string or as a resource id.
 */
package me.selledex.uc.libs.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import me.selledex.uc.R
import me.selledex.uc.libs.extension.record
import me.selledex.uc.module.dialog.LoadingDialog
import me.selledex.uc.viewmodel.BaseViewModelFactory

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    internal var binding: VB? = null
    private var loadingDialog: LoadingDialog? = null

    abstract fun onCreateView(savedInstanceState: Bundle?)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        return BaseViewModelFactory(requireActivity().application, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        onCreateView(savedInstanceState)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialogTransparent)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    internal open fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (this.loadingDialog == null) {
                    // Shown through childFragmentManager so the loading dialog belongs to this
                    // dialog; errors are recorded and swallowed.
                    this.loadingDialog = LoadingDialog.show(childFragmentManager)
                }
            } else {
                this.loadingDialog?.dismiss()
                this.loadingDialog = null
            }
        } catch (error: Exception) {
            error.record()
        }
    }

    /**
     * Returns the non-empty string stored at key. If that string is missing or empty, it falls
     * back to the string resource whose id is stored under resKey, where 0 means none. Bundle has
     * no getString(Int), so getString(it) resolves to the fragment's resource lookup. Example: key
     * holds "" and resKey holds 0, so the result is null.
     */
    internal fun getString(key: String, resKey: String): String? {
        return arguments?.run {
            getString(key)?.ifEmpty {
                getInt(resKey).takeIf {
                    it != 0
                }?.let {
                    getString(it)
                }
            } ?: run {
                getInt(resKey).takeIf {
                    it != 0
                }?.let {
                    getString(it)
                }
            }
        }
    }
}
