/*
 * Handles the submit click of a credentials dialog. It closes the dialog held by the welcome
 * fragment, then reads both text fields and sends the username and password as a pair to the view
 * model's credentialsSubmit input.
 */
package me.selledex.uc.module.welcome;

import android.view.View;
import android.widget.EditText;

import kotlin.Pair;

public final class CredentialsSubmitListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final EditText usernameField;
    public final EditText passwordField;

    public CredentialsSubmitListener(WelcomeFragment fragment, EditText usernameField, EditText passwordField) {
        this.fragment = fragment;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    @Override
    public final void onClick(View v) {
        WelcomeFragment fragment = this.fragment;
        // The fragment's dialog field may already be null, so dismissing is guarded. Clearing the
        // field afterwards stops the fragment from holding a closed dialog.
        androidx.appcompat.app.x dialog = fragment.credentialsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.credentialsDialog = null;
        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // Submits only when both fields are filled in.
        if (username.length() > 0 && password.length() > 0) {
            // The dialog is already dismissed at this point, so an empty field drops the input
            // with no further feedback.
            fragment.getViewModel().getInputs().credentialsSubmit.accept(new Pair<>(username, password));
        }
    }
}
