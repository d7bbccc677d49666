/*
 * Click handler that hides the reply preview and then opens the album panel, but lets the keyboard
 * close first when it is showing.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import me.selledex.uc.databinding.ActivityChatRoomBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class ChatRoomKeyboardClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public final ActivityChatRoomBinding binding;

    public ChatRoomKeyboardClickListener(ActivityChatRoomBinding binding, ChatRoomActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // This local copy is the one the lambda below captures.
        ChatRoomActivity activity = this.activity;
        activity.hideReplyPreview();
        TextInputEditText editText = binding.editText;

        // When the keyboard (inset type 8) is visible, hide it first and continue afterwards
        androidx.core.view.l2 insets = androidx.core.view.k1.e.a(editText);
        // A null insets result counts as the keyboard being hidden, so the panel opens at once.
        if (insets != null ? insets.a_4.u(8) : false) {
            // Here showAlbumPanel runs inside the callback given to setupHideKeyboardOnTouch
            // instead of immediately; the lambda returns Unit to fit the Kotlin function type.
            ViewExtensionsKt.setupHideKeyboardOnTouch(editText, () -> {
                activity.showAlbumPanel();
                return kotlin.Unit.INSTANCE;
            });
        } else {
            activity.showAlbumPanel();
        }
    }
}
