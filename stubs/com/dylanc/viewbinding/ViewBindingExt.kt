// Stand-in for ViewBindingKTX (com.github.DylanCaiCoding.ViewBindingKTX, not served): the binding of an
// inflated view, through the binding class's static bind(View).
package com.dylanc.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB =
    clazz.getMethod("bind", View::class.java).invoke(null, this) as VB
