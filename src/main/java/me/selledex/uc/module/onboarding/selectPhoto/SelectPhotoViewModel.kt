package me.selledex.uc.module.onboarding.selectPhoto

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.remote.repository.NewsFeedRepository

@HiltViewModel
class SelectPhotoViewModel @Inject constructor(
  application: Application,
  val newsFeedRepository: NewsFeedRepository,
  val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application),
  SelectPhotoViewModelProvider {
  /**
   * Both provider properties return this same instance, so screens asking for either one get this
   * view model.
   */
  override val viewModel: SelectPhotoViewModel
    get() = this
  override val sharedViewModel: SelectPhotoViewModel
    get() = this
  /**
   * No replay and no buffer: emit suspends until every current collector has taken the event, and
   * events sent while nothing collects are lost.
   */
  private val _events: MutableSharedFlow<UiEvent> = MutableSharedFlow<UiEvent>()
  val events: MutableSharedFlow<UiEvent> = _events
}
