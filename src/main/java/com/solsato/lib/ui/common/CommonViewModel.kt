/*
 * Base ViewModel that exposes dialog requests and a final AuthMeResult to the UI through LiveData.
 * The retry helpers suspend on showRetryDialogSuspend, which posts a DialogUseCase and resumes
 * only when the observing UI calls its response callback. When the user declines, the helper posts
 * AuthMeResult.Canceled to finished and returns false or null.
 */
package com.solsato.lib.ui.common

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsato.enginelib.engine.ModelObject
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.common.DialogUseCase
import com.solsato.lib.extension.toLiveData
import com.solsato.lib.ui.R
import java.net.SocketTimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class CommonViewModel : ViewModel() {

    // SHOW DIALOG RETRY
    private val _showRetryDialog: MutableLiveData<DialogUseCase> = MutableLiveData()
    val showRetryDialog get() = _showRetryDialog as LiveData<DialogUseCase>

    // SHOW SIMPLE DIALOG
    private val _showAuthmeSimpleDialog: MutableLiveData<DialogUseCase> = MutableLiveData()
    val showAuthmeSimpleDialog get() = _showAuthmeSimpleDialog as LiveData<DialogUseCase>

    val _isTimeout: MutableLiveData<Boolean> = MutableLiveData(false)
    val isTimeout: LiveData<Boolean> get() = _isTimeout

    /**
     * Holds a visibility flag paired with an integer, starting hidden at 0.
     */
    val _showProgress = MutableLiveData(false to 0)
    val showProgress = _showProgress.toLiveData()

    val _finished: MutableLiveData<AuthMeResult> = MutableLiveData()
    val finished = _finished.toLiveData()

    fun releaseModel(model: ModelObject) {
        model.enable(false)
        model.releaseModel()
    }

    /**
     * Runs block until it returns true and asks the user between attempts. Returns false as soon
     * as the user declines.
     */
    suspend fun retry(
        @StringRes msgId: Int = R.string.sdk_general_error_alert_serverError,
        block: suspend () -> Boolean): Boolean {
        var result = block()
        while (!result) {
            if(!showRetryDialogSuspend(msgId)) {
                _finished.postValue(AuthMeResult.Canceled)
                return false
            } else {
                result = block()
            }
        }

        return true
    }

    /**
     * Asks the user first, without the default button, and runs block at most once, only after the
     * user agrees.
     */
    suspend fun <T> retryDialog(
        @StringRes msgId: Int = R.string.sdk_general_error_alert_serverError,
        block:suspend ()->T): T? {
        if(!showRetryDialogSuspend(msgId, false)) {
            _finished.postValue(AuthMeResult.Canceled)
            return null
        }
        return block()
    }

    /**
     * Retries only after exceptions other than SocketTimeoutException. A timeout returns null at
     * once, with no dialog and no Canceled result.
     */
    suspend fun <T> retryFunction(
        @StringRes msgId: Int = R.string.sdk_general_error_alert_serverError,
        hasDefaultBtn: Boolean = true,
        block: suspend () -> T): T? {
        var retry: T?
        while (true) {
            try {
                retry = block()
                break
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                return null
            } catch (e: Exception) {
                e.printStackTrace()
                val result = showRetryDialogSuspend(msgId, hasDefaultBtn)
                if (!result) {
                    _finished.postValue(AuthMeResult.Canceled)
                    return null
                }
            }
        }
        return retry
    }

    fun showRetryDialog(@StringRes msgId:Int,
                        hasDefaultBtn:Boolean = true,
                        delayTime:Long = 10000L,
                        result:(Boolean)->Unit = {}) {
        // The title id is always 0 for retry dialogs. delayTime defaults to 10000 ms.
        _showRetryDialog.postValue(DialogUseCase(titleId = 0,
            msgId = msgId,
            hasDefaultBtn = hasDefaultBtn,
            delayTime = delayTime,
            func = result)
        )
    }

    suspend fun showRetryDialogSuspend(
        @StringRes msgId: Int = R.string.sdk_general_error_alert_serverError,
        hasDefaultBtn:Boolean = true
    ):Boolean = suspendCoroutine { cont ->
        showRetryDialog(msgId, hasDefaultBtn) { cont.resume(it) }
    }

    fun showSimpleDialog(@StringRes titleId:Int, @StringRes msgId: Int) {
        // Posts with a no-op response and zero delay, so nothing waits on this dialog's answer.
        _showAuthmeSimpleDialog.postValue(DialogUseCase(
            titleId = titleId,
            msgId = msgId,
            hasDefaultBtn = true,
            delayTime = 0L,
            func = {})
        )
    }
}
