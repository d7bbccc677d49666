/*
 * Hilt-injected Android view model holding the news feed repository and a coroutine dispatcher; it
 * hands itself out through both provider methods and exposes one shared flow of UI events.
 */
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
   * Both provider functions return this same instance, so screens asking for either one get this
   * view model.
   */
  override fun getViewModel(): SelectPhotoViewModel = this
  override fun getSharedViewModel(): SelectPhotoViewModel = this
  /**
   * With no replay or buffer, any event emitted while nothing collects is dropped.
   */
  private val _events: MutableSharedFlow<UiEvent> = MutableSharedFlow<UiEvent>()
  /**
   * Exposes the same mutable instance, so callers can also emit.
   */
  val events: MutableSharedFlow<UiEvent> = _events
}
