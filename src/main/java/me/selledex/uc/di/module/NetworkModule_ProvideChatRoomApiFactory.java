/*
 * Supplies a ChatRoomApi by handing a Retrofit instance from its provider to
 * NetworkModule.provideChatRoomApi. get resolves the provider and calls the static
 * provideChatRoomApi, which also works with a Retrofit given directly. A null result is rejected
 * by checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.ChatRoomApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatRoomApiFactory implements Factory<ChatRoomApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatRoomApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomApi get() {
    // The Retrofit provider is consulted on every get; whether every ChatRoomApi shares one
    // Retrofit depends on how that provider is scoped.
    return provideChatRoomApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatRoomApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatRoomApiFactory(module, retrofitProvider);
  }

  public static ChatRoomApi provideChatRoomApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomApi(retrofit));
  }
}
