/*
 * Loads every verify item from the DID repository and keeps only those whose type matches a known
 * VerifyItemType value. The filtered copy of the response is published to didVerifyItemsState.
 * loadingState is set to true before the request and to false after both success and failure.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError

class DidVerifyItemsCoroutine(private val viewModel: CitizenViewModel) {
    suspend fun run() {
        viewModel.loadingState.emit(true)

        val result = viewModel.didRepository.fetchAll()
        if (result.isSuccess) {
            val rawResponse = result.getOrThrow()

            viewModel.didVerifyItemsState.emit(
                rawResponse.copy(
                    items = rawResponse.items?.filter {
                        // Besides the known-type check, photo_verification items are dropped
                        // whenever b.f is false. A null items list becomes empty.
                        it.type != null && VerifyItemType.entries.any { type -> type.value == it.type } && !(!com.google.firebase.perf.logging.b.f && it.type == "photo_verification")
                    }.orEmpty()
                )
            )
        }
        result.exceptionOrNull()?.also { exception ->
            val context = viewModel.getAppContext()
            exception.toastError(context, R.string.verify_msg_error)
        }
        viewModel.loadingState.emit(false)
    }
}
