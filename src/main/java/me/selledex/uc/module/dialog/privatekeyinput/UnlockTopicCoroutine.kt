package me.selledex.uc.module.dialog.privatekeyinput

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.ApiError
import me.selledex.uc.network.exception.HttpErrorException2
import retrofit2.HttpException

suspend fun unlockTopic(
    flow: MutableSharedFlow<PrivateKeyInputUiEvent>,
    viewModel: PrivateKeyInputViewModel,
    privateKey: String,
    fromLink: Boolean
) {
    // IsLoading(true) goes out before the suspended fetch. Each path below that reaches an emit
    // sends IsLoading(false) before its result event.
    flow.emit(PrivateKeyInputUiEvent.IsLoading(true))

    viewModel.topicRepository.unlockTopic(privateKey).run {
        if (isFailure) {
            flow.emit(PrivateKeyInputUiEvent.IsLoading(false))

            // Only two exception types produce an ApiError. For an HttpException, a missing or
            // unparsable error body gives null. Any other exception also gives null, so only
            // IsLoading(false) reaches the collector.
            val error = when (val exception = exceptionOrNull()) {
                is HttpException -> {
                    try {
                        val errorMessage = exception.response()?.errorBody()?.string()
                        Gson().fromJson(errorMessage, ApiError::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                is HttpErrorException2 -> {
                    // The exception's fields are copied one by one into a new ApiError, so
                    // collectors handle both exception types through one Failure event.
                    ApiError().apply {
                        status = exception.statusCode
                        code = exception.errorCode
                        name = exception.errorName
                        message = exception.errorMessage
                    }
                }
                else -> null
            }
            error?.let {
                flow.emit(PrivateKeyInputUiEvent.Failure(it))
            }
        } else {
            getOrNull()?.let {
                Analytics.Tracker().apply {
                    putEventParam(
                        if (fromLink) "klink" else "dialog_input",
                        "channel"
                    )
                    // "unknown" stands in when the topic or its id is null.
                    putEventParam(it.topic?.id ?: "unknown", "name_private_group_joined")
                }.trackEvent(
                    viewModel.application.applicationContext,
                    "private_key_input_success"
                )

                val joinedPrivateGroup = viewModel.topicRepository.joinedPrivateGroups()
                val countJoined = joinedPrivateGroup.size
                Analytics.Tracker().apply {
                    putUserProperty(
                        countJoined,
                        "private_group_joined"
                    )
                }.sendAmplitudeIdentify()

                // IsLoading(false) is sent before Success, so collectors see loading end before they
                // act on the result.
                flow.emit(PrivateKeyInputUiEvent.IsLoading(false))
                flow.emit(PrivateKeyInputUiEvent.Success(it, privateKey))
            }
        }
    }
}
