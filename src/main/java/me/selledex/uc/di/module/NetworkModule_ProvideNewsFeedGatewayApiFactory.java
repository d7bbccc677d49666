/*
 * Builds a NewsFeedGatewayApi for injection. get() resolves a Retrofit through the stored provider
 * and passes it to the module's provideNewsFeedGatewayApi, returning whatever that method makes.
 * Nothing is cached, so each get() call repeats both the Retrofit lookup and the module call.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.NewsFeedGatewayApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsFeedGatewayApiFactory implements Factory<NewsFeedGatewayApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewsFeedGatewayApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsFeedGatewayApi get() {
    return provideNewsFeedGatewayApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsFeedGatewayApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsFeedGatewayApiFactory(module, retrofitProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, because a provides method must
   * not hand null to consumers.
   */
  public static NewsFeedGatewayApi provideNewsFeedGatewayApi(NetworkModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsFeedGatewayApi(retrofit));
  }
}
