/*
 * Empty interface; the component reaching SelectPhotoFragmentBase's attach must implement it.
 */
package me.selledex.uc.module.onboarding.selectPhoto;

public interface SelectPhotoComponent {
}
