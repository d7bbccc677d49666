/*
 * Supplies a PromotionApi in three steps: fetch a Retrofit from the provider, call
 * NetworkModule.providePromotionApi, then check for null. Because the Retrofit is fetched inside
 * get(), every PromotionApi is built from whatever the Retrofit binding yields at that call.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.PromotionApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePromotionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePromotionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePromotionApiFactory(module, retrofitProvider);
  }

  /**
   * The module argument must be non-null; a null module throws on the method call, before the
   * result check runs.
   */
  public static PromotionApi providePromotionApi(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providePromotionApi(retrofit));
  }
}
