/*
 * Base fragment that inflates its view binding from the VB type argument and passes control to
 * subclasses through the one-argument onCreateView. It clears the binding when the view is
 * destroyed. It also keeps at most one loading dialog in the child fragment manager, and any
 * exception from showing or dismissing it goes to record() instead of propagating.
 */
package me.selledex.uc.libs.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.inflateWithGeneric
import me.selledex.uc.libs.extension.record
import me.selledex.uc.module.dialog.LoadingDialog
import me.selledex.uc.viewmodel.BaseViewModelFactory

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, so code that may run outside that
     * window must read it with ?.
     */
    internal var binding: VB? = null

    internal var loadingDialog: LoadingDialog? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        return BaseViewModelFactory(requireActivity().application, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = this.inflateWithGeneric(layoutInflater, container, false)
        // The subclass hook runs after binding is assigned, so it can read binding, and its root
        // is what becomes the fragment's view.
        onCreateView(savedInstanceState)
        return binding!!.root
    }

    abstract fun onCreateView(savedInstanceState: Bundle?)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    internal open fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                // The null check keeps repeated setLoading(true) calls from stacking several
                // dialogs; setLoading(false) clears the field so the next true shows a fresh one.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.show(childFragmentManager)
                }
            } else {
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.record()
        }
    }
}
