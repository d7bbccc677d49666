/*
 * Supplies a BlockUserWorker that is already built with its userApi and errorConverter fields.
 * Providers passed to the constructor or to create are kept unchanged. injectMembers asks each for
 * one value per call, then stores them through the static setters, API first and converter second.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.UserApi;

public final class BlockUserWorker_MembersInjector implements MembersInjector<BlockUserWorker> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public BlockUserWorker_MembersInjector(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.userApiProvider = userApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static MembersInjector<BlockUserWorker> create(Provider<UserApi> userApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new BlockUserWorker_MembersInjector(userApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(BlockUserWorker instance) {
    injectUserApi(instance, userApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  public static void injectUserApi(BlockUserWorker instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  /**
   * Writes the converter field directly, so the field must be visible from this package and not
   * private.
   */
  public static void injectErrorConverter(BlockUserWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
