/*
 * Fills an AnalyticsEventWorker's analyticsApi and errorConverter fields after the worker exists.
 * Both providers are kept from construction. Each injectMembers call takes one value from each and
 * passes them to the static setters, which assign the fields directly.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.AnalyticsApi;

public final class AnalyticsEventWorker_MembersInjector implements MembersInjector<AnalyticsEventWorker> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public AnalyticsEventWorker_MembersInjector(Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  public static MembersInjector<AnalyticsEventWorker> create(
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new AnalyticsEventWorker_MembersInjector(analyticsApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(AnalyticsEventWorker instance) {
    // The API is set before the error converter. If fetching the converter throws, the worker is
    // left with the API set and the converter field unchanged.
    injectAnalyticsApi(instance, analyticsApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  public static void injectAnalyticsApi(AnalyticsEventWorker instance,
      AnalyticsApi analyticsApi) {
    instance.analyticsApi = analyticsApi;
  }

  public static void injectErrorConverter(AnalyticsEventWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
