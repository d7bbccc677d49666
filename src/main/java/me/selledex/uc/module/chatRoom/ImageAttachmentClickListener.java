/*
 * Opens a full-screen image viewer over every image message in the adapter's current list,
 * starting at the one tapped. One pass collects an id and URL for each message that has both. The
 * pairs are then split into parallel id and URL lists, and the tapped message's index is looked up
 * among the ids. The URLs, that index and the tapped thumbnail view go into the viewer classes
 * from com.stfalcon.imageviewer.
 */
package me.selledex.uc.module.chatRoom;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import me.selledex.uc.R;
import me.selledex.uc.databinding.ItemChatRoomMessageImageBinding;
import me.selledex.uc.model.Attachment;
import me.selledex.uc.model.Message;

public final class ImageAttachmentClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final Message message;
    public final ChatAdapter.ImageViewHolder holder;

    public final ItemChatRoomMessageImageBinding binding;

    public ImageAttachmentClickListener(ChatAdapter adapter, Message message, ChatAdapter.ImageViewHolder holder, ItemChatRoomMessageImageBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        Iterable<ChatAdapter.ThemeMessage> items = (Iterable) adapter.getCurrentList2();
        ArrayList idList = new ArrayList<>();
        for (ChatAdapter.ThemeMessage it : items) {
            Message itemMessage = it.message;
            String id2 = itemMessage.getId();
            Attachment attachment = itemMessage.getAttachment();
            kotlin.o pair = null;
            String path;
            String urlPhoto;
            // Prefer the local file, fall back to the thumbnail
            if (attachment == null || (path = attachment.getFilePath()) == null
                    || (urlPhoto = "file://".concat(path)) == null) {
                Attachment attachment2 = itemMessage.getAttachment();
                urlPhoto = attachment2 != null ? attachment2.getThumbnail() : null;
            }
            if (id2 != null && id2.length() != 0 && urlPhoto != null && urlPhoto.length() != 0) {
                pair = new kotlin.o<>(id2, urlPhoto);
            }
            if (pair != null) {
                idList.add(pair);
            }
        }
        ArrayList ids = new ArrayList<>(kotlin.collections.p.o(idList, 10));
        for (kotlin.o it2 : (ArrayList<kotlin.o>) idList) {
            ids.add((String) it2.a);
        }

        // Ids and urls come from the same filtered list in the same order, so this index also
        // finds the tapped image among urls; in the example above, tapping C yields 1, and a
        // tapped message that was filtered out yields -1.
        int position = ids.indexOf(message.getId());
        Context context = holder.itemView.getContext();
        ArrayList urls = new ArrayList<>(kotlin.collections.p.o(idList, 10));
        for (kotlin.o it3 : (ArrayList<kotlin.o>) idList) {
            urls.add((String) it3.b);
        }

        com.bytedance.sdk.openadsdk.core.widget.ycx.a imageLoader = new com.bytedance.sdk.openadsdk.core.widget.ycx.a();
        com.stfalcon.imageviewer.viewer.builder.a imageViewerBuilder = new com.stfalcon.imageviewer.viewer.builder.a<>(urls, imageLoader);
        imageViewerBuilder.b = position;
        imageViewerBuilder.d = false;
        imageViewerBuilder.a = context.getColor(android.R.color.black);
        // The viewer animates from the tapped message's own thumbnail view held by the binding.
        imageViewerBuilder.e = binding.thumbnailImage;
        com.stfalcon.imageviewer.viewer.dialog.a viewerDialog = new com.stfalcon.imageviewer.viewer.dialog.a<>(context, imageViewerBuilder);
        // With no URLs the dialog is never shown and only a warning is logged under the
        // library_name string.
        if (!urls.isEmpty()) {
            viewerDialog.c = true;
            viewerDialog.a.show();
            return;
        }
        Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
    }
}
