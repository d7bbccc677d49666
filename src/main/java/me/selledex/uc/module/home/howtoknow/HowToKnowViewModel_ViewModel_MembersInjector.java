/*
 * Sets the meRepository field of an existing HowToKnowViewModel.ViewModel, following Dagger's
 * MembersInjector contract with a single Provider. Each injectMembers call takes a MeRepository
 * from that provider and passes it to the public static setter, which callers holding a ready
 * repository can also use directly.
 */
package me.selledex.uc.module.home.howtoknow;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class HowToKnowViewModel_ViewModel_MembersInjector implements MembersInjector<HowToKnowViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public HowToKnowViewModel_ViewModel_MembersInjector(Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<HowToKnowViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new HowToKnowViewModel_ViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(HowToKnowViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectMeRepository(HowToKnowViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
