/*
 * Click listener that forwards each tap to the owning preview fragment's view model via
 * onPreviewClicked; the clicked view is ignored.
 */
package me.selledex.uc.module.onboarding.preview;

import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
   public final OnBoardingPreviewFragment owner;

   public PreviewClickListener(OnBoardingPreviewFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      this.owner.getPreviewHolder().getViewModel().onPreviewClicked();
   }
}
