/*
 * Dialog action that pushes a signal into the video-mode action relay of its owner fragment's home
 * component.
 */
package me.selledex.uc.module.newsfeedpage.videomode

import me.selledex.uc.module.dialog.DialogAction

class VideoModeActionDialog(private val owner: VideoModeFragment) : DialogAction() {
    override fun action() {
        owner.homeComponent.relays().videoModeActionRelay().accept(Unit)
    }
}
