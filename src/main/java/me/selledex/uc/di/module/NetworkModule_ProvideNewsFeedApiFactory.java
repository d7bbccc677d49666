/*
 * Supplies a NewsFeedApi to the dependency graph by taking a Retrofit from its provider and
 * passing it to NetworkModule.provideNewsFeedApi. The factory keeps no instance, so each get()
 * fetches a Retrofit and calls the module again. Any reuse comes from the module or from whatever
 * wraps this factory.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.NewsFeedApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNewsFeedApiFactory implements Factory<NewsFeedApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewsFeedApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsFeedApi get() {
    return provideNewsFeedApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewsFeedApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewsFeedApiFactory(module, retrofitProvider);
  }

  /**
   * This is a static entry point, so callers that already hold a Retrofit can skip the factory. If
   * the module returns null, the call throws a NullPointerException instead of letting null into
   * the graph.
   */
  public static NewsFeedApi provideNewsFeedApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideNewsFeedApi(retrofit));
  }
}
