/*
 * On click, records an event tagged with the roo profile as its source. It then opens the NFT bag
 * screen with no chat room id.
 */
package me.selledex.uc.module.profile.roo

import android.content.Intent
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.q
import me.selledex.uc.module.nftbag.NFTBagActivity

class NftBagClickListener(private val host: RooProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val tracker = q.c("via", "roo_profile")
        tracker.trackEvent(host.requireContext(), "vibe_completed_gift_opened_cell")

        // The chat room extra is put explicitly as a null String.
        host.requireContext().startActivity(
            Intent(host.requireContext(), NFTBagActivity::class.java)
                .putExtra("EXTRA_CHAT_ROOM_ID", null as String?)
        )
    }
}
