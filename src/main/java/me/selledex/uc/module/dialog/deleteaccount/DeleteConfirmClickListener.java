/*
 * Checks the typed confirmation word. A match hides the warning and pushes an event into the
 * shared view model's deleteClick; any other text shows the warning.
 */
package me.selledex.uc.module.dialog.deleteaccount;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.g0;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final AppCompatEditText confirmInput;
    public final AppCompatTextView warningText;
    public final DeleteAccountInputDialog dialog;

    public DeleteConfirmClickListener(AppCompatEditText confirmInput, AppCompatTextView warningText, DeleteAccountInputDialog dialog) {
        super();
        this.confirmInput = confirmInput;
        this.warningText = warningText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Case-insensitive full match: "delete" or "DELETE" passes, while "Delete " with a
        // trailing space, or empty text, fails. String.valueOf turns null text into "null", which
        // also fails.
        if (String.valueOf(confirmInput.getText()).compareToIgnoreCase("Delete") == 0) {
            warningText.setVisibility(View.INVISIBLE);
            DeleteAccountViewModelHolder viewModelHolder = (DeleteAccountViewModelHolder) dialog.viewModelProvider.getValue();
            DeleteAccountSharedViewModel viewModel = viewModelHolder.getSharedViewModel();
            viewModel.deleteClick.accept(g0.a);
        } else {
            warningText.setVisibility(View.VISIBLE);
        }
    }
}
