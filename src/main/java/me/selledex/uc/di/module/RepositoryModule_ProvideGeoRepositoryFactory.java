/*
 * Supplies a GeoRepository by giving a GeocodingApi from its provider to
 * RepositoryModule.provideGeoRepository and null-checking what comes back.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.GeocodingApi;
import me.selledex.uc.remote.repository.GeoRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideGeoRepositoryFactory implements Factory<GeoRepository> {
  private final RepositoryModule module;

  private final Provider<GeocodingApi> geocodingApiProvider;

  public RepositoryModule_ProvideGeoRepositoryFactory(RepositoryModule module,
      Provider<GeocodingApi> geocodingApiProvider) {
    this.module = module;
    this.geocodingApiProvider = geocodingApiProvider;
  }

  @Override
  public GeoRepository get() {
    // Resolves the GeocodingApi and calls the module afresh on each invocation, because this
    // factory stores no repository.
    return provideGeoRepository(module, geocodingApiProvider.get());
  }

  public static RepositoryModule_ProvideGeoRepositoryFactory create(RepositoryModule module,
      Provider<GeocodingApi> geocodingApiProvider) {
    // Equivalent to calling the constructor, offered as a static entry point that takes the module
    // and the provider.
    return new RepositoryModule_ProvideGeoRepositoryFactory(module, geocodingApiProvider);
  }

  public static GeoRepository provideGeoRepository(RepositoryModule instance,
      GeocodingApi geocodingApi) {
    // A NullPointerException is raised here when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoRepository(geocodingApi));
  }
}
