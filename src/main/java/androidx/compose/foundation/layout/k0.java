/*
 * A callback whose kind picks how the stored target is cast. Kind 0 passes a stored placeable with
 * 0 and 0 to t1.a.x. Kind 1 gives a stored function and a throwable to the engine's static e. Any
 * other kind shows or hides the chat room list content view based on a Boolean flag.
 */
package androidx.compose.foundation.layout;

import android.view.View;

import com.valtatix.appkit.engine.AppKitEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.selledex.uc.databinding.FragmentChatRoomListBinding;
import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.chatRoomList.ChatRoomListFragment;

public final class k0 implements Function1 {
    public final int a_4;
    public final Object b;

    public k0(Object target, int kind) {
        this.a_4 = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a_4) {
            case 0:
                androidx.compose.ui.layout.t1 placeable = (androidx.compose.ui.layout.t1) this.b;
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                androidx.compose.ui.layout.t1.a.x(layout, placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                return AppKitEngine.e((Function1) this.b, (Throwable) p1);
            default:
                // A null binding or a null content view leaves the visibility unchanged, and a
                // null flag throws when it is unboxed.
                BaseBindingFragment fragment = (ChatRoomListFragment) this.b;
                Boolean isEmpty = (Boolean) p1;
                FragmentChatRoomListBinding binding = (FragmentChatRoomListBinding) fragment.getBinding$app_release();
                if (binding != null) {
                    View contentView = binding.contentView;
                    if (contentView != null) {
                        // The value 8 is View.GONE and 0 is View.VISIBLE, so the content view is
                        // hidden when the flag is true.
                        contentView.setVisibility(isEmpty ? 8 : 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
