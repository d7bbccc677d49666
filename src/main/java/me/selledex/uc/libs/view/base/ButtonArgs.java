package me.selledex.uc.libs.view.base;

import android.os.Bundle;

import java.util.ArrayList;

public final class ButtonArgs {
    // Reads the dialog's buttons from its arguments.
    public static ArrayList<BottomOptionsDialog.ButtonItem> getButtons(Bundle bundle) {
        // The class-typed overload needs API 33. It returns null when PARAM_BUTTONS is absent.
        return bundle.getParcelableArrayList("PARAM_BUTTONS", BottomOptionsDialog.ButtonItem.class);
    }
}
