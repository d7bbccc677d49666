/*
 * Click handler for the tutorial finish button. It logs the "welcome_tutorial_finish" analytics
 * event, stores IS_FINISH_TUTORIAL = true in the persistent preferences, and then finishes the
 * activity.
 */
package me.selledex.uc.module.welcome.tutorial;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class TutorialFinishClickListener
implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialFinishClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unused read of a TutorialActivity static field
        int marker = TutorialActivity.classInitMarker;
        Analytics.Tracker tracker = new Analytics.Tracker();
        Activity tutorialActivity = this.activity;
        tracker.trackEvent(tutorialActivity, "welcome_tutorial_finish");
        SharedPreferences.Editor editor = NormalExtensionsKt.getPersistPrefs(tutorialActivity).edit();
        editor.putBoolean("IS_FINISH_TUTORIAL", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so finish() below does not wait for the write.
        editor.apply();
        tutorialActivity.finish();
    }
}
