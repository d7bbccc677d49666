package com.valtatix.appkit.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.components.internal.AppKitComponent

/**
 * The modal as an Android view (layout view_web3modal); attribute open_network_select opens the
 * network list first. setOnCloseModal sets what closing it does.
 */
class AppKitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    @Suppress("UNCHECKED_CAST")
    private var closeModal: () -> Unit = AppKitViewNoCloseSupplier() as () -> Unit
    private val shouldOpenNetwork: Boolean

    init {
        val typed = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.open_network_select))
        shouldOpenNetwork = typed.getBoolean(0, false)
        typed.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_web3modal, this, true)
        findViewById<ComposeView>(R.id.root)!!.setContent { AppKitComponent(shouldOpenNetwork, closeModal) }
    }

    fun setOnCloseModal(onCloseModal: () -> Unit) { closeModal = onCloseModal }

    companion object {
        /** Without a close action, closing the modal does nothing: the host decides where it lives. */
        @JvmStatic fun c(): Any = Unit
    }
}
