/*
 * Runnable that sets the top margin of the alpha cell status image view when it runs. It reads the
 * value from the shared IntRef at that moment, not when the Runnable is built.
 */
package me.selledex.uc.module.chatRoom

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import kotlin.jvm.internal.Ref
import me.selledex.uc.databinding.ActivityChatRoomBinding

class AlphaCellMarginRunnable2(val binding: ActivityChatRoomBinding, val margin: Ref.IntRef) : Runnable {

    override fun run() {
        binding.alphaCellStatusImageView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = margin.element
        }
    }
}
