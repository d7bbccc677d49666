/*
 * Produces a StrangerProfileApi by passing a Retrofit, resolved at get() time, to
 * NetworkModule.provideStrangerProfileApi. The instance holds only the module and the provider,
 * both final, so one factory can serve every consumer. Each get() call still runs the module
 * method again.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.StrangerProfileApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStrangerProfileApiFactory implements Factory<StrangerProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStrangerProfileApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StrangerProfileApi get() {
    return provideStrangerProfileApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideStrangerProfileApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStrangerProfileApiFactory(module, retrofitProvider);
  }

  /**
   * A direct path that skips the provider: the caller supplies the Retrofit and gets the same null
   * check.
   */
  public static StrangerProfileApi provideStrangerProfileApi(NetworkModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideStrangerProfileApi(retrofit));
  }
}
