/*
 * Relays each received task response into the view model's verify task state, which the
 * single-item verify task also updates.
 */
package me.selledex.uc.module.profile.citizenverify

import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.model.VerifyDidTaskResponse

class TransactionStatusCollector(private val viewModel: CitizenViewModel) : FlowCollector<VerifyDidTaskResponse> {
    override suspend fun emit(value: VerifyDidTaskResponse) {
        viewModel.verifyTaskState.emit(value)
    }
}
