/*
 * Injects a MessageApi and a Retrofit into a ReportMessageWorker that is already built. Both
 * providers are kept from construction. Every injectMembers call takes one value from each,
 * message API first, and stores them in the worker's fields through the static setters.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MessageApi;

import retrofit2.Retrofit;

public final class ReportMessageWorker_MembersInjector implements MembersInjector<ReportMessageWorker> {
  private final Provider<MessageApi> messageApiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReportMessageWorker_MembersInjector(Provider<MessageApi> messageApiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.messageApiProvider = messageApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReportMessageWorker> create(Provider<MessageApi> messageApiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReportMessageWorker_MembersInjector(messageApiProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ReportMessageWorker instance) {
    injectMessageApi(instance, messageApiProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectMessageApi(ReportMessageWorker instance, MessageApi messageApi) {
    instance.messageApi = messageApi;
  }

  /**
   * Assigns the Retrofit directly with no null check; a second call overwrites the first value.
   */
  public static void injectRetrofit(ReportMessageWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
