/*
 * Empty interface; the generated component is cast to it during injection.
 */
package me.selledex.uc.module.profile.edit;

public interface EditProfileComponent {
}
