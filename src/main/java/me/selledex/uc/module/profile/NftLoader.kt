/*
 * Fetches crypto data for the address through the view model's repository and passes the payload
 * list to nftLiveData's i. An empty list takes its place when the payload is null or the fetch
 * fails.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.libs.extension.toastInternalError

class NftLoader(private val viewModel: ProfileViewModel.ViewModel, private val address: String) {

    suspend fun load() {
        val nftLiveData = viewModel.nftLiveData
        val result = viewModel.cryptoRepository.fetchCrypto(address)
        if (result.isSuccess) {
            val payload = result.getOrNull()?.payload
            nftLiveData.i(payload ?: emptyList())
        }
        // On failure, report the error and fall back to an empty list
        result.exceptionOrNull()?.let { throwable ->
            toastInternalError(viewModel.getAppContext(), throwable)
            nftLiveData.i(emptyList())
        }
    }
}
