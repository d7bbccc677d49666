/*
 * Sets each profile tab's title from the user's data and turns off all-caps on the tab's label
 * views, so the title shows as written.
 */
package me.selledex.uc.module.profile;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;

import me.selledex.uc.R;
import me.selledex.uc.model.Me;

public final class ProfileTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Me userInfo;
    public final ProfileFragment fragment;

    public ProfileTabConfigurator(Me userInfo, ProfileFragment fragment) {
        this.userInfo = userInfo;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 gets the user's display name; every other position gets the same string
        // resource.
        tab.setText(position == 0 ? this.userInfo.getDisplayName() : fragment.getString(R.string.roo_profile_text_nav_roo));

        ArrayList<View> outViews = new ArrayList();
        // The label is found by matching the text just set, so setText must come first; the
        // matching ignores case.
        tab.view.findViewsWithText(outViews, tab.getText(), TextView.FIND_VIEWS_WITH_TEXT);
        Iterator iterator = outViews.iterator();

        while (iterator.hasNext()) {
            View element = (View) iterator.next();
            if (element instanceof TextView) {
                ((TextView) element).setAllCaps(false);
            }
        }

    }
}
