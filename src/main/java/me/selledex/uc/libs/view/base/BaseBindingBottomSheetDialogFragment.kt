/*
 * Base bottom sheet that inflates its generic view binding in onCreateView, runs the subclass hook
 * and drops the binding in onDestroyView, so binding is non-null only while the view exists. View
 * models requested without an explicit factory are built by BaseViewModelFactory from the
 * application and this fragment.
 */
package me.selledex.uc.libs.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.selledex.uc.viewmodel.BaseViewModelFactory

abstract class BaseBindingBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    internal var binding: VB? = null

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
        // Unlike BaseBindingDialogFragment, these sheets can be dismissed with the back button or
        // a touch outside.
        isCancelable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
