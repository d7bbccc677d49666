/*
 * Supplies a ChatRoomGatewayApi by passing a Retrofit instance from its provider to
 * NetworkModule.provideChatRoomGatewayApi. get resolves that provider and delegates to the static
 * provideChatRoomGatewayApi, which callers can also use with a Retrofit they already hold. If the
 * module returns null, checkNotNullFromProvides throws a NullPointerException.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.ChatRoomGatewayApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatRoomGatewayApiFactory implements Factory<ChatRoomGatewayApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatRoomGatewayApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomGatewayApi get() {
    // Resolves Retrofit anew on each call and builds nothing itself; the module decides how the
    // API object is created from it.
    return provideChatRoomGatewayApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatRoomGatewayApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatRoomGatewayApiFactory(module, retrofitProvider);
  }

  public static ChatRoomGatewayApi provideChatRoomGatewayApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRoomGatewayApi(retrofit));
  }
}
