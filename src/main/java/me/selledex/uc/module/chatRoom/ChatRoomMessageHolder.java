/*
 * Pairs a selected flag with a view holder, accepting a LinkPreviewHost and casting it to
 * RecyclerView.ViewHolder.
 */
package me.selledex.uc.module.chatRoom;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatRoomMessageHolder {
    public final RecyclerView.ViewHolder viewHolder;

    public final boolean selected;

    public ChatRoomMessageHolder(boolean selected, MessageAdapter.LinkPreviewHost viewHolder) {
        this.selected = selected;
        // Throws ClassCastException when the host is not also a view holder.
        this.viewHolder = (RecyclerView.ViewHolder) viewHolder;
    }
}
