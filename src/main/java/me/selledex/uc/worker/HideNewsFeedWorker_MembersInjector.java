/*
 * Sets the newsFeedApi and errorConverter fields of a HideNewsFeedWorker after it is constructed.
 * The two providers are held from construction, and injectMembers asks each for one value on every
 * call. It assigns the API first and the converter second, through static setters that write the
 * fields directly.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.NewsFeedApi;

public final class HideNewsFeedWorker_MembersInjector implements MembersInjector<HideNewsFeedWorker> {
  private final Provider<NewsFeedApi> newsFeedApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public HideNewsFeedWorker_MembersInjector(Provider<NewsFeedApi> newsFeedApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.newsFeedApiProvider = newsFeedApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static MembersInjector<HideNewsFeedWorker> create(
      Provider<NewsFeedApi> newsFeedApiProvider, Provider<ErrorConverter> errorConverterProvider) {
    return new HideNewsFeedWorker_MembersInjector(newsFeedApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(HideNewsFeedWorker instance) {
    // Nothing here checks what the providers return, so a null from either ends up in the worker's
    // field.
    injectNewsFeedApi(instance, newsFeedApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  public static void injectNewsFeedApi(HideNewsFeedWorker instance, NewsFeedApi newsFeedApi) {
    instance.newsFeedApi = newsFeedApi;
  }

  public static void injectErrorConverter(HideNewsFeedWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
