/*
 * Click handler for one identity role check box in InstantChatFilterDialog. It drops any
 * single-choice option, toggles the role in the dialog's shared selectedRoles collection, sets the
 * box from the result and refreshes the confirm button.
 */
package me.selledex.uc.module.instantMatch.filter;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.AbstractCollection;
import java.util.ArrayList;

import me.selledex.uc.model.IdentityRole;

/**
 * Listener for Identity Role selection.
 * Toggles the role in the multiple selection and deselects the single-choice options.
 */
public final class IdentityRoleClickListener implements View.OnClickListener {

    public final InstantChatFilterDialog filterDialog;
    public final IdentityRole role;
    public final com.google.android.material.checkbox.a checkBox;

    public IdentityRoleClickListener(InstantChatFilterDialog filterDialog, IdentityRole role, com.google.android.material.checkbox.a checkBox) {
        this.filterDialog = filterDialog;
        this.role = role;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        AbstractCollection selectedRoles = filterDialog.selectedRoles;
        // Setting -1 clears the single-choice selection first, so a role click always leaves no
        // option chosen.
        filterDialog.selectedIndex = -1;
        for (MaterialRadioButton button : (ArrayList<MaterialRadioButton>) filterDialog.genderButtons) {
            button.setChecked(false);
        }
        if (selectedRoles.contains(role)) {
            selectedRoles.remove(role);
        } else {
            selectedRoles.add(role);
        }
        // The box is set from the collection rather than flipped, so it always matches the stored
        // state after the toggle.
        checkBox.setChecked(selectedRoles.contains(role));
        filterDialog.updateConfirmEnabled();
    }
}
