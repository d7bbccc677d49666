/*
 * Empty interface that CountryPreferenceFragmentBase casts its fragment component to on attach.
 */
package me.selledex.uc.module.onboarding.countrypreference;

public interface CountryPreferenceComponent {
}
