/*
 * Supplies MissionApi by resolving a Retrofit and passing it to NetworkModule.provideMissionApi,
 * rejecting a null result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MissionApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMissionApiFactory implements Factory<MissionApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMissionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionApi get() {
    // The Retrofit comes first from the provider; the module method then builds the API from it,
    // repeated on every call.
    return provideMissionApi(module, retrofitProvider.get());
  }

  /**
   * Static construction entry, equivalent to calling the constructor with the same two arguments.
   */
  public static NetworkModule_ProvideMissionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMissionApiFactory(module, retrofitProvider);
  }

  public static MissionApi provideMissionApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMissionApi(retrofit));
  }
}
