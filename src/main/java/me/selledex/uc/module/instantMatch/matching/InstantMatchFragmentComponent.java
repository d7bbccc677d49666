package me.selledex.uc.module.instantMatch.matching;

/**
 * Declares no methods; the fragment only casts its w() result to it.
 */
public interface InstantMatchFragmentComponent {
}
