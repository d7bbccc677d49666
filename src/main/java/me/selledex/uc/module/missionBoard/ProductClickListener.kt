/*
 * Click handler for one product that logs a store-click analytics event and then pushes the
 * activity and product id into the purchase relay.
 */
package me.selledex.uc.module.missionBoard

import android.view.View
import me.selledex.uc.libs.analytics.Analytics

class ProductClickListener(
    private val adapter: MissionBoardAdapter2,
    private val product: MissionBoardAdapter2.MissionItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = adapter.activity
        val productId = product.id
        // Ids beginning with "sub" skip the analytics event, but they still reach the purchase
        // relay below like every other id.
        if (!productId.startsWith("sub")) {
            Analytics.Tracker().apply {
                putEventParam(productId, "product_id")
                trackEvent(activity, "store_product_clicked")
            }
        }
        activity.viewModel.secondaryViewModel.purchaseRelay.accept(Pair(activity, productId))
    }

}
