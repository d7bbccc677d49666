package com.zendetor.gui.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** A wallet screen drawn over the one below it, edge to edge, such as the host of a bottom sheet. */
abstract class BaseFullScreenActivity<B : ViewBinding>(layoutId: Int) : BaseActivity<B>(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }
}
