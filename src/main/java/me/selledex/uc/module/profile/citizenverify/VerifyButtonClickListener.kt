/*
 * Click handler for a verify button: it logs an analytics event with the row's context, then
 * passes the row's item to the fragment, which acts as the adapter's verify listener.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.View
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.DidVerifyItem

class VerifyButtonClickListener(
    private val holder: CitizenVerifyViewHolder,
    fragment: CitizenFragment,
    private val item: DidVerifyItem,
) : View.OnClickListener {

    private val listener: CitizenVerifyAdapter.VerifyClickListener = fragment

    override fun onClick(view: View) {
        Analytics.Tracker().trackEvent(
            holder.itemView.context,
            "did_mission_page_verify_button_clicked",
        )
        listener.onVerifyClick(item)
    }
}
