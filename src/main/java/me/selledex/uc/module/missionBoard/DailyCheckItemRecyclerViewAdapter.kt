/*
 * Renders a row of daily check-in cards, one for each entry in a MissionAttribute's roobies list.
 * The entry whose day equals the attribute's activeDay gets the coloured roobie icon and
 * coin-coloured text, while the others get the gray icon and disabled text colour. The caller sets
 * the card width with setItemWidth before any views are created, then calls setData, which
 * replaces the whole data set and rebinds every card. ViewHolder.inflate fixes each card's width
 * once at creation, and bind only swaps text, icon and colours, so holders can be reused for any
 * position.
 */
package me.selledex.uc.module.missionBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import me.selledex.uc.R
import me.selledex.uc.model.MissionAttribute
import me.selledex.uc.model.MissionAttributeRoobies

class DailyCheckItemRecyclerViewAdapter :
    RecyclerView.Adapter<DailyCheckItemRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bgConstraintLayout: ConstraintLayout =
            view.findViewById(R.id.content_constraintLayout)
        private val roobieImageView: AppCompatImageView =
            view.findViewById(R.id.roobie_imageView)
        private val roobieTextView: AppCompatTextView =
            view.findViewById(R.id.roobie_textView)
        private val dayTextView: AppCompatTextView =
            view.findViewById(R.id.day_textView)

        /**
         * Every branch sets the icon, the background and the text colour, so a recycled holder
         * never keeps the previous day's appearance.
         */
        fun bind(attribute: MissionAttributeRoobies, activeDay: Boolean) {
            val context = itemView.context

            roobieTextView.text = attribute.roobies.toString()
            dayTextView.text = attribute.getDayText(context)

            val enabledColor = ContextCompat.getColor(context,
                R.color.daily_check_item_enabled)
            val bgColor: Int
            val roobieResId: Int
            val roobieTextColor: Int
            if (activeDay) {
                roobieResId = R.drawable.ic_roobie
                bgColor = enabledColor
                roobieTextColor = ContextCompat.getColor(context,
                    R.color.coin)
            } else {
                roobieResId = R.drawable.ic_roobie_gray
                bgColor = enabledColor
                roobieTextColor = ContextCompat.getColor(context,
                    R.color.daily_check_item_roobie_text_disabled)
            }
            bgConstraintLayout.setBackgroundColor(bgColor)
            roobieImageView.setImageResource(roobieResId)
            roobieTextView.setTextColor(roobieTextColor)
        }

        companion object {
            /**
             * The width goes onto the inner card as fixed layout params with wrap-content height,
             * so a width of 200 gives a 200-pixel-wide card whose height follows its content.
             */
            fun inflate(parent: ViewGroup, width: Int): ViewHolder =
                ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mission_daily_check, parent, false)
                    .also { view ->
                        view.findViewById<MaterialCardView>(R.id.content_cardView).also {
                            it.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    })
        }
    }

    private var data: MissionAttribute? = null
    /**
     * This is read only when holders are created, so it must be set before the list first lays
     * out, and later changes don't resize existing cards; the default of 0 gives zero-width cards.
     */
    private var itemWidth: Int = 0

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    fun setData(attribute: MissionAttribute) {
        this.data = attribute
        // This is a full refresh, because a new attribute can change both the item count and which
        // day is active.
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when no data has been set, so callers get the first position.
     */
    fun getActiveDayItemIndex() = data?.activeDay ?: 0

    /**
     * The count is zero while data or its roobies list is null, so nothing is bound before
     * setData.
     */
    override fun getItemCount(): Int = data?.roobies?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.inflate(parent, itemWidth)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attr = data?.roobies?.get(position)
        attr?.let {
            // An entry is active only when its day equals the attribute's activeDay, so an
            // activeDay of 3 highlights just the entry with day 3.
            holder.bind(it, data?.activeDay == it.day)
        }
    }
}
