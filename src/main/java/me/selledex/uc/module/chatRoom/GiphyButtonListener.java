/*
 * Click handler that puts the stored settings and an empty metadata map into a Bundle and shows a
 * new dialog fragment with those arguments.
 */
package me.selledex.uc.module.chatRoom;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

/**
 * Opens the Giphy picker dialog.
 */
public final class GiphyButtonListener implements View.OnClickListener {
    public final com.giphy.sdk.ui.h settings;
    public final ChatRoomActivity activity;

    public GiphyButtonListener(com.giphy.sdk.ui.h settings, ChatRoomActivity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        com.giphy.sdk.ui.o giphy = com.giphy.sdk.ui.o.a_4;
        com.giphy.sdk.ui.views.d1 dialog = new com.giphy.sdk.ui.views.d1();
        Bundle args = new Bundle();
        // The dialog reads these two keys back from its arguments, so they must match what the
        // dialog expects; the metadata map is always empty here.
        args.putParcelable("gph_giphy_settings", settings);
        args.putSerializable("gph_giphy_metadata_key", new HashMap());
        dialog.setArguments(args);
        // Shown through the activity's support FragmentManager under the tag "giphy_dialog", so
        // each click adds a new dialog instance.
        dialog.show(activity.getSupportFragmentManager(), "giphy_dialog");
    }
}
