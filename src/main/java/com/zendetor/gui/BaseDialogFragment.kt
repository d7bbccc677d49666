package com.zendetor.gui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A wallet bottom sheet: inflates its layout and binds it with the binding class named after the
 * layout (pn_fragment_login_opt gives PnFragmentLoginOptBinding, in this package), then runs
 * initView and setListeners.
 */
abstract class BaseDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment() {
    lateinit var binding: ViewBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        val name = resources.getResourceEntryName(layoutId).split('_')
            .joinToString("") { part -> part.replaceFirstChar { it.uppercaseChar() } } + "Binding"
        binding = Class.forName("${BaseDialogFragment::class.java.`package`!!.name}.$name")
            .getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }

    open fun initView() {}

    open fun setListeners() {}
}
