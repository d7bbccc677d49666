/*
 * Sets the alpha cell image view's bottom margin from a shared int holder, which is read only when
 * this runs.
 */
package me.selledex.uc.module.chatRoom

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import me.selledex.uc.databinding.ActivityChatRoomBinding

class AlphaCellMarginRunnable(
	private val binding: ActivityChatRoomBinding,
	private val marginRef: Ref.IntRef,
) : Runnable {

	override fun run() {
		binding.alphaCellImageView.run {
			// Reassigning layoutParams makes the view lay out again with the new margin.
			layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { params ->
				params.bottomMargin = marginRef.element
			}
		}
	}
}
