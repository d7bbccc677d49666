/*
 * Feeds the page numbers reported by endless scrolling into the secondary view model's page index;
 * the end-of-loading callback does nothing.
 */
package me.selledex.uc.module.likeList

import androidx.recyclerview.widget.LinearLayoutManager
import me.selledex.uc.libs.view.listener.EndlessScrollListener

class PagingScrollListener(manager: LinearLayoutManager, private val activity: LikeUsersActivity) : EndlessScrollListener(manager) {

  override fun onPageLoadingEnded() = Unit

  override fun onPageSelected(page: Int) = activity.viewModel.secondaryViewModel.setPageIndex(page)
}
