/*
 * Callback that takes a new display name and writes it into the first profile tab, reaching it
 * through the fragment's binding. When the binding, tab layout or tab is missing it does nothing,
 * and it always returns Unit to fit a Kotlin one-argument function.
 */
package me.selledex.uc.module.profile;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.databinding.FragmentProfileBinding;

public final class ProfileTabTitleUpdater implements Function1 {
    public final ProfileFragment fragment;

    public ProfileTabTitleUpdater(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object displayName) {
        // Any argument that is not a String throws ClassCastException here.
        String title = (String) displayName;
        FragmentProfileBinding binding = fragment.getBinding$app_release();
        if (binding != null) {
            TabLayout tabLayout = binding.tabLayout;
            if (tabLayout != null) {
                // Index 0 is the tab ProfileTabConfigurator labels with the display name, so this
                // keeps it current when the name changes.
                TabLayout.Tab roosTab = tabLayout.getTabAt(DEFAULT_VIEW_PAGER_INDEX);
                if (roosTab != null) {
                    ArrayList<View> outViews = new ArrayList();
                    // Only TextViews whose text matches roosTab.getText() are updated, so the label must
                    // still match for the new title to land.
                    roosTab.view.findViewsWithText(outViews, roosTab.getText(), TextView.FIND_VIEWS_WITH_TEXT);
                    Iterator iterator = outViews.iterator();

                    while (iterator.hasNext()) {
                        View element = (View) iterator.next();
                        if (element instanceof TextView) {
                            ((TextView) element).setText(title);
                        }
                    }
                    // Updating the tab's text keeps getText() equal to the label, so the next
                    // call's search still finds it.
                    roosTab.setText(title);
                }
            }
        }

        return Unit.INSTANCE;
    }

    private static final int DEFAULT_VIEW_PAGER_INDEX = 0;
}
