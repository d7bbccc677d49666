/*
 * Fills a KickOutTopicWorker's topicApi and errorConverter fields from two providers kept since
 * construction. injectMembers takes one value from each provider per call and passes it to the
 * matching static setter, which assigns the field without checks.
 */
package me.selledex.uc.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.TopicApi;

public final class KickOutTopicWorker_MembersInjector implements MembersInjector<KickOutTopicWorker> {
  private final Provider<TopicApi> topicApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  public KickOutTopicWorker_MembersInjector(Provider<TopicApi> topicApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.topicApiProvider = topicApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface and holding the
   * two providers as given.
   */
  public static MembersInjector<KickOutTopicWorker> create(Provider<TopicApi> topicApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new KickOutTopicWorker_MembersInjector(topicApiProvider, errorConverterProvider);
  }

  @Override
  public void injectMembers(KickOutTopicWorker instance) {
    injectTopicApi(instance, topicApiProvider.get());
    injectErrorConverter(instance, errorConverterProvider.get());
  }

  /**
   * Calling it twice replaces the earlier TopicApi.
   */
  public static void injectTopicApi(KickOutTopicWorker instance, TopicApi topicApi) {
    instance.topicApi = topicApi;
  }

  public static void injectErrorConverter(KickOutTopicWorker instance,
      ErrorConverter errorConverter) {
    instance.errorConverter = errorConverter;
  }
}
