/*
 * Declares nothing; InterestTagsFragmentBase requires its fragment component to implement this
 * type.
 */
package me.selledex.uc.module.onboarding.interesttags;

public interface InterestTagsComponent {
}
