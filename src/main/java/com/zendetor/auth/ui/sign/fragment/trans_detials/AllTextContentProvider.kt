/*
 * Binds a list item that shows one block of text, picked by its item view type, by copying the
 * entity's data field into the single text view.
 */
package com.zendetor.auth.ui.sign.fragment.trans_detials

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.auth.R

class AllTextContentProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = TransDeserializedItemType.allTextContent

    override val layoutId: Int
        get() = R.layout.ac_item_trans_details_all_text

    override fun convert(helper: BaseViewHolder, data: ProviderMultiEntity) {
        helper.getView<TextView>(R.id.tvAllText).text =  data.data
    }
}
