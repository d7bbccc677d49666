/*
 * Feeds a RecyclerView with a fixed set of seven membership benefits, each made of a title and a
 * description string resource. Item views are built in code rather than inflated: a vertical
 * LinearLayoutCompat holding two tagged TextViews, which the ViewHolder finds again by tag. On
 * bind, the texts are set and a touch listener reports press and release to the delegate, letting
 * the host react while the user holds an item.
 */
package me.selledex.uc.module.subscription.normal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R

class SubscriptionDescriptionViewAdapter(
    context: Context
) : RecyclerView.Adapter<SubscriptionDescriptionViewAdapter.ViewHolder>() {

    /**
     * Every gesture that reported a press also ends in a release, because both ACTION_UP and
     * ACTION_CANCEL call onDescriptionRelease.
     */
    interface Delegate {
        fun onDescriptionPress()
        fun onDescriptionRelease()
    }

    /**
     * While null, touches on items are still consumed but nobody is told.
     */
    var delegate: Delegate? = null

    /**
     * Each inner list is [title, description]; onBindViewHolder reads indexes 0 and 1, so every
     * entry must keep this order and hold at least two items. The outer list's size is the item
     * count.
     */
    private val descriptions = listOf(
        listOf(
            R.string.membership_purchase_page_text_title_read_status_offer_7,
            R.string.membership_purchase_page_text_description_read_status_offer_7
        ),
        listOf(
            R.string.membership_purchase_page_text_title_unlock_free_offer_1,
            R.string.membership_purchase_page_text_description_unlock_free_offer_1
        ),
        listOf(
            R.string.membership_purchase_page_text_title_unlimit_like_offer_2,
            R.string.membership_purchase_page_text_description_unlimit_like_offer_2
        ),
        listOf(
            R.string.membership_purchase_page_text_title_double_daily_check_in_offer_3,
            R.string.membership_purchase_page_text_description_double_daily_check_in_offer_3
        ),
        listOf(
            R.string.membership_purchase_page_text_title_triple_daily_free_dm_offer_4,
            R.string.membership_purchase_page_text_description_triple_daily_free_dm_offer_4
        ),
        listOf(
            R.string.membership_purchase_page_text_title_default_roobie_offer_5,
            R.string.membership_purchase_page_text_description_default_roobie_offer_5
        ),
        listOf(
            R.string.membership_purchase_page_text_title_no_ad_offer_6,
            R.string.membership_purchase_page_text_description_no_ad_offer_6
        )
    )

    override fun getItemCount(): Int = descriptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionDescriptionViewAdapter.ViewHolder {
        return parent.context.run {
            val linearLayout: View = LinearLayoutCompat(this).apply {
                // Generated ids keep the views distinct, but lookup in the ViewHolder relies on
                // tags, not ids.
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                orientation = LinearLayoutCompat.VERTICAL
                gravity = Gravity.TOP
                addView(
                    TextView(context).apply {
                        id = View.generateViewId()
                        // This tag must match the one ViewHolder passes to findViewWithTag;
                        // otherwise the lookup returns null and assigning it to the non-null
                        // property fails when the holder is created.
                        tag = "titleTextView"
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        )
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(Color.WHITE)
                    }
                )
                addView(
                    TextView(context).apply {
                        id = View.generateViewId()
                        tag = "descriptionTextView"
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // setMargins takes pixels, so this gap is 6 raw pixels, not 6 dp.
                            setMargins(0, 6, 0, 0)
                        }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                        setTextColor(Color.WHITE)
                    }
                )
            }
            ViewHolder(linearLayout)
        }
    }

    override fun onBindViewHolder(holder: SubscriptionDescriptionViewAdapter.ViewHolder, position: Int) {
        val description = descriptions[position]
        holder.itemView.context.run {
            holder.titleTextView.text = getString(description[0])
            holder.descriptionTextView.text = getString(description[1])
        }
        // Setting the listener on every bind replaces the earlier one, so recycled views never
        // stack listeners. Returning true on ACTION_DOWN claims the gesture, so the later UP or
        // CANCEL events reach this listener.
        holder.itemView.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    delegate?.onDescriptionPress()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    delegate?.onDescriptionRelease()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Looks up the two TextViews once per holder, by the tags set in onCreateViewHolder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleTextView: TextView = view.findViewWithTag("titleTextView")

        val descriptionTextView: TextView = view.findViewWithTag("descriptionTextView")

    }
}
