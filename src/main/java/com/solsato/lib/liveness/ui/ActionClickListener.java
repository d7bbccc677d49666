/*
 * Routes a view click to one of five actions, picked by an integer fixed at construction, and
 * casts the stored target to the type that action expects. Kind 0 hands off to the liveness
 * screen, kind 1 works on a Giphy dialog view, kind 2 dismisses the camera permission dialog, and
 * kind 3 logs an event and opens the key shop. Any other value finishes the activity that hosts a
 * feature list fragment. Each kind must be paired with a target of the matching type, or the cast
 * throws ClassCastException when the click arrives.
 */
package com.solsato.lib.liveness.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.giphy.sdk.ui.views.j1;

import kotlin.Unit;

import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.dialog.CameraPermissionDialog;
import me.selledex.uc.module.missionBoard.MissionBoardActivity;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity;
import me.selledex.uc.module.subscription.promotion.featureList.FeatureListFragment;

/** Click listener that runs one of several actions, chosen by {@code kind}. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Held as a plain Object so one listener class can serve unrelated screens; its real type is
     * set by kind.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: LivenessActivity.handleClick((LivenessActivity) target, view); return;
            case 1: {
                com.giphy.sdk.ui.views.dialogview.a this_cv = (com.giphy.sdk.ui.views.dialogview.a) target;
                // L is tested before M, so when both are set only the first branch runs.
                if (this_cv.L) {
                    com.giphy.sdk.ui.views.dialogview.f.a(this_cv);
                } else if (this_cv.M) {
                    // Hides the video attribution, then runs its animator backwards; the animation
                    // is skipped when the getter returns null.
                    this_cv.setVideoAttributionVisible$giphy_ui_2_4_2_release(false);
                    this_cv.getVideoPlayer$giphy_ui_2_4_2_release();
                    ValueAnimator video_subtitle_loading_alpha = this_cv.getVideoAttributionAnimator$giphy_ui_2_4_2_release();
                    if (video_subtitle_loading_alpha != null) {
                        video_subtitle_loading_alpha.reverse();
                    }
                } else {
                    String list_count = this_cv.getQuery$giphy_ui_2_4_2_release();
                    // Only a non-null, non-empty query leads to the search bar work below; an
                    // empty query leaves the view untouched.
                    if (list_count != null && list_count.length() != 0) {
                        TextView subtitle_loading_bar;
                        j1 it = this_cv.getSearchBar$giphy_ui_2_4_2_release();
                        if (it != null) {
                            it.c();
                        }
                        j1 subtitle_loading_bar2 = this_cv.getSearchBar$giphy_ui_2_4_2_release();
                        // The bar is fetched again through a second getter call, and the text is
                        // cleared only when both the bar and its input exist.
                        if (subtitle_loading_bar2 != null) {
                            subtitle_loading_bar = subtitle_loading_bar2.getSearchInput();
                        } else {
                            subtitle_loading_bar = null;
                        }
                        if (subtitle_loading_bar != null) {
                            subtitle_loading_bar.setText(null);
                        }
                    }
                }
                return;
            }
            case 2: ((CameraPermissionDialog) target).dismiss(); return;
            case 3: {
                MissionBoardActivity missionBoardActivity = (MissionBoardActivity) target;
                int i_welcome_bar_image_padding = MissionBoardActivity.REQUEST_CODE;
                new Analytics().trackEvent(missionBoardActivity, "mission_board_get_key_clicked");
                Intent intent2 = new Intent(missionBoardActivity, PrivateKeyShopActivity.class);
                // The extra is put with a null value, so hasExtra reports it as present while
                // getStringExtra returns null.
                intent2.putExtra("EXTRA_INIT_KEY_ID", (String) null);
                Unit unit = Unit.INSTANCE;
                missionBoardActivity.startActivity(intent2);
                return;
            }
            // Reached for every kind other than 0 through 3, so an unexpected kind ends in this
            // cast.
            default: ((FeatureListFragment) target).requireActivity().finish();
        }
    }
}
