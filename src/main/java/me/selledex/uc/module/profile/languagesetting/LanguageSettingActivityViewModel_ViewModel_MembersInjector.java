/*
 * Completes a LanguageSettingActivityViewModel.ViewModel by setting its MeRepository field, per
 * Dagger's MembersInjector contract. The value is drawn from a Provider kept since the injector
 * was built.
 */
package me.selledex.uc.module.profile.languagesetting;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class LanguageSettingActivityViewModel_ViewModel_MembersInjector implements MembersInjector<LanguageSettingActivityViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public LanguageSettingActivityViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<LanguageSettingActivityViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new LanguageSettingActivityViewModel_ViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageSettingActivityViewModel.ViewModel instance) {
    // Each call fetches a new value from the Provider, so calling injectMembers twice on one
    // instance replaces the earlier reference.
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectMeRepository(LanguageSettingActivityViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
