/*
 * Empty interface; PasswordFragmentBase casts the fragment component to it on attach.
 */
package me.selledex.uc.module.password;

public interface SetupPasswordComponent {
}
