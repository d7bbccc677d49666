package me.selledex.uc.manager

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnSuccess

/**
 * A deep link that opened the app is reported as an open referral.
 */
class DeepLinkSuccessHandler(
    private val intent: Intent,
    private val manager: AirbridgeManagerImpl,
) : OnSuccess<Uri> {
    override fun invoke(result: Uri) {
        manager.trackReferral(AirbridgeBehavior.OPEN, result)
    }
}
