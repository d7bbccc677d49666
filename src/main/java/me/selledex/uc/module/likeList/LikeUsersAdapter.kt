/*
 * Lists users in a RecyclerView, adding pages and clearing them with range notifications rather
 * than a full refresh. Each row shows an avatar, name and bio, an optional popularity count, and
 * an action button whose label and style depend on the user's view status. Taps leave through the
 * Delegate: the action button reports a visit with the whole brief, and the flag reports a manage
 * request by id. selfId must be set before rows bind, because it decides whether the flag shows,
 * and rows already on screen keep the old state until they are rebound.
 */
package me.selledex.uc.module.likeList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemLikeUserBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.model.UserBrief

class LikeUsersAdapter : RecyclerView.Adapter<LikeUsersAdapter.ViewHolder>() {

    /**
     * When the delegate is null, action taps still log analytics but nothing else happens.
     */
    var delegate: Delegate? = null
    var selfId: String? = null

    private val data = mutableListOf<UserBrief>()

    interface Delegate {
        fun onVisit(userBrief: UserBrief)
        fun onManage(userId: String)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLikeUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    fun appendData(data: List<UserBrief>) {
        // The start index is read before adding. For example, with 10 rows and 5 new ones,
        // positions 10 to 14 are reported as inserted.
        val startIndex = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(startIndex, data.size)
    }

    fun clear() {
        // The count is captured before clearing because the removed range must cover the old size.
        // On an empty list the range holds zero items.
        val count = data.size
        data.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun updateViewStatus(userId: String, status: String) {
        // Only the first row with a matching id is updated. The status is written into that
        // UserBrief object in place, and an unknown id is only logged.
        val index = data.indexOfFirst { it.id == userId }
        if (index != -1) {
            data[index].viewStatus = status
            notifyItemChanged(index)
        } else {
            Logger.e("Cannot find user: $userId")
        }
    }

    inner class ViewHolder(
        private val binding: ItemLikeUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            UiUtils.init(binding.avatarLayout)
        }

        fun bind(userBrief: UserBrief) {
            val context = itemView.context
            UiUtils.setup(
                binding.avatarLayout,
                userBrief.avatarUrl,
                userBrief.gender,
                isSponsor = false,
                isCustom = userBrief.isCustomAvatar,
                scale = 0F,
                onClick = null
            )
            binding.displayNameTextView.text = userBrief.displayName
            binding.bioTextView.text = userBrief.aboutMe
            val popularity = userBrief.popularity
            if (popularity != null) {
                binding.viewsSectionConstraintLayout.visibility = View.VISIBLE
                binding.viewsTextView.text = String.format(
                    context.getString(R.string.liked_list_text_visit),
                    popularity
                )
            } else {
                binding.viewsSectionConstraintLayout.visibility = View.GONE
            }

            // The statuses friend and stranger read as view and vip as free unlock. Any other
            // status, including null, reads as unlock.
            binding.actionButton.text = when (userBrief.viewStatus) {
                "friend" -> {
                    context.getString(R.string.like_list_button_view)
                }
                "stranger" -> {
                    context.getString(R.string.like_list_button_view)
                }
                "vip" -> {
                    context.getString(R.string.like_list_button_free_unlock)
                }
                else -> {
                    context.getString(R.string.like_list_button_unlock)
                }
            }
            // The outline background goes to friend and stranger rows, and every other status gets
            // the filled button.
            binding.actionButton.setBackgroundResource(when(userBrief.viewStatus) {
                "friend","stranger" -> {
                    R.drawable.bg_like_cta_outline_button
                }
                else -> {
                    R.drawable.bg_like_cta_button
                }
            })
            binding.actionButton.setOnClickListener {
                when (userBrief.viewStatus) {
                    "friend", "stranger" -> {
                        val relationship = if (userBrief.isFriend()) "friend" else "anonymous"
                        Analytics.Builder()
                            .setEventProperty("relationship", relationship)
                            .logEvent(context, "view_clicked")
                    }
                    else -> {
                        Analytics.Builder().logEvent(context, "unlock_profile_clicked")
                    }
                }
                delegate?.onVisit(userBrief)
            }

            // The listener is cleared on the viewer's own row because holders are recycled and
            // would otherwise keep the previous row's click handler.
            if (selfId != userBrief.id) {
                binding.flagImageView.visibility = View.VISIBLE
                binding.flagImageView.setOnClickListener {
                    userBrief.id?.let { userId ->
                        delegate?.onManage(userId)
                    }
                }
            } else {
                binding.flagImageView.visibility = View.GONE
                binding.flagImageView.setOnClickListener(null)
            }
        }
    }
}
