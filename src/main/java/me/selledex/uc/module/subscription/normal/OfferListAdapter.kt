/*
 * Shows a fixed list of membership offers as a bold white title above a smaller white description,
 * with every view built in code. onCreateViewHolder builds a vertical container holding two tagged
 * TextViews, OfferViewHolder finds them again by those tags, and onBindViewHolder fills them from
 * the string-resource pair at that position.
 */
package me.selledex.uc.module.subscription.normal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.j40
import me.selledex.uc.R

class OfferListAdapter(context: Context) : RecyclerView.Adapter<OfferListAdapter.OfferViewHolder>() {

    /**
     * Each inner list holds two string resource ids, index 0 for the title and index 1 for the
     * description. The outer order is the display order, so position 0 shows the AI pick offer.
     */
    val offers = listOf(
        listOf(R.string.membership_purchase_page_text_title_ai_pick_offer_8, R.string.membership_purchase_page_text_description_ai_pick_offer_8),
        listOf(R.string.membership_purchase_page_text_title_read_status_offer_7, R.string.membership_purchase_page_text_description_read_status_offer_7),
        listOf(R.string.membership_purchase_page_text_title_unlock_free_offer_1, R.string.membership_purchase_page_text_description_unlock_free_offer_1),
        listOf(R.string.membership_purchase_page_text_title_unlimit_like_offer_2, R.string.membership_purchase_page_text_description_unlimit_like_offer_2),
        listOf(R.string.membership_purchase_page_text_title_double_daily_check_in_offer_3, R.string.membership_purchase_page_text_description_double_daily_check_in_offer_3),
        listOf(R.string.membership_purchase_page_text_title_triple_daily_free_dm_offer_4, R.string.membership_purchase_page_text_description_triple_daily_free_dm_offer_4),
        listOf(R.string.membership_purchase_page_text_title_default_roobie_offer_5, R.string.membership_purchase_page_text_description_default_roobie_offer_5),
        listOf(R.string.membership_purchase_page_text_title_no_ad_offer_6, R.string.membership_purchase_page_text_description_no_ad_offer_6),
    )

    /**
     * Always eight, one for each entry in offers.
     */
    override fun getItemCount(): Int {
        return offers.size
    }

    var adHolder: j40? = null

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.titleView.text = holder.itemView.context.getString(offer[0])
        holder.descriptionView.text = holder.itemView.context.getString(offer[1])
        // A view keeps only one touch listener, so each bind replaces the previous one with a new
        // DescriptionAutoScrollTouchListener that receives this adapter.
        holder.itemView.setOnTouchListener(DescriptionAutoScrollTouchListener(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val context = parent.context
        val container = LinearLayoutCompat(context, null)
        container.id = View.generateViewId()
        // The container asks to fill the parent in both directions instead of wrapping its text.
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.orientation = LinearLayoutCompat.VERTICAL
        container.gravity = Gravity.TOP
        val titleTextView = TextView(context)
        titleTextView.id = View.generateViewId()
        // These tags must match the strings OfferViewHolder passes to findViewWithTag, or its
        // non-null fields get no view when the holder is created.
        titleTextView.tag = "titleTextView"
        titleTextView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // TextView.textSize is in scaled pixels, so this 20 and the 13 below follow the user's
        // font scale.
        titleTextView.textSize = 20F
        titleTextView.setTypeface(Typeface.DEFAULT_BOLD)
        titleTextView.setTextColor(Color.WHITE)
        val descriptionTextView = TextView(context)
        descriptionTextView.id = View.generateViewId()
        descriptionTextView.tag = "descriptionTextView"
        descriptionTextView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // setMargins takes raw pixels, so this 6 px gap above the description does not scale
            // with screen density.
            setMargins(0, 6, 0, 0)
        }
        descriptionTextView.textSize = 13f
        descriptionTextView.setTextColor(Color.WHITE)
        container.addView(titleTextView)
        container.addView(descriptionTextView)
        return OfferViewHolder(container)
    }

    class OfferViewHolder(container: LinearLayoutCompat) : RecyclerView.ViewHolder(container) {

        /**
         * Both views are found once per holder, so binding does not search the view tree again.
         */
        val titleView: TextView = container.findViewWithTag("titleTextView")
        val descriptionView: TextView = container.findViewWithTag("descriptionTextView")
    }

}
