/*
 * Suspends while collecting the socket manager's transaction status flow, passing each status to
 * the collector below.
 */
package me.selledex.uc.module.profile.citizenverify

class ObserveTransactionStatus(private val viewModel: CitizenViewModel) {
    suspend fun observe() {
        viewModel.socketManager.transactionStatusFlow().collect(TransactionStatusCollector(viewModel))
    }
}
