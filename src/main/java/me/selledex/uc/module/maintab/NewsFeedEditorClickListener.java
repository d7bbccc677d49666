/*
 * Click handler for the news feed editor tab: it logs tab_news_feed_editor_clicked, then asks the
 * main view model to verify the user's photo before the editor opens.
 */
package me.selledex.uc.module.maintab;

import android.view.View;

import me.selledex.uc.libs.analytics.Analytics;

public final class NewsFeedEditorClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsFeedEditorClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        new Analytics.Tracker().trackEvent(this.activity, "tab_news_feed_editor_clicked");
        this.activity.getMainViewModel().getInputs().verifyPhotoBeforeNewsFeedEditor();
    }
}
