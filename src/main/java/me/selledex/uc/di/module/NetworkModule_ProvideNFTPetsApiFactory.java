/*
 * Provides NFTPetsApi to the graph: get() resolves a Retrofit and delegates to
 * NetworkModule.provideNFTPetsApi, the last step being a null check.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.NFTPetsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNFTPetsApiFactory implements Factory<NFTPetsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNFTPetsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NFTPetsApi get() {
    // Resolves the Retrofit and calls the module anew on each invocation, with nothing stored
    // between calls.
    return provideNFTPetsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNFTPetsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNFTPetsApiFactory(module, retrofitProvider);
  }

  public static NFTPetsApi provideNFTPetsApi(NetworkModule instance, Retrofit retrofit) {
    // Throws when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideNFTPetsApi(retrofit));
  }
}
