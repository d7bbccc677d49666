/*
 * Renders a two-column row in a multi-type list, with the entity's key in the start text view and
 * its value in the end one. Colour and bold styling for each side come from the entity as well.
 */
package com.zendetor.auth.ui.sign.fragment.trans_detials

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.auth.R

class FromToProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = TransDeserializedItemType.fromTo

    override val layoutId: Int
        get() = R.layout.ac_item_trans_details_from_to

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        helper.getView<TextView>(R.id.tvStart).text = item.key
        helper.getView<TextView>(R.id.tvEnd).text = item.value
        // Each style step runs only when the entity's field is non-null. A null colour or bold
        // flag leaves that text view as the layout or an earlier bind set it.
        item.keyColor?.run {
            helper.getView<TextView>(R.id.tvStart).setTextColor(this)
        }
        item.valueColor?.run {
            helper.getView<TextView>(R.id.tvEnd).setTextColor(this)
        }
        item.keyBold?.run {
            helper.getView<TextView>(R.id.tvStart).setTypeface(null, if (this) Typeface.BOLD else Typeface.NORMAL)
        }
        item.valueBold?.run {
            helper.getView<TextView>(R.id.tvEnd).setTypeface(null, if (this) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
