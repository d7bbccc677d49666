/*
 * Shows AI bots in a RecyclerView, one card per bot. onCreateViewHolder inflates
 * ItemChatRoomAiBotBinding into a BotViewHolder, and onBindViewHolder hands it the bot at that
 * position. bind then sets the card's colours, title and avatar, fixes the description height to
 * itemHeight, and attaches a click listener that gets both the adapter and the bot.
 */
package me.selledex.uc.module.chatRoom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemChatRoomAiBotBinding
import me.selledex.uc.model.AiBot

class AiBotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var listener: ActivityHolder? = null
  /**
   * Assigning a new list does not refresh the view by itself; the caller must also call one of the
   * notify methods.
   */
  var bots: List<AiBot> = emptyList()
  /**
   * Used as the pixel height of every bound description view, so at the default 0 those views get
   * zero height.
   */
  var itemHeight: Int = 0
    internal set

  override fun getItemCount(): Int {
      return this.bots.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val bot: AiBot = this.bots[position]
      (holder as BotViewHolder).bind(bot)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val binding: ItemChatRoomAiBotBinding = ItemChatRoomAiBotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return BotViewHolder(binding)
  }

  inner class BotViewHolder(val binding: ItemChatRoomAiBotBinding) : RecyclerView.ViewHolder(binding.root) {

      fun bind(bot: AiBot) {
         val drawable = this.itemView.context.getDrawable(bot.shadowColor)
         val imageBackgroundView = binding.imageBackgroundView
         val descTextView = binding.descTextView
         val imageView = binding.imageView
         imageBackgroundView.background = drawable
         binding.cardView.setStrokeColor(this.itemView.context.getColor(bot.borderColor))
         binding.nameTextView.text = bot.title
         // The coming-soon entry is recognised by id alone and gets a bundled avatar instead of a
         // Glide load.
         if (bot.id == AiBot.comingSoon.id) {
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageResource(R.drawable.ic_chat_room_ai_bot_coming_soon_avatar)
         } else {
            Glide.with(imageView).load(bot.image).into(imageView)
         }

         val layoutParams = descTextView.layoutParams
         layoutParams.height = this@AiBotAdapter.itemHeight
         descTextView.layoutParams = layoutParams
         descTextView.requestLayout()
         descTextView.post(com.ironsource.sdk.controller.e0(1, binding, bot))
         binding.root.setOnClickListener(AiBotClickListener(this@AiBotAdapter, bot))
      }
   }
}
