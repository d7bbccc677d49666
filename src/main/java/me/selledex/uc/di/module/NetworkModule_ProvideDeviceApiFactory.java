/*
 * Supplies DeviceApi instances: get() resolves the Retrofit provider and passes its value to the
 * module's provideDeviceApi, returning that result unchanged unless it is null.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.DeviceApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the module and provider in a new factory; it performs no lookup
   * itself.
   */
  public static NetworkModule_ProvideDeviceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi provideDeviceApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(retrofit));
  }
}
