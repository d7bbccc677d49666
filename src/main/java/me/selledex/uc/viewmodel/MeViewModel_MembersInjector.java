/*
 * Assigns the meRepository field of an existing MeViewModel, taking the value from a Provider kept
 * since construction. Each injectMembers call fetches one value and stores it through the static
 * setter.
 */
package me.selledex.uc.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class MeViewModel_MembersInjector implements MembersInjector<MeViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public MeViewModel_MembersInjector(Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<MeViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new MeViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(MeViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null repository is stored as is.
   */
  public static void injectMeRepository(MeViewModel instance, MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
