/*
 * Handles clicks for the chat tendency screen, with one class serving two actions picked by kind.
 * Kind 0 navigates up from the fragment and finishes its activity when there is nothing left to
 * pop. Any other kind moves an image carousel forward by one position.
 */
package me.selledex.uc.module.profile.chattendency;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ChatTendencyClickListener implements View.OnClickListener {
    // Selects which of the two click actions this instance performs
    public final int kind;
    /**
     * Holds a ChatTendencyFragment for kind 0 and an ImageCarousel for any other kind; a
     * mismatched pair throws ClassCastException on click.
     */
    public final Object target;

    public ChatTendencyClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment fragment = (ChatTendencyFragment) this.target;
                // Close the screen when there is nothing to navigate back to
                if (!NavHostFragment.findNavController(fragment).navigateUp()) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            default:
                ImageCarousel imageCarousel = (ImageCarousel) this.target;
                // Steps one virtual position forward, for example from 4 to 5.
                imageCarousel.setCurrentVirtualPosition(imageCarousel.getCurrentVirtualPosition() + 1);
                return;
        }
    }
}
