package me.selledex.uc.module.welcome.passwordlogin;

/** Injector for {@link PasswordLoginFragment}; it has no members to inject. */
public interface PasswordLoginFragmentComponent {
}
