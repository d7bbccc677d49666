/*
 * One click listener serving two kinds of target, chosen by type. Type 0 treats the target as a
 * NotPublishDraftDialog: it reports true to the DialogAction stored under PARAM_ON_DISMISS, then
 * dismisses the dialog. Any other type treats the target as an ImageCarousel and moves it back one
 * position.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import me.selledex.uc.module.dialog.DialogAction;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class DismissOrPreviousClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick. It must match the real class of target, or the cast there
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DismissOrPreviousClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Same lookup as the plain dismiss listener, but passes true to checkbox. Dismissal still
     * happens when the bundle or the action is missing.
     */
    private void DismissClick(NotPublishDraftDialog fragment) {
        Bundle bundle = fragment.getArguments();

        if (bundle != null) {
            Parcelable dialogAction;

            // API 33 and later use the typed lookup. Older versions check with instanceof, so a
            // stored value of the wrong type counts as absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dialogAction = bundle.getParcelable("PARAM_ON_DISMISS", DialogAction.class);
            } else {
                Parcelable dialogAction1 = bundle.getParcelable("PARAM_ON_DISMISS");

                if (!(dialogAction1 instanceof DialogAction)) {
                    dialogAction = null;
                } else {
                    dialogAction = dialogAction1;
                }
            }

            dialogAction = (DialogAction) dialogAction;

            if (dialogAction != null) {
                ((DialogAction) dialogAction).checkbox(true);
            }
        }

        fragment.dismiss();
    }

    // Steps the carousel back by one item.
    private void PreviousClick(ImageCarousel carousel) {
        // Works on the virtual position. Example: from 5 it sets 4.
        carousel.setCurrentVirtualPosition(carousel.getCurrentVirtualPosition() - 1);
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DismissClick((NotPublishDraftDialog) this.target);
                break;
            }

            // Every type other than 0, including negative values, takes this branch.
            default: {
                PreviousClick((ImageCarousel) this.target);
                break;
            }
        }
    }
}
