/*
 * Click handler for one single-choice radio button in InstantChatFilterDialog and the counterpart
 * of IdentityRoleClickListener. It records the option index, checks only the button at that
 * position in genderButtons, clears every selected role and its check box, then refreshes the
 * confirm button.
 */
package me.selledex.uc.module.instantMatch.filter;

import android.view.View;

import androidx.media3.extractor.ts.k0;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;

/**
 * Listener for a single-choice option.
 * Checks only the chosen radio button and clears the selected roles.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {

    public final InstantChatFilterDialog filterDialog;
    public final int optionIndex;

    public SingleChoiceClickListener(InstantChatFilterDialog filterDialog, int optionIndex) {
        this.filterDialog = filterDialog;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View view) {
        this.filterDialog.selectedIndex = this.optionIndex;
        Iterable iterable = this.filterDialog.genderButtons;
        int index = 0;
        for (Object obj : iterable) {
            boolean checked = true;
            int nextIndex = index + 1;
            if (index < 0) {
                k0.n();
                throw null;
            }
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) obj;
            // Buttons are matched by their position in genderButtons, so optionIndex must follow
            // that list's order; for example, optionIndex 1 checks the second button and unchecks
            // the rest.
            if (index != this.optionIndex) {
                checked = false;
            }
            materialRadioButton.setChecked(checked);
            index = nextIndex;
        }
        // Clearing roles keeps the two kinds of choice exclusive, mirroring the -1 reset done when
        // a role is clicked.
        this.filterDialog.selectedRoles.clear();
        Iterable iterable2 = (ArrayList) this.filterDialog.roleViews;
        for (Object obj2 : iterable2) {
            com.google.android.material.checkbox.a checkBox = (com.google.android.material.checkbox.a) ((kotlin.o) obj2).b;
            checkBox.setChecked(false);
        }
        this.filterDialog.updateConfirmEnabled();
    }
}
