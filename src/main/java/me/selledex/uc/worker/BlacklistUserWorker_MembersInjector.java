/*
 * Injects a UserApi and an ErrorConverter into an existing BlacklistUserWorker. The two providers
 * are stored at construction, and every injectMembers call fetches a value from each and writes it
 * to the matching field through a static setter.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.UserApi;

public final class BlacklistUserWorker_MembersInjector implements MembersInjector<BlacklistUserWorker> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public BlacklistUserWorker_MembersInjector(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.userApiProvider = userApiProvider;
    // Providers are only stored here; nothing is fetched until injectMembers runs.
    this.errorConverterProvider = errorConverterProvider;
  }

  public static MembersInjector<BlacklistUserWorker> create(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new BlacklistUserWorker_MembersInjector(userApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(BlacklistUserWorker instance) {
    injectUserApi(instance, userApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  /**
   * Assigns the value as given, null included; calling it again replaces the earlier API.
   */
  public static void injectUserApi(BlacklistUserWorker instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  public static void injectErrorConverter(BlacklistUserWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
