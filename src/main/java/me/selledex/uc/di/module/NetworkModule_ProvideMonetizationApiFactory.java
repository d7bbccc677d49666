/*
 * Produces MonetizationApi instances for injection; NetworkModule.provideMonetizationApi does the
 * construction from a Retrofit that this class resolves on demand.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MonetizationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMonetizationApiFactory implements Factory<MonetizationApi> {
  private final NetworkModule module;

  /**
   * Looked up only inside get(), so creating the factory never touches Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMonetizationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonetizationApi get() {
    // Not cached: repeated calls rebuild through the module each time.
    return provideMonetizationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMonetizationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMonetizationApiFactory(module, retrofitProvider);
  }

  public static MonetizationApi provideMonetizationApi(NetworkModule instance, Retrofit retrofit) {
    // The non-null check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMonetizationApi(retrofit));
  }
}
