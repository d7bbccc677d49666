package androidx.compose.foundation.layout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import me.selledex.uc.databinding.ActivityMainBinding;
import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.maintab.MainActivity;

/**
 * Updates the chat room tab badge on the main screen.
 */
public final class p0 implements Function1 {
    public final int a;
    public final Object b;

    public p0(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object p1) {
        BaseBindingActivity activity = (MainActivity) this.b;
        Long count = (Long) p1;
        com.jakewharton.rxrelay3.c<Integer> relay = MainActivity.tabSelectionRelay;
        // chat room tab badge: show the count, hide it when not positive
        if (count > 0L) {
            BottomNavigationView bottomNavigationView = ((ActivityMainBinding) activity.getBinding$app_release()).bottomNavigationView;
            long countValue = count;
            BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(me.selledex.uc.R.id.chatRoomListFragment);
            int color = bottomNavigationView.getContext().getColor(me.selledex.uc.R.color.badge);
            badge.setBackgroundColor(color);
            badge.setVisible(true);
            // Casting a long above the int range wraps around. For example, 2147483648
            // becomes -2147483648, which then clamps to 0.
            int max = Math.max(0, (int) countValue);
            badge.setNumber(max);
        } else {
            // A count of zero or less hides the badge. A null count throws when unboxed in the
            // test above.
            BadgeDrawable badge = ((ActivityMainBinding) activity.getBinding$app_release()).bottomNavigationView
                    .getOrCreateBadge(me.selledex.uc.R.id.chatRoomListFragment);
            badge.setVisible(false);
        }
        return Unit.INSTANCE;
    }
}
