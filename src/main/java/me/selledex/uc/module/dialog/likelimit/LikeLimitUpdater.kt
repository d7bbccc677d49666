/*
 * Takes a cost and limit type and rewires the dialog's pay card. ROOBIE shows the cost on the
 * coins button and charges it on tap. Other types open the subscription flow. Nothing happens once
 * the binding is null.
 */
package me.selledex.uc.module.dialog.likelimit

import io.reactivex.rxjava3.functions.Consumer

class LikeLimitUpdater(private val dialog: LikeLimitDialog) : Consumer<Pair<Int, LikeLimitDialog.LikeLimitType>> {

    override fun accept(item: Pair<Int, LikeLimitDialog.LikeLimitType>) {
        val cost = item.first
        val type = item.second

        val binding = dialog.binding ?: return

        val payCardView = binding.payCardView

        when (type) {
            LikeLimitDialog.LikeLimitType.ROOBIE -> {
                binding.coinsButton.text = "$cost"
                payCardView.setOnClickListener(ReachLimitClickListener(dialog, cost))
            }
            else -> payCardView.setOnClickListener(ReachLimitActionClickListener(dialog, 0))
        }
    }

}
