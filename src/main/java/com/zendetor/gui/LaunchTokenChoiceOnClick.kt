/*
 * On click, opens the token picker for the bridge's current chain and asks it to show all tokens.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity

class LaunchTokenChoiceOnClick(
    private val activity: PNBridgeActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Nothing happens unless the selected token has rate data and the bridge data carries a
        // chain.
        if (activity.selectedToken().tokenInfoJoinSplTokenRates != null) {
            if (activity.bridgeData?.chainInfo == null) {
                return
            }
            // The picker runs through the activity's result launcher, so the chosen token comes
            // back to the activity's result callback.
            with(activity.launcherToTokenResult) {
                launch(Intent(
                    activity, PNBridgeTokenChoiceActivity::class.java
                ).apply {
                    putExtra(
                        "chainId",
                        activity.bridgeData?.chainInfo?.id!!
                    )
                    putExtra(
                        "showAllToken",
                        true
                    )
                })
            }
        }
    }
}
