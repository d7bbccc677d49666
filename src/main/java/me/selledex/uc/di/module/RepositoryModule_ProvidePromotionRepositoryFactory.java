/*
 * Supplies a PromotionRepository by resolving a PromotionApi from its provider on each get() and
 * passing it to RepositoryModule.providePromotionRepository.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.PromotionApi;
import me.selledex.uc.remote.repository.PromotionRepository;

public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final RepositoryModule module;

  private final Provider<PromotionApi> promotionApiProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module,
      Provider<PromotionApi> promotionApiProvider) {
    this.module = module;
    this.promotionApiProvider = promotionApiProvider;
  }

  @Override
  public PromotionRepository get() {
    // Calls the module method every time; this class caches nothing.
    return providePromotionRepository(module, promotionApiProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      Provider<PromotionApi> promotionApiProvider) {
    // Equivalent to the constructor.
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, promotionApiProvider);
  }

  /**
   * For callers that already hold a PromotionApi and need no provider.
   */
  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      PromotionApi promotionApi) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(promotionApi));
  }
}
