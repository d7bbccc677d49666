/*
 * Starts a news feed search from the dialog's current input when clicked, running it in a
 * coroutine on the search view model's dispatcher.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchClickListener(
    private val dialog: SearchNewsFeedDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = dialog.viewModel.value.searchViewModel()
        val newsFeedId = dialog.editText.text.toString()
        // Because it is launched in viewModelScope, the search is cancelled when that view model
        // is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.searchNewsFeed(newsFeedId)
        }
    }
}
