/*
 * Card stack adapter of the home screen, written from HomeFragment's calls: one NewsFeedNew card
 * per post, drawn by NewsFeedView into item_news_feed_stack_card, with the current location. The
 * repository's ad placeholders get no card: the native-ad card is another version's (left-out.txt).
 */
package me.selledex.uc.module.home

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemNewsFeedStackCardBinding
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.model.Like
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.module.userProfile.UserProfileActivity

class NewsFeedCardStackAdapter(
    private val delegate: NewsFeedView.DelegateNew,
    private val avatarTestGroup: String
) : RecyclerView.Adapter<NewsFeedCardStackAdapter.ViewHolder>() {

    val data: MutableList<Any> = mutableListOf()

    private var location: Location? = null

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun submitList(list: List<NewsFeedNew>) {
        data.clear()
        data.addAll(list.filter { it.type != NewsFeed.Type.AD })
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun unlike(newsFeedId: String) {
        val index = data.indexOfFirst { (it as? NewsFeedNew)?.id == newsFeedId }
        if (index == -1) return
        val newsFeed = data[index] as NewsFeedNew
        newsFeed.like = Like.Builder().setNewsFeedId(newsFeedId).setLike(false).build()
        newsFeed.likeCount = maxOf(0, newsFeed.likeCount - 1)
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNewsFeedStackCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.newsFeedView.bind(data[position] as NewsFeedNew, location, UserProfileActivity.EventTrackingVia.HOME_PAGE)
    }

    inner class ViewHolder(binding: ItemNewsFeedStackCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val newsFeedView = NewsFeedView(binding.newsFeedConstraintLayout, delegate, false, avatarTestGroup)
    }
}
