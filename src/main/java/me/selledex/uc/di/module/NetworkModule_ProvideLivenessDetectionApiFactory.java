/*
 * Supplies LivenessDetectionApi instances by resolving a Retrofit and delegating to
 * NetworkModule.provideLivenessDetectionApi, with a null check on the result.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.LivenessDetectionApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLivenessDetectionApiFactory implements Factory<LivenessDetectionApi> {
  private final NetworkModule module;

  /**
   * Deferred source of the Retrofit, queried once per get() call and never in the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLivenessDetectionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LivenessDetectionApi get() {
    // No memoization here, so two calls invoke the module twice and may return two distinct
    // objects.
    return provideLivenessDetectionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLivenessDetectionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLivenessDetectionApiFactory(module, retrofitProvider);
  }

  public static LivenessDetectionApi provideLivenessDetectionApi(NetworkModule instance,
      Retrofit retrofit) {
    // Lets a caller that already has a Retrofit build the API without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLivenessDetectionApi(retrofit));
  }
}
