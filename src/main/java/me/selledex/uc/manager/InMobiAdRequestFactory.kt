package me.selledex.uc.manager

import com.google.ads.mediation.inmobi.InMobiAdapter
import com.google.android.gms.ads.AdRequest
import me.selledex.uc.model.Me

class InMobiAdRequestFactory(
    private val inMobiSdkBridge: AgeTargeting,
) : AdRequestFactory {
    override fun createAdRequest(me: Me?): AdRequest =
        AdRequest
            .Builder()
            .apply {
                // With no user, a plain request is built. Otherwise extras from buildBundle are
                // attached for the InMobi adapter.
                if (me != null) {
                    addNetworkExtrasBundle(
                        InMobiAdapter::class.java,
                        inMobiSdkBridge.buildBundle(me),
                    )
                }
            }.build()
}
