package me.selledex.uc.module.instantMatch.matching;

/**
 * Declares no methods; the fragment only casts its generatedComponent() result to it.
 */
public interface InstantMatchFragmentComponent {
}
