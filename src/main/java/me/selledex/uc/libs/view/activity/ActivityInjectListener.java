/*
 * Runs one-time Hilt member injection for an activity once its context becomes available. The
 * listener holds the activity and a type code. On the callback it casts the activity to the
 * matching Hilt base class and checks that class's injected flag. If the flag is not yet set, it
 * sets it and hands the activity to the generated component's injector. Hilt_ImageCropperActivity
 * registers it with type 0 from its constructor.
 */
package me.selledex.uc.libs.view.activity;

import android.content.Context;

import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.chatRoom.ChatRoomActivity;
import me.selledex.uc.module.chatRoom.ChatRoomInjector;
import me.selledex.uc.module.chatRoom.Hilt_ChatRoomActivity;

public final class ActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final int type;
  public final BaseBindingActivity activity;

  public ActivityInjectListener(final BaseBindingActivity activity, final int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Type 0 injects the image cropper, any other type the chat room.
    switch (type) {
      case 0: {
        // With type 0 the activity must be a Hilt_ImageCropperActivity that is also an
        // ImageCropperActivity; otherwise the casts throw ClassCastException.
        final Hilt_ImageCropperActivity hiltBindingActivity = (Hilt_ImageCropperActivity) this.activity;
        if (!hiltBindingActivity.injected) {
          // The flag is set before the inject call, so a repeated callback does nothing and a
          // throwing inject is not retried.
          hiltBindingActivity.injected = true;
          ((ImageCropperInjector) hiltBindingActivity.generatedComponent()).injectImageCropperActivity((ImageCropperActivity) hiltBindingActivity);
        }
        return;
      }
      default: {
        final Hilt_ChatRoomActivity hiltBindingActivity = (Hilt_ChatRoomActivity) this.activity;
        if (!hiltBindingActivity.injected) {
          // The result of generatedComponent() must implement ChatRoomInjector, or this cast throws.
          hiltBindingActivity.injected = true;
          ((ChatRoomInjector) hiltBindingActivity.generatedComponent()).inject((ChatRoomActivity) hiltBindingActivity);
        }
        return;
      }
    }
  }
}
