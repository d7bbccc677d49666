/*
 * Supplies an OrderApi from NetworkModule.provideOrderApi with the Retrofit its provider gives.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.selledex.uc.network.http.api.OrderApi;
import retrofit2.Retrofit;

/**
 * Builds the module's OrderApi anew on every get; nothing here caches it, so any scoping comes
 * from whatever wraps this factory.
 */
public final class NetworkModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrderApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // The Retrofit is taken from its provider on every call, before the module method runs.
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrderApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null OrderApi never reaches
    // an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
