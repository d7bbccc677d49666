/*
 * One context-available listener serving two activities, chosen by kind. Kind 0 casts the activity
 * to Hilt_MainActivity and injects it as a MainActivity through MainActivityInjector. Every other
 * kind casts it to Hilt_NotificationListOfficialActivity and injects it through
 * NotificationListOfficialActivityInjector. In both branches the injected flag is set before
 * injection, so each activity is injected at most once.
 */
package me.selledex.uc.module.maintab;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.notificationlist.official.Hilt_NotificationListOfficialActivity;
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivityInjector;
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivity;

public final class MainContextListener implements OnContextAvailableListener {
    public final BaseBindingActivity activity;
    public final int kind;

    public MainContextListener(BaseBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // kind must match the activity's type: passing a main activity with a nonzero kind, or any
        // other activity with kind 0, fails the cast.
        switch (this.kind) {
            case 0: {
                Hilt_MainActivity mainActivity = (Hilt_MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.generatedComponent()).injectActivity((MainActivity) mainActivity);
                }
                return;
            }
            // Any value other than 0, not just 1, takes the notification list branch.
            default: {
                Hilt_NotificationListOfficialActivity officialActivity =
                        (Hilt_NotificationListOfficialActivity) this.activity;
                if (!officialActivity.injected) {
                    officialActivity.injected = true;
                    ((NotificationListOfficialActivityInjector) officialActivity.generatedComponent())
                            .injectNotificationListOfficialActivity((NotificationListOfficialActivity) officialActivity);
                }
                return;
            }
        }
    }
}
