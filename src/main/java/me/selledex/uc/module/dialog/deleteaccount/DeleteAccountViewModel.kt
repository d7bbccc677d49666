/*
 * Holds the delete-account dialog's state. Requests pushed into a relay are throttled, and each
 * accepted request sets loading to true. It then starts doDeleteCoroutine on the IO dispatcher
 * inside viewModelScope. The dialog observes the loading LiveData to disable its confirm button.
 * Both holder properties return this same instance.
 */
package me.selledex.uc.module.dialog.deleteaccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.manager.NftPetController
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.remote.repository.AuthRepository
import me.selledex.uc.remote.repository.MeRepository
import java.util.concurrent.TimeUnit

class DeleteAccountViewModel constructor(
    application: Application,
    private val meRepository: MeRepository,
    private val authRepository: AuthRepository,
    private val photoVerificationManager: PhotoVerificationManager,
    private val activePetManager: NftPetController,
) : AndroidViewModel(application), DeleteAccountViewModelHolder {

    private val viewModelPrimary = this

    private val viewModelSecondary = this

    override val viewModel: DeleteAccountViewModel
        get() = viewModelSecondary

    override val sharedViewModel: DeleteAccountViewModel
        get() = viewModelPrimary

    private val confirmRequests = PublishRelay.create<Unit>()

    private val loadingState = MutableLiveData<Boolean>(false)

    val loading = loadingState

    init {
        val compositeDisposable = CompositeDisposable()
        // throttleFirst keeps the first request and drops any others within the next 1000 ms. For
        // example, taps at 0, 400 and 1200 ms start two deletions, at 0 and at 1200 ms.
        val deleteConfirmDisposable = confirmRequests
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // Setting value runs on the thread that fed the relay, and LiveData requires
                    // that to be the main thread.
                    loadingState.value = true
                    viewModelScope.launch(Dispatchers.IO) {
                        doDeleteCoroutine(this)
                    }
                },
                Functions.ON_ERROR_MISSING
            )
        compositeDisposable.add(deleteConfirmDisposable)
    }
}
