/*
 * One click handler shared by two screens, where type picks the branch and fixes what target must
 * be.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsMonetizationFragment;

public final class ChatRoomDialogClickListener implements View.OnClickListener {
    public final Object target;

    public final int type;

    public ChatRoomDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Type 0 expects a ChatRoomActivity, and any other type casts target to the
                // monetization settings fragment, so a mismatched pair throws ClassCastException.
                ChatRoomActivity activity = (ChatRoomActivity) target;
                // The isAttached flag is cleared before the activity's image picker helper is
                // launched.
                activity.isAttached = false;
                activity.imagePickerHelper.launch();
                break;
            default:
                NewsFeedEditorSettingsMonetizationFragment fragment = (NewsFeedEditorSettingsMonetizationFragment) target;
                // Other types look up the fragment's navigation controller and call e on it.
                androidx.navigation.e0 controller = androidx.navigation.fragment.d.a(fragment);
                controller.e();
                break;
        }
    }
}
