package me.selledex.uc.libs.view.activity;

public interface ImageCropperInjector {
  /**
   * The listener casts the result of generatedComponent() to this type, so that result must implement it.
   */
  void injectImageCropperActivity(ImageCropperActivity imageCropperActivity);
}
