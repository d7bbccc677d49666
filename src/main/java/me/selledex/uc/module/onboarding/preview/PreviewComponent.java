/*
 * Method-less type; PreviewFragmentBase casts the fragment component to it while attaching.
 */
package me.selledex.uc.module.onboarding.preview;

public interface PreviewComponent {
}
