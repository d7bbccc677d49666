/*
 * Renders one notification group as a section of a sectioned RecyclerView adapter, with a header
 * layout and a row layout. The header always shows a title string resource. When an action title
 * resource is given, it also shows a clickable action label. Rows are bound from `data` by
 * position, and both header-action taps and row taps go to `delegate`. Callers fill `data`
 * directly, because the item count and each bind read it live.
 */
package me.selledex.uc.module.notificationlist.normal

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.viewbinding.getBinding
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import me.selledex.uc.R
import me.selledex.uc.databinding.LayoutAvatarBinding
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.model.Notification

/**
 * Both parameters are string resource ids, and a null `sectionActionTitle` hides the header action
 * entirely.
 */
class NotificationSection(
    private val sectionTitle: Int,
    private val sectionActionTitle: Int? = null
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.item_notification_header_section)
        .itemResourceId(R.layout.item_notification)
        .build()
) {

    /**
     * When this is unset, header and row taps do nothing.
     */
    var delegate: Delegate? = null
    /**
     * The section reads this list for its count and for binding, so any change must be followed by
     * an adapter refresh to keep the rows consistent.
     */
    var data = ArrayList<Notification>()

    interface Delegate {
        fun onHeaderClick()
        fun onNotificationClick(notification: Notification)
    }

    override fun getContentItemsTotal(): Int {
        return data.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? HeaderViewHolder)?.let {
            // Both branches set visibility, text and listener, because header holders are recycled
            // and would otherwise keep a previous section's action.
            if (sectionActionTitle == null) {
                it.actionTextView.visibility = View.GONE
                it.actionTextView.text = null
                it.actionTextView.setOnClickListener(null)
            } else {
                it.actionTextView.visibility = View.VISIBLE
                it.actionTextView.text = holder.itemView.context.getString(sectionActionTitle)
                // The delegate is read at click time, so assigning it after binding still takes
                // effect.
                it.actionTextView.setOnClickListener {
                    delegate?.onHeaderClick()
                }
            }
            it.groupTextView.text = holder.itemView.context.getString(sectionTitle)
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupTextView: AppCompatTextView = view.findViewById(R.id.group_textView)
        val actionTextView: AppCompatTextView = view.findViewById(R.id.action_textView)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.let {
            holder.itemView.context.let { context ->
                data[position].let { item ->
                    val gender = item.getExtraValue("gender")
                    // The strict parse accepts only exactly "true" or "false". A missing key or a
                    // value like "TRUE" or "1" falls back to false.
                    val isCustomAvatar = item.getExtraValue("isCustomAvatar")?.toBooleanStrictOrNull() ?: false

                    UiUtils.setup(
                        it.avatarLayout, item.imageUrl, gender, false,
                        isCustomAvatar, 0.1f, null
                    )

                    it.titleTextView.text = item.title
                    it.descTextView.text = item.text

                    it.timeTextView.let { timeTextView ->
                        val createAt = item.createAt
                        timeTextView.text = DateUtils.getDate(context, createAt)
                    }

                    // The background is set in both cases so a recycled row that last showed an
                    // unread item does not keep its tint.
                    it.itemView.let { view ->
                        view.setBackgroundColor(
                            if (item.isUnread()) ContextCompat.getColor(
                                context,
                                R.color.surfaceColor
                            ) else Color.TRANSPARENT
                        )

                        // The lambda captures the item bound here, so the delegate receives the
                        // notification that is currently displayed in this row.
                        view.setOnClickListener {
                            delegate?.onNotificationClick(item)
                        }
                    }
                }
            }
        }
    }

    private class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This runs once per created holder rather than on every bind. Kotlin runs it before
         * `avatarLayout` is assigned, because initializers execute in declaration order, which is
         * why the binding is looked up separately here.
         */
        init {
            UiUtils.init(view.findViewById<View>(R.id.avatar_layout).getBinding(LayoutAvatarBinding::class.java))
        }

        var avatarLayout: LayoutAvatarBinding =
            view.findViewById<View>(R.id.avatar_layout).getBinding(LayoutAvatarBinding::class.java)
        val titleTextView: AppCompatTextView = view.findViewById(R.id.title_textView)
        val descTextView: AppCompatTextView = view.findViewById(R.id.desc_textView)
        val timeTextView: AppCompatTextView = view.findViewById(R.id.time_textView)
    }
}
