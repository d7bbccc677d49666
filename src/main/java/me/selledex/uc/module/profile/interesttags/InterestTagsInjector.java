/*
 * Declares the inject method that InterestTagsContextListener expects the activity component to
 * provide.
 */
package me.selledex.uc.module.profile.interesttags;

public interface InterestTagsInjector {
   void injectInterestTagsActivity(InterestTagsActivity activity);
}
