/*
 * Creates PhotoVerificationManager objects, each from a DidRepository fetched from the stored
 * provider; get feeds that value to newInstance, which calls the constructor.
 */
package me.selledex.uc.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.selledex.uc.remote.repository.DidRepository;

public final class PhotoVerificationManager_Factory implements Factory<PhotoVerificationManager> {
  private final Provider<DidRepository> didRepositoryProvider;

  public PhotoVerificationManager_Factory(Provider<DidRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public PhotoVerificationManager get() {
    // A new PhotoVerificationManager is built on every call; nothing here keeps one for reuse.
    return newInstance(didRepositoryProvider.get());
  }

  public static PhotoVerificationManager_Factory create(
      Provider<DidRepository> didRepositoryProvider) {
    return new PhotoVerificationManager_Factory(didRepositoryProvider);
  }

  public static PhotoVerificationManager newInstance(DidRepository didRepository) {
    return new PhotoVerificationManager(didRepository);
  }
}
