package me.selledex.uc.module.welcome;

/** Injector for {@link WelcomeFragment}; it has no members to inject. */
public interface WelcomeFragmentComponent {
}
