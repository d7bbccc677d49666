/*
 * Shows one card per entry returned by missionAttribute.getRoobies(), each with its roobie count
 * and a day label. The caller sets missionAttribute and itemWidth directly, and neither setter
 * refreshes the list, so a change needs an explicit notify call. itemWidth is read only when a
 * view holder is created, so it must be set before the views are inflated. During binding, each
 * entry's day is compared with the attribute's active day to pick the text color and icon.
 */
package me.selledex.uc.module.missionBoard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import me.selledex.uc.R
import me.selledex.uc.model.MissionAttribute

class DailyCheckAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null makes getItemCount return 0, so nothing is shown.
     */
    var missionAttribute: MissionAttribute? = null
    /**
     * Passed to LayoutParams as the card width, so it is in pixels; it stays 0 until the caller
     * sets it.
     */
    var itemWidth: Int = 0

    override fun getItemCount(): Int = missionAttribute?.getRoobies()?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws for any other holder type, but onCreateViewHolder only ever creates
        // DailyCheckViewHolder.
        holder as DailyCheckViewHolder
        val item = missionAttribute?.getRoobies()?.get(position)
        item?.apply {
            // The item for the currently active day is highlighted
            val enabled = this@DailyCheckAdapter.missionAttribute?.let {
                getDay() == it.getActiveDay()
            } ?: false
            val context = holder.itemView.context
            val roobie = holder.roobieText.apply {
                text = getRoobies().toString()
            }
            holder.dayText.text = getDayText(context)

            // For example, with active day 3 the entry whose getDay() is 3 gets the wallet coin
            // text color and image_logo_roobie, and every other entry gets the disabled text color
            // and the two-body icon.
            val (backgroundColor, textColor, imageResource) = if (enabled) Triple(
                context.getColor(R.color.mission_board_item_enabled_bg),
                context.getColor(R.color.wallet_coin_icon_color),
                R.drawable.image_logo_roobie
            ) else Triple(
                context.getColor(R.color.mission_board_item_enabled_bg),
                context.getColor(R.color.mission_board_item_disabled_text),
                R.drawable.image_logo_roobie_2body,
            )

            holder.contentLayout.setBackgroundColor(backgroundColor)
            holder.roobieImage.setImageResource(imageResource)
            roobie.setTextColor(textColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DailyCheckViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_mission_daily_check,
                    parent,
                    false,
                ).apply {
                    // Gives the card a fixed width of itemWidth and a wrap-content height.
                    findViewById<MaterialCardView>(R.id.content_cardView)
                        .layoutParams = ViewGroup.LayoutParams(
                        itemWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                })
    }

    /**
     * Looks up the child views once per holder, so binding does not repeat findViewById.
     */
    class DailyCheckViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentLayout: ConstraintLayout =
            itemView.findViewById(R.id.content_constraintLayout)
        val roobieImage: AppCompatImageView = itemView.findViewById(R.id.roobie_imageView)
        val roobieText: AppCompatTextView = itemView.findViewById(R.id.roobie_textView)
        val dayText: AppCompatTextView = itemView.findViewById(R.id.day_textView)
    }
}
