/*
 * Fills three fields of an UnsendMessageWorker after construction: messageApi, errorConverter and
 * retrofit. The providers are kept from construction in that same order. Each injectMembers call
 * asks every provider for one value and assigns it through the matching static setter, with no
 * null checks.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.MessageApi;

import retrofit2.Retrofit;

public final class UnsendMessageWorker_MembersInjector implements MembersInjector<UnsendMessageWorker> {
  private final Provider<MessageApi> messageApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UnsendMessageWorker_MembersInjector(Provider<MessageApi> messageApiProvider,
      Provider<ErrorConverter> errorConverterProvider, Provider<Retrofit> retrofitProvider) {
    this.messageApiProvider = messageApiProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<UnsendMessageWorker> create(Provider<MessageApi> messageApiProvider,
      Provider<ErrorConverter> errorConverterProvider, Provider<Retrofit> retrofitProvider) {
    return new UnsendMessageWorker_MembersInjector(messageApiProvider, errorConverterProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(UnsendMessageWorker instance) {
    // Fields are set in the order message API, error converter, Retrofit. If a provider throws
    // part way, the earlier fields stay set and the later ones keep their previous values.
    injectMessageApi(instance, messageApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMessageApi(UnsendMessageWorker instance, MessageApi messageApi) {
    instance.messageApi = messageApi;
  }

  public static void injectErrorConverter(UnsendMessageWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }

  /**
   * Can be called alone to set or replace just the Retrofit field.
   */
  public static void injectRetrofit(UnsendMessageWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
