/*
 * Click listener for back buttons on two different fragments, chosen by type. Type 0 pushes a Unit
 * event into the back-click input of the NewsFeedEditorFragment's view model. Any other type
 * handles back for a CitizenFragment and may finish its activity.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;

import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.profile.citizenverify.CitizenFragment;

public final class FragmentBackClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentBackClickListener(BaseBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private void NewsFeedEditorFragmentClick(NewsFeedEditorFragment fragment) {
        // Only emits the event. What back actually does is decided by whatever consumes this
        // input.
        fragment.getViewModel().getInput().getBackClicks().accept(Unit.INSTANCE);
    }

    // Finishes the host activity when there is nothing left to navigate back to.
    private void CitizenFragmentClick(CitizenFragment fragment) {
        androidx.fragment.app.p fragmentVAR = (androidx.fragment.app.p) fragment;

        if (!androidx.navigation.fragment.d.a(fragmentVAR).e()) {
            Activity activity = fragmentVAR.getActivity();

            // getActivity returns null once the fragment is detached, and then finish is skipped.
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NewsFeedEditorFragmentClick((NewsFeedEditorFragment) this.fragment);
                break;
            }

            // Any type but 0 lands here. The cast fails if the stored fragment is not a
            // CitizenFragment.
            default: {
                CitizenFragmentClick((CitizenFragment) this.fragment);
            }
        }
    }
}
