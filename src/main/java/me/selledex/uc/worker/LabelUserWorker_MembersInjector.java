/*
 * Hands an existing LabelUserWorker a UserApi and an ErrorConverter. The providers are stored
 * unchanged at construction. Each injectMembers call fetches one value from each, UserApi first,
 * and writes them into the worker's fields through the static setters.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.UserApi;

public final class LabelUserWorker_MembersInjector implements MembersInjector<LabelUserWorker> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public LabelUserWorker_MembersInjector(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.userApiProvider = userApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static MembersInjector<LabelUserWorker> create(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new LabelUserWorker_MembersInjector(userApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(LabelUserWorker instance) {
    // A provider that throws during get stops injection at that point. Because the API is fetched
    // first, a failing converter provider still leaves userApi set.
    injectUserApi(instance, userApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  public static void injectUserApi(LabelUserWorker instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectErrorConverter(LabelUserWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
