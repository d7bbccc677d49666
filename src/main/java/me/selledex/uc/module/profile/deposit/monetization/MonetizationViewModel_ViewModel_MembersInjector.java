/*
 * Supplies a MonetizationViewModel.ViewModel with a MonetizationRepository and a MeRepository via
 * Dagger's MembersInjector contract. Two Providers captured at construction are each queried once
 * per injectMembers call. Their results are written into the instance's fields by static setters,
 * which can also be called on their own.
 */
package me.selledex.uc.module.profile.deposit.monetization;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.MonetizationRepository;

public final class MonetizationViewModel_ViewModel_MembersInjector implements MembersInjector<MonetizationViewModel.ViewModel> {
  private final Provider<MonetizationRepository> monetizationRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  public MonetizationViewModel_ViewModel_MembersInjector(
      Provider<MonetizationRepository> monetizationRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.monetizationRepositoryProvider = monetizationRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  /**
   * A static factory equivalent to the constructor, returning the injector typed as the interface.
   */
  public static MembersInjector<MonetizationViewModel.ViewModel> create(
      Provider<MonetizationRepository> monetizationRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new MonetizationViewModel_ViewModel_MembersInjector(monetizationRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public void injectMembers(MonetizationViewModel.ViewModel instance) {
    // The MonetizationRepository is fetched and assigned before the MeRepository, so if the first
    // Provider throws, the second field is left untouched.
    injectMonetizationRepository(instance, monetizationRepositoryProvider.get());
    injectMeRepository(instance, meRepositoryProvider.get());
  }

  public static void injectMonetizationRepository(MonetizationViewModel.ViewModel instance,
      MonetizationRepository monetizationRepository) {
    instance.monetizationRepository = monetizationRepository;
  }

  public static void injectMeRepository(MonetizationViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }
}
