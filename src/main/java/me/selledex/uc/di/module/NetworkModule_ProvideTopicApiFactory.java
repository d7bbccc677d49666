/*
 * Turns the Retrofit from its provider into a TopicApi through NetworkModule.provideTopicApi each
 * time get() runs. Construction and create() do no work, so errors in the Retrofit chain surface
 * only when get() is first called.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.TopicApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTopicApiFactory implements Factory<TopicApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTopicApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicApi get() {
    return provideTopicApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTopicApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTopicApiFactory(module, retrofitProvider);
  }

  /**
   * Static so that callers with a Retrofit in hand can skip the provider; a null result is still
   * rejected.
   */
  public static TopicApi provideTopicApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideTopicApi(retrofit));
  }
}
