/*
 * One click handler serving three screens. Type 0 sends the chat room's typed text, type 1 calls e
 * on a meet preference fragment's navigation controller, and any other type calls e(null) on an
 * SMS code binding's country code picker. The type decides what target must be, so a mismatch
 * throws ClassCastException.
 */
package me.selledex.uc.module.chatRoom;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import me.selledex.uc.databinding.ActivityChatRoomBinding;
import me.selledex.uc.databinding.FragmentSendSmsCodeBinding;
import me.selledex.uc.model.ChatRoom;
import me.selledex.uc.module.profile.meetpreference.MeetPreferenceFragment;

public final class ChatRoomMultiClickListener implements View.OnClickListener {
    public final Object target;

    public final int type;

    public ChatRoomMultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ChatRoomActivity activity = (ChatRoomActivity) target;
                AppCompatEditText editText = ((ActivityChatRoomBinding) activity.getBinding$app_release()).editText;
                String content = String.valueOf(editText.getText());

                // Empty input does nothing: nothing is sent, the field is left as is and the reply
                // preview stays.
                if (content.length() > 0) {
                    ChatRoom chatRoom = activity.getChatViewModel().getOutputs().chatRoom.a.get();

                    // A null chat room is treated like a regular user and goes through sendText;
                    // only a room whose tmpUser() is true uses sendTempUserText.
                    if (chatRoom != null ? chatRoom.tmpUser() : false) {
                        activity.getChatViewModel().getInputs().sendTempUserText(content);
                    } else {
                        activity.getChatViewModel().getInputs().sendText().accept(content);
                    }

                    // The field is cleared after sending, because content already holds the text
                    // as a separate String.
                    Editable editable = editText.getText();

                    if (editable != null) {
                        editable.clear();
                    }

                    activity.hideReplyPreview();
                }
                break;
            case 1:
                MeetPreferenceFragment fragment = (MeetPreferenceFragment) target;
                androidx.navigation.e0 controller = androidx.navigation.fragment.d.a(fragment);
                controller.e();
                break;
            default:
                FragmentSendSmsCodeBinding binding = (FragmentSendSmsCodeBinding) target;
                binding.countryCodePicker.e(null);
                break;
        }
    }
}
