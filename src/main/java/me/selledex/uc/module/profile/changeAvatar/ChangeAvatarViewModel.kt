/*
 * State and work behind ChangeAvatarActivity. The basic tab lists the free avatars and the AI tab
 * lists the avatars generated for the user; both select into the same selectedAvatar, and set()
 * saves the selection as the user's avatar. The AI tab also sends prompts for new avatars, which
 * the server generates later, so the tab shows Generating until a later fetch finds them.
 */
package me.selledex.uc.module.profile.changeAvatar

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.model.ChangeAvatar
import me.selledex.uc.remote.repository.AvatarChangeRepositoryImpl
import me.selledex.uc.remote.repository.MeRepository

interface ChangeAvatarViewModel {

    /**
     * The AI tab's state: Idle has nothing generated yet, Generating waits for the server, and
     * Success has avatars to choose from.
     */
    enum class UiState { Loading, Idle, Generating, Success }

    /**
     * The screens' handle on the view model. The AI tab reads [state], the basic tab [uiState].
     */
    class ChangeAvatarState(val viewModel: ViewModel) {
        val state: AiTab = AiTab(viewModel)

        fun uiState(): BasicTab = BasicTab(viewModel)

        fun avatarViewModel(): ViewModel = viewModel

        fun selectAvatar(avatar: ChangeAvatar.Avatar) {
            viewModel.viewModelScope.launch { viewModel.selectPaid(avatar) }
        }

        fun generate(prompt: String, onInsufficient: () -> Unit) = viewModel.generateAvatarByAi(prompt, onInsufficient)

        fun confirm() = viewModel.save()
    }

    class AiTab(viewModel: ViewModel) {
        val avatars = viewModel.avatarsFlow
        val selectedUrl = viewModel.selectedAvatar
        val prompt = viewModel.prompt
        val uiState = viewModel.uiState
        val selectedIndex = viewModel.selectedIndex
    }

    class BasicTab(viewModel: ViewModel) {
        val avatars = viewModel.freeAvatars
        val selectedAvatar = viewModel.selectedAvatar
        val currentAvatarUrl = viewModel.currentAvatarUrl

        fun confirmAvatar(state: ChangeAvatarState) = state.confirm()
    }

    @HiltViewModel
    class ViewModel @Inject constructor(
        application: Application,
        val avatarRepository: AvatarChangeRepositoryImpl,
        val meRepository: MeRepository,
    ) : AndroidViewModel(application) {

        val context: Context get() = getApplication<Application>().applicationContext

        fun getAppContext(): Context = context

        val freeAvatars = MutableStateFlow<List<ChangeAvatar.Avatar>>(emptyList())
        val avatarsFlow = MutableStateFlow<List<ChangeAvatar.Avatar>>(emptyList())
        val selectedAvatar = MutableStateFlow<ChangeAvatar.Avatar?>(null)
        val currentAvatarUrl = MutableStateFlow<String?>(null)
        val prompt = MutableStateFlow(context.getPrefs().getString("CHANGE_AVATAR_PROMPT", null) ?: "")
        // The gender of the user picks the AI grid's colours: 0 female, 1 male, anything else neutral.
        val selectedIndex = MutableStateFlow(-1)
        val uiState = MutableStateFlow(UiState.Loading)
        val loadingFlow = MutableStateFlow(false)
        val insufficientRelay: PublishRelay<Unit> = PublishRelay.create()
        val completedRelay: PublishRelay<Unit> = PublishRelay.create()

        init {
            viewModelScope.launch {
                meRepository.getMe()?.let {
                    currentAvatarUrl.value = it.avatarUrl
                    selectedIndex.value = it.gender
                }
                fetchFreeAvatars()
            }
            viewModelScope.launch { fetchPaid() }
        }

        suspend fun selectAvatar(avatar: ChangeAvatar.Avatar) = selectFree(avatar)

        /**
         * onInsufficient runs when the balance does not cover the generation, whether the local
         * check or the server says so.
         */
        fun generateAvatarByAi(prompt: String, onInsufficient: () -> Unit) {
            val subscription = insufficientRelay.subscribe { onInsufficient() }
            viewModelScope.launch { generate(prompt) }.invokeOnCompletion { subscription.dispose() }
        }

        fun save() {
            viewModelScope.launch { set() }
        }
    }
}
