/*
 * Turns keys entered in the private-key dialog into topic unlock requests and reports progress and
 * outcome as UI events. The dialog sends an onboarding flag through onCreated and each key through
 * onConfirm, and both are subscribed in init. Each key starts an IO coroutine that calls the
 * repository, logs analytics on success and emits events on the shared flow that the dialog
 * collects.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.utils.ErrorUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Topic
import me.selledex.uc.remote.repository.TopicRepository

class PrivateKeyInputViewModel(application: Application) :
    AndroidViewModel(application),
    PrivateKeyInputViewModelInput,
    PrivateKeyInputViewModelOutput,
    PrivateKeyInputViewModelType {

    /**
     * Relays pass values only to current subscribers; both are subscribed in init, so anything
     * pushed after construction is handled.
     */
    override val onCreated: PublishRelay<Boolean> = PublishRelay.create()
    override val onConfirm: PublishRelay<String> = PublishRelay.create()

    override val inputs: PrivateKeyInputViewModelInput = this
    override val outputs: PrivateKeyInputViewModelOutput = this

    private val disposeBag = CompositeDisposable()

    /**
     * Holds the last value from onCreated and defaults to false, so onCreated should fire before
     * onConfirm. It is read when each key arrives, so a later change does not affect a request
     * already running.
     */
    private var isOnBoarding: Boolean = false

    /**
     * With no replay, an event emitted while nothing collects is dropped; with collectors present,
     * emit waits until each one has taken the event.
     */
    private val uiState = MutableSharedFlow<PrivateKeyInputUiEvent>()
    override val uiEvent: SharedFlow<PrivateKeyInputUiEvent> = uiState

    @Inject
    lateinit var topicRepository: TopicRepository

    init {
        // Injection runs before the subscriptions, so topicRepository is set before any key can
        // reach unlockTopic.
        SelledexApplication.component.inject(this)

        // when create event(s)
        onCreated
            .subscribe { isOnBoarding = it }
            .disposeBy(disposeBag)

        // when confirm event(s)
        onConfirm
            .subscribe { unlockTopic(it, isOnBoarding, uiState) }
            .disposeBy(disposeBag)
    }

    private fun unlockTopic(
        key: String,
        isOnBoarding: Boolean,
        uiState: MutableSharedFlow<PrivateKeyInputUiEvent>
    ) {
        // Every request starts with IsLoading(true). On failure, IsLoading(false) always follows,
        // but Failure is emitted only when ErrorUtils maps the throwable to an ApiError.
        viewModelScope.launch(Dispatchers.IO) {
            uiState.emit(PrivateKeyInputUiEvent.IsLoading(true))
            // Success carries a nullable result; only a non-null result leads to analytics and the
            // success event.
            topicRepository.unlockTopic(key).fold(
                onSuccess = {
                    if (it != null) {
                        Analytics.Builder()
                            .setEventProperty(
                                "channel",
                                if (isOnBoarding) {
                                    "klink"
                                } else {
                                    "dialog_input"
                                }
                            )
                            .logEvent(getContext(), "private_key_input_success")
                        // record the id of the joined private topic
                        val topicId = it.topic?.id
                        if (topicId != null) {
                            Analytics.Builder()
                                .setUserProperty(
                                    "name_private_group_joined",
                                    topicId
                                )
                                .logUserProperties()

                            // log: private_group_joined
                            val privateTopics: List<Topic> =
                                RealmManager.queryAll(Topic::class.java) {
                                    equalTo("type", "private")
                                }
                            // Reports the count of topics stored in Realm whose type is private,
                            // read just after the unlock succeeds.
                            Analytics.Builder()
                                .setUserProperty("private_group_joined", privateTopics.size)
                                .logUserProperties()
                        }

                        // Loading is switched off before Success, so the dialog leaves its loading
                        // state before it handles the result.
                        uiState.emit(PrivateKeyInputUiEvent.IsLoading(false))
                        uiState.emit(PrivateKeyInputUiEvent.Success(it, key))
                    } else {
                        uiState.emit(PrivateKeyInputUiEvent.IsLoading(false))
                    }
                },
                onFailure = {
                    uiState.emit(PrivateKeyInputUiEvent.IsLoading(false))
                    ErrorUtils.toApiError(it)?.let { error ->
                        uiState.emit(PrivateKeyInputUiEvent.Failure(error))
                    }
                }
            )
        }
    }

    internal fun getContext(): Context = getApplication<Application>().applicationContext
}
