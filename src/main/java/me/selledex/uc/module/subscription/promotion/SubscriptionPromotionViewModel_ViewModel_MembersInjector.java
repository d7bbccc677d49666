/*
 * Injects meRepository and promotionRepository into an existing
 * SubscriptionPromotionViewModel.ViewModel. The two providers are captured by the constructor or
 * by create, and injectMembers calls each get() and hands the result to the static setter for that
 * field. Injecting the same instance twice simply overwrites both fields with fresh provider
 * results.
 */
package me.selledex.uc.module.subscription.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.MeRepository;
import me.selledex.uc.remote.repository.PromotionRepository;

public final class SubscriptionPromotionViewModel_ViewModel_MembersInjector implements MembersInjector<SubscriptionPromotionViewModel.ViewModel> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public SubscriptionPromotionViewModel_ViewModel_MembersInjector(
      Provider<MeRepository> meRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor; the argument order is the same.
   */
  public static MembersInjector<SubscriptionPromotionViewModel.ViewModel> create(
      Provider<MeRepository> meRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new SubscriptionPromotionViewModel_ViewModel_MembersInjector(meRepositoryProvider, promotionRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionPromotionViewModel.ViewModel instance) {
    injectMeRepository(instance, meRepositoryProvider.get());
    injectPromotionRepository(instance, promotionRepositoryProvider.get());
  }

  public static void injectMeRepository(SubscriptionPromotionViewModel.ViewModel instance,
      MeRepository meRepository) {
    instance.meRepository = meRepository;
  }

  public static void injectPromotionRepository(SubscriptionPromotionViewModel.ViewModel instance,
      PromotionRepository promotionRepository) {
    instance.promotionRepository = promotionRepository;
  }
}
