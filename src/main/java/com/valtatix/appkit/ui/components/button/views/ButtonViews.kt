/*
 * Wraps the account button and the connect button composables as Android FrameLayout views that
 * XML layouts can use. Each view's init reads one integer attribute, inflates view_button into
 * itself and hands the inner ComposeView a kind 0 callback object. Compose later invokes that
 * object, which calls the companion's a() with the view and the value captured at init. a() draws
 * the composable button, and a click on it calls openModal with the view's context.
 */
package com.valtatix.appkit.ui.components.button.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.AppKitView
import com.valtatix.appkit.ui.components.button.AccountButtonType
import com.valtatix.appkit.ui.components.button.ConnectButtonSize
import com.valtatix.appkit.ui.components.button.AccountButton as AccountButtonComposable
import com.valtatix.appkit.ui.components.button.ConnectButton as ConnectButtonComposable

/** Opens the modal in a bottom sheet over the view's window. */
internal fun openModal(context: Context, openNetworkSelect: Boolean = false) {
    val dialog = BottomSheetDialog(context)
    val modal = AppKitView(context)
    // The dismiss callback is registered before show, so a close request from inside the modal
    // removes the whole bottom sheet rather than leaving an empty dialog.
    modal.setOnCloseModal { dialog.dismiss() }
    dialog.setContentView(modal)
    dialog.show()
}

private fun inflateButton(parent: FrameLayout): ComposeView {
    // Passing true for attachToRoot adds the inflated layout as a child of parent, so the
    // findViewById below searches that subtree. The !! throws NullPointerException if the layout
    // holds no ComposeView with id root.
    LayoutInflater.from(parent.context).inflate(R.layout.view_button, parent, true)
    return parent.findViewById<ComposeView>(R.id.root)!!
}

/** The account button as a view (layout view_button); attribute account_button_type picks its type. */
class AccountButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        val typed = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.account_button_type))
        // Only the value 1 selects MIXED. An absent attribute reads as the default 0, and any
        // other value such as 2 falls back to NORMAL.
        val type = if (typed.getInt(0, 0) == 1) AccountButtonType.MIXED else AccountButtonType.NORMAL
        // The TypedArray is recycled as soon as the one value is read and must not be touched
        // after this.
        typed.recycle()
        val view = inflateButton(this)
        // The cast relies on the callback object being a Function2 taking a Composer and an
        // Integer, which is the run-time shape Compose gives a composable lambda with no
        // parameters.
        @Suppress("UNCHECKED_CAST")
        view.setContent(com.valtatix.appkit.ui.components.button.views.AccountButtonViewOrCopyLinkContent(0, view, type) as @Composable () -> Unit)
    }

    companion object {
        /**
         * Reached from AccountButtonViewOrCopyLinkContent kind 0. It returns Unit so that the
         * Function2 invoke has an object to return.
         */
        @Composable @JvmStatic
        fun a(view: ComposeView, type: AccountButtonType): Any {
            AccountButtonComposable(type) { openModal(view.context) }
            return Unit
        }
    }
}

/** The connect button as a view (layout view_button); attribute connect_button_size picks its size. */
class ConnectButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        val typed = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.connect_button_size))
        // As with the account type, only 1 selects SMALL, and a missing or other value gives
        // NORMAL.
        val size = if (typed.getInt(0, 0) == 1) ConnectButtonSize.SMALL else ConnectButtonSize.NORMAL
        typed.recycle()
        val view = inflateButton(this)
        @Suppress("UNCHECKED_CAST")
        view.setContent(com.valtatix.appkit.ui.components.button.views.ConnectButtonViewOrShareLinkContent(0, view, size) as @Composable () -> Unit)
    }

    companion object {
        /**
         * Reached from ConnectButtonViewOrShareLinkContent kind 0. The click opens the modal with
         * the network list flag left at its default.
         */
        @Composable @JvmStatic
        fun a(view: ComposeView, size: ConnectButtonSize): Any {
            ConnectButtonComposable(size) { openModal(view.context) }
            return Unit
        }
    }
}
