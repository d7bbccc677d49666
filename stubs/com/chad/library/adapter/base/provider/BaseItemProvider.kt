// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served): the layout and binding of one
// item type of a multi-type list.
package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    abstract val itemViewType: Int

    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)
}
