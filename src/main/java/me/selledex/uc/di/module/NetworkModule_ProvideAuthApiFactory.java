/*
 * Supplies an AuthApi from NetworkModule.provideAuthApi with the Retrofit its provider gives.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.selledex.uc.network.http.api.AuthApi;
import retrofit2.Retrofit;

/**
 * Builds the module's AuthApi anew on every get; nothing here caches it, so any scoping comes from
 * whatever wraps this factory.
 */
public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The Retrofit is taken from its provider on every call, before the module method runs.
    return provideAuthApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null AuthApi never reaches
    // an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
  }
}
