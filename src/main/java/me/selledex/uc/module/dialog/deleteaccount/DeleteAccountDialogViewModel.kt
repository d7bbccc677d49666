/*
 * Runs an account-deletion dialog. delete() feeds a relay throttled to one event per second, and
 * each event that passes runs a deletion request on the IO dispatcher. The loading flag goes true
 * when a request starts and back to false only on failure, when an error toast is shown. On
 * success it logs an analytics event, clears session and verification data, and logs the user out.
 */
package me.selledex.uc.module.dialog.deleteaccount

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository

interface DeleteAccountDialogViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        fun delete()
    }

    interface Outputs {
        fun isLoading(): LiveData<Boolean>
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Type, Inputs, Outputs {

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        private val _delete = PublishRelay.create<Unit>()
        private val _isLoading = MutableLiveData(false)
        private val isLoading: LiveData<Boolean>

        private val disposeBag = CompositeDisposable()

        init {
            SelledexApplication.getComponent().inject(this)
            // throttleFirst keeps the first tap and drops the rest for 1000 ms, so taps at 0, 400
            // and 1200 ms start two deletions.
            _delete.throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    doDelete()
                }
                .disposeBy(disposeBag)
            isLoading = _isLoading
        }

        override fun isLoading(): LiveData<Boolean> = isLoading

        private val context: Context
            get() = getApplication<Application>().applicationContext

        private fun doDelete() {
            // postValue works from any thread, which the failure branch needs because it runs on
            // an IO thread.
            _isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                val response = meRepository.deleteAccount()
                if (response.isSuccess) {
                    Analytics.Builder().logEvent(context, "account_deleted")
                    // The result is never awaited, so Me.logout may run before this cleanup
                    // finishes.
                    async {
                        meRepository.logout()
                        photoVerificationManager.clear()
                    }
                    Me.logout(context)
                } else if (response.isFailure) {
                    _isLoading.postValue(false)
                    context.toastLong(response.exceptionOrNull().errorString(context.getString(
                        R.string.dialog_text_description_phone_verify_default_error)))
                }
            }
        }

        /**
         * Each call only feeds the relay, and the throttle decides whether a deletion starts.
         */
        override fun delete() = _delete.accept(Unit)
    }
}
