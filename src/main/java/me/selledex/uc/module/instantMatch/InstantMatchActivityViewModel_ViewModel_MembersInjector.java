/*
 * Gives an InstantMatchActivityViewModel.ViewModel its InstantMatchRepository under Dagger's
 * MembersInjector contract. The injector holds one Provider, and each injectMembers call draws a
 * value from it and routes that value through the static setter.
 */
package me.selledex.uc.module.instantMatch;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.InstantMatchRepository;

public final class InstantMatchActivityViewModel_ViewModel_MembersInjector implements MembersInjector<InstantMatchActivityViewModel.ViewModel> {
  private final Provider<InstantMatchRepository> instantMatchRepositoryProvider;

  public InstantMatchActivityViewModel_ViewModel_MembersInjector(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider) {
    this.instantMatchRepositoryProvider = instantMatchRepositoryProvider;
  }

  public static MembersInjector<InstantMatchActivityViewModel.ViewModel> create(
      Provider<InstantMatchRepository> instantMatchRepositoryProvider) {
    return new InstantMatchActivityViewModel_ViewModel_MembersInjector(instantMatchRepositoryProvider);
  }

  @Override
  public void injectMembers(InstantMatchActivityViewModel.ViewModel instance) {
    injectInstantMatchRepository(instance, instantMatchRepositoryProvider.get());
  }

  public static void injectInstantMatchRepository(InstantMatchActivityViewModel.ViewModel instance,
      InstantMatchRepository instantMatchRepository) {
    // Writes the field directly with no null check, so a null argument leaves the field null. The
    // field must be reachable from this package for the assignment to compile.
    instance.instantMatchRepository = instantMatchRepository;
  }
}
