/*
 * Handles two kinds of clicks, chosen by a type code, with a target and an argument whose runtime
 * types depend on that code. Type 0 expects a BaseBindingActivity and a Message. It dismisses the
 * activity's notification popup and opens the message's chat room through IntentUtils. Other types
 * expect an onboarding binding and its fragment. Those clicks set up keyboard hiding on the name
 * field and ask the view model to show the birthday picker.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;

import me.selledex.uc.databinding.FragmentOnBoardingBasicInfoBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;
import me.selledex.uc.libs.utils.IntentUtils;
import me.selledex.uc.model.Message;
import me.selledex.uc.module.onboarding.basicinfo.OnBoardingBasicInfoFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 opens the chat room of a notification; any other type handles the onboarding basic info click.
        switch (this.type) {
            case 0:
                // Pairing type 0 with other object types makes these casts throw
                // ClassCastException.
                BaseBindingActivity activity = (BaseBindingActivity) this.target;
                Message message = (Message) this.argument;
                PopupWindow popupWindow = activity.notificationPopupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                String chatRoomId = message.getChatRoomId();
                // A message with a null chat room id only dismisses the popup; both branches then
                // return.
                if (chatRoomId != null) {
                    IntentUtils.INSTANCE.openChatRoom(activity, chatRoomId, false, 0, 0, false);
                    return;
                }
                return;
            default:
                FragmentOnBoardingBasicInfoBinding binding = (FragmentOnBoardingBasicInfoBinding) this.target;
                OnBoardingBasicInfoFragment fragment = (OnBoardingBasicInfoFragment) this.argument;
                // Keyboard hiding is set up on each click, with null as its second argument.
                ViewExtensionsKt.setupHideKeyboardOnTouch(binding.nameInputEditText, null);
                fragment.getViewModel().getInputs().onShowBirthdayPicker();
                return;
        }
    }
}
