/*
 * Injects the MeRepository field of a MonetizationConditionViewModel.ViewModel following Dagger's
 * MembersInjector contract. The value is taken from a Provider stored at construction.
 */
package me.selledex.uc.module.profile.deposit.monetizationcondition;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;

public final class MonetizationConditionViewModel_ViewModel_MembersInjector implements MembersInjector<MonetizationConditionViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  public MonetizationConditionViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static MembersInjector<MonetizationConditionViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider) {
    return new MonetizationConditionViewModel_ViewModel_MembersInjector(meRepositoryProvider);
  }

  @Override
  public void injectMembers(MonetizationConditionViewModel.ViewModel instance) {
    // Calls get() afresh each time, so injecting two view models gives whatever the Provider
    // returns on each call; they share one repository only if that binding yields the same object.
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectMeRepository(MonetizationConditionViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
