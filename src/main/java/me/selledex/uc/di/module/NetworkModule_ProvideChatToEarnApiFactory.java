/*
 * Supplies a ChatToEarnApi to the Dagger graph by resolving a Retrofit from its provider and
 * handing it to NetworkModule.provideChatToEarnApi on every get() call, with no caching here.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.ChatToEarnApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatToEarnApiFactory implements Factory<ChatToEarnApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatToEarnApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatToEarnApi get() {
    // The Retrofit is fetched from the provider fresh on each call, before the module method runs.
    return provideChatToEarnApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatToEarnApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatToEarnApiFactory(module, retrofitProvider);
  }

  public static ChatToEarnApi provideChatToEarnApi(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module method throws instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChatToEarnApi(retrofit));
  }
}
