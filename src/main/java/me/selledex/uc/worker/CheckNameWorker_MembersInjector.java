/*
 * Gives an existing CheckNameWorker its userApi and retrofit fields. Each injectMembers call takes
 * one UserApi and one Retrofit from the providers held since construction, in that order, and
 * assigns them through the static setters.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.UserApi;

import retrofit2.Retrofit;

public final class CheckNameWorker_MembersInjector implements MembersInjector<CheckNameWorker> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CheckNameWorker_MembersInjector(Provider<UserApi> userApiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userApiProvider = userApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<CheckNameWorker> create(Provider<UserApi> userApiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CheckNameWorker_MembersInjector(userApiProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(CheckNameWorker instance) {
    injectUserApi(instance, userApiProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectUserApi(CheckNameWorker instance, UserApi userApi) {
    instance.userApi = userApi;
  }

  /**
   * Sets the Retrofit instance alone, letting a caller supply one without going through a
   * provider; any earlier value is overwritten.
   */
  public static void injectRetrofit(CheckNameWorker instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
