/*
 * Click handler shared by two screens. Type 0 calls scrollToLatest on the chat room activity, and
 * any other type packs an image mode fragment's news feed into a Bundle under KEY_ON_MORE.
 */
package me.selledex.uc.module.chatRoom;

import android.os.Bundle;
import android.view.View;

import me.selledex.uc.module.newsfeedpage.imagemode.ImageModeFragment;

public final class ChatRoomOptionsClickListener implements View.OnClickListener {
    public final Object target;

    public final int type;

    public ChatRoomOptionsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ChatRoomActivity activity = (ChatRoomActivity) target;
                activity.scrollToLatest();
                break;
            default:
                // Other types cast target to ImageModeFragment, so pairing them with the activity
                // throws ClassCastException.
                ImageModeFragment fragment = (ImageModeFragment) target;

                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_ON_MORE", fragment.newsFeed);
                // The bundle is passed to a0.c together with the fragment and the
                // REQUEST_KEY_ON_MORE key.
                androidx.fragment.app.a0.c(bundle, fragment, "REQUEST_KEY_ON_MORE");
                break;
        }
    }
}
