/*
 * On click, passes the current text of the dialog's input field to the submit input of its view
 * model.
 */
package me.selledex.uc.module.dialog.privatekeyinput;

import android.view.View;

public final class PrivateKeyInputSubmitListener implements View.OnClickListener {
    
    public final PrivateKeyInputDialog dialog;
    
    public PrivateKeyInputSubmitListener(PrivateKeyInputDialog dialog) {
        super();
        this.dialog = dialog;
    }
    
    @java.lang.Override()
    public final void onClick(View it) {
        // String.valueOf turns a null text into the four-letter string null instead of throwing,
        // so a submit is always sent.
        PrivateKeyInputDialog dialog = this.dialog;
        ((PrivateKeyInputViewModel) dialog.viewModelDelegate.getValue()).getInputs().submit.accept(String.valueOf(dialog.getInputEditText().getText()));
    }
}
