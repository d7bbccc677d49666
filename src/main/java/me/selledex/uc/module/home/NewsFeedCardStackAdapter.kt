/*
 * Card stack adapter of the home screen, written from HomeFragment's calls: one NewsFeedNew card
 * per item. A post is drawn by NewsFeedView into item_news_feed_stack_card, with the current
 * location; the repository's ad placeholder gets an item_news_feed_stack_ad card in its no-fill
 * state (the native-ad loading is another version's, left-out.txt, and the ad stand-in fills none).
 */
package me.selledex.uc.module.home

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemNewsFeedStackAdBinding
import me.selledex.uc.databinding.ItemNewsFeedStackCardBinding
import me.selledex.uc.libs.view.NewsFeedView
import me.selledex.uc.model.Like
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.module.userProfile.UserProfileActivity

class NewsFeedCardStackAdapter(
    private val delegate: NewsFeedView.DelegateNew,
    private val avatarTestGroup: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<Any> = mutableListOf()

    private var location: Location? = null

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun submitList(list: List<NewsFeedNew>) {
        data.clear()
        data.addAll(list)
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

    override fun getItemViewType(position: Int): Int = if ((data[position] as NewsFeedNew).type == NewsFeed.Type.AD) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) AdViewHolder(ItemNewsFeedStackAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else ViewHolder(ItemNewsFeedStackCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.newsFeedView?.bind(data[position] as NewsFeedNew, location, UserProfileActivity.EventTrackingVia.HOME_PAGE)
    }

    inner class ViewHolder(binding: ItemNewsFeedStackCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val newsFeedView = NewsFeedView(binding.newsFeedConstraintLayout, delegate, false, avatarTestGroup)
    }

    // No native ad fills the card: it shows what a failed load shows, the loader gone and the error notice.
    class AdViewHolder(binding: ItemNewsFeedStackAdBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.animationView.visibility = View.GONE
            binding.errorLayout.root.visibility = View.VISIBLE
        }
    }
}
