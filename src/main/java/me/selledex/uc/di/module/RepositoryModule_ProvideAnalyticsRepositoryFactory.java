/*
 * Supplies an AnalyticsRepository to Dagger's object graph: get() takes an AnalyticsApi from its
 * provider and hands it, with the stored RepositoryModule, to the module's
 * provideAnalyticsRepository method, whose result must not be null.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.AnalyticsApi;
import me.selledex.uc.remote.repository.AnalyticsRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final RepositoryModule module;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  public RepositoryModule_ProvideAnalyticsRepositoryFactory(RepositoryModule module,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.module = module;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // A fresh AnalyticsApi is requested on every call, and the module method runs again each time,
    // because this factory caches nothing between calls.
    return provideAnalyticsRepository(module, analyticsApiProvider.get());
  }

  public static RepositoryModule_ProvideAnalyticsRepositoryFactory create(RepositoryModule module,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new RepositoryModule_ProvideAnalyticsRepositoryFactory(module, analyticsApiProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(RepositoryModule instance,
      AnalyticsApi analyticsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(analyticsApi));
  }
}
