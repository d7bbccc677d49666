/*
 * Sets the strangerProfileRepository field of an already built GeneralStrangerProfileViewModel
 * from a Provider held since construction. injectMembers asks the provider for one value per call
 * and passes it to the static setter, which assigns the field with no null check.
 */
package me.selledex.uc.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.StrangerProfileRepository;

public final class GeneralStrangerProfileViewModel_MembersInjector implements MembersInjector<GeneralStrangerProfileViewModel> {
  private final Provider<StrangerProfileRepository> strangerProfileRepositoryProvider;

  public GeneralStrangerProfileViewModel_MembersInjector(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider) {
    this.strangerProfileRepositoryProvider = strangerProfileRepositoryProvider;
  }

  public static MembersInjector<GeneralStrangerProfileViewModel> create(
      Provider<StrangerProfileRepository> strangerProfileRepositoryProvider) {
    return new GeneralStrangerProfileViewModel_MembersInjector(strangerProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(GeneralStrangerProfileViewModel instance) {
    // Each call fetches again, so injecting the same view model twice replaces the repository with
    // whatever the provider returns the second time.
    injectStrangerProfileRepository(instance, strangerProfileRepositoryProvider.get());
  }

  public static void injectStrangerProfileRepository(GeneralStrangerProfileViewModel instance,
      StrangerProfileRepository strangerProfileRepository) {
    instance.strangerProfileRepository = strangerProfileRepository;
  }
}
