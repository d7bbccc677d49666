/*
 * Gives a view the block-list ViewModel, either its own or the shared Activity one.
 */
package me.selledex.uc.module.profile.blocklist

interface BlockListViewModelProvider {
    /** 返回目前依附的Activity持有的ViewModel */
    fun getViewModel(): BlockListViewModel

    /** 返回共享(Activity)的ViewModel */
    fun getSharedViewModel(): BlockListViewModel
}
