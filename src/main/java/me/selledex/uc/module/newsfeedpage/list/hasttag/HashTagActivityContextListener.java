/*
 * Runs one-time member injection for one of two Hilt base activities once the activity's context
 * is available. A listenerType of 0 means Hilt_HashTagNewsFeedsActivity, and any other value means
 * Hilt_TutorialActivity. The activity passed in must be of the matching type, or the cast throws.
 * Each branch reads and sets that activity's injected flag, so only the first callback injects.
 */
package me.selledex.uc.module.newsfeedpage.list.hasttag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import me.selledex.uc.libs.view.base.BaseBindingActivity;
import me.selledex.uc.module.welcome.tutorial.Hilt_TutorialActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialStepHandler;

public final class HashTagActivityContextListener implements OnContextAvailableListener {
    public final int listenerType;
    public final BaseBindingActivity activity;

    public HashTagActivityContextListener(BaseBindingActivity activity, int listenerType) {
        this.listenerType = listenerType;
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.listenerType) {
            case 0:
                Hilt_HashTagNewsFeedsActivity hashTagActivity = (Hilt_HashTagNewsFeedsActivity) this.activity;
                if (!hashTagActivity.injected) {
                    // The flag is set before inject runs, so if inject throws, a later callback
                    // still skips injection.
                    hashTagActivity.injected = true;
                    ((HashTagNewsFeedsActivityInjector) hashTagActivity.generatedComponent()).inject((HashTagNewsFeedsActivity) hashTagActivity);
                    return;
                }
                return;
            default:
                Hilt_TutorialActivity tutorialActivity = (Hilt_TutorialActivity) this.activity;
                if (!tutorialActivity.injected) {
                    // In this branch the generated component must implement TutorialStepHandler,
                    // just as the first branch needs HashTagNewsFeedsActivityInjector.
                    tutorialActivity.injected = true;
                    ((TutorialStepHandler) tutorialActivity.generatedComponent()).injectTutorialActivity((TutorialActivity) tutorialActivity);
                    return;
                }
                return;
        }
    }
}
