/*
 * Supplies the single newsFeedRepository field of an OnBoardingSelectPhotoViewModel.ViewModel from
 * a Dagger Provider. The provider is held from construction, and injectMembers reads it and passes
 * the value to a static setter that assigns the field.
 */
package me.selledex.uc.module.onboarding.selectPhoto;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.NewsFeedRepository;

public final class OnBoardingSelectPhotoViewModel_ViewModel_MembersInjector implements MembersInjector<OnBoardingSelectPhotoViewModel.ViewModel> {
  private final Provider<NewsFeedRepository> newsFeedRepositoryProvider;

  public OnBoardingSelectPhotoViewModel_ViewModel_MembersInjector(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    this.newsFeedRepositoryProvider = newsFeedRepositoryProvider;
  }

  public static MembersInjector<OnBoardingSelectPhotoViewModel.ViewModel> create(
      Provider<NewsFeedRepository> newsFeedRepositoryProvider) {
    return new OnBoardingSelectPhotoViewModel_ViewModel_MembersInjector(newsFeedRepositoryProvider);
  }

  @Override
  public void injectMembers(OnBoardingSelectPhotoViewModel.ViewModel instance) {
    // get runs on every injection. Whether two injected instances share one repository depends on
    // how the provider is bound, not on this class.
    injectNewsFeedRepository(instance, newsFeedRepositoryProvider.get());
  }

  public static void injectNewsFeedRepository(OnBoardingSelectPhotoViewModel.ViewModel instance,
      NewsFeedRepository newsFeedRepository) {
    instance.newsFeedRepository = newsFeedRepository;
  }
}
