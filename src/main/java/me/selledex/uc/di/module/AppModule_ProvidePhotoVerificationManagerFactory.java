/*
 * Supplies a PhotoVerificationManager by handing a DidRepository taken from its provider to
 * AppModule.providePhotoVerificationManager. get resolves the repository first and then calls the
 * static providePhotoVerificationManager, which callers can also use with a repository they
 * already hold. A null from the module ends in a NullPointerException from
 * checkNotNullFromProvides.
 */
package me.selledex.uc.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.manager.PhotoVerificationManager;
import me.selledex.uc.remote.repository.DidRepository;

public final class AppModule_ProvidePhotoVerificationManagerFactory implements Factory<PhotoVerificationManager> {
  private final AppModule module;

  private final Provider<DidRepository> didRepositoryProvider;

  public AppModule_ProvidePhotoVerificationManagerFactory(AppModule module,
      Provider<DidRepository> didRepositoryProvider) {
    this.module = module;
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public PhotoVerificationManager get() {
    // The repository provider is asked again on every get, so each call may build a new manager
    // around whatever repository that provider returns.
    return providePhotoVerificationManager(module, didRepositoryProvider.get());
  }

  public static AppModule_ProvidePhotoVerificationManagerFactory create(AppModule module,
      Provider<DidRepository> didRepositoryProvider) {
    return new AppModule_ProvidePhotoVerificationManagerFactory(module, didRepositoryProvider);
  }

  public static PhotoVerificationManager providePhotoVerificationManager(AppModule instance,
      DidRepository didRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoVerificationManager(didRepository));
  }
}
