/*
 * Click handler for the tutorial next button. It logs an analytics event for the page being left,
 * moves currentPage forward by one, and on reaching the last page swaps the next and skip buttons
 * for the finish button.
 */
package me.selledex.uc.module.welcome.tutorial;

import android.view.View;

import me.selledex.uc.databinding.ActivityTutorialBinding;
import me.selledex.uc.libs.analytics.Analytics;

public final class TutorialNextClickListener
implements View.OnClickListener {
    public final TutorialActivity activity;

    public TutorialNextClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        int page = tutorialActivity.currentPage;
        // The event uses the page before the increment, so only pages 0 and 1 log an event.
        // Example: on page 1 this logs "welcome_tutorial_match_next", and currentPage then becomes
        // 2.
        if (page == 0) {
            new Analytics.Tracker().trackEvent(tutorialActivity, "welcome_tutorial_anonymous_next");
        } else if (page == 1) {
            new Analytics.Tracker().trackEvent(tutorialActivity, "welcome_tutorial_match_next");
        }
        tutorialActivity.currentPage++;
        ActivityTutorialBinding binding = tutorialActivity.getBinding$app_release();
        // From page 2 on, next and skip become INVISIBLE (4) while keeping their layout space, and
        // finish becomes VISIBLE (0).
        if (tutorialActivity.currentPage >= 2) {
            binding.nextButton.setVisibility(4);
            binding.skipButton.setVisibility(4);
            binding.finishButton.setVisibility(0);
        }
        binding.viewPager.c(tutorialActivity.currentPage, true);
    }
}
