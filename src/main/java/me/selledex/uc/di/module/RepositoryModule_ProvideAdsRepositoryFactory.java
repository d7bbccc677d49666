/*
 * Builds the AdsRepository from three inputs: a remote AdsApi, the local MeDao and
 * SharedPreferences. Each input is taken from its own provider when get() runs, and all three are
 * passed to RepositoryModule.provideAdsRepository. Unlike the factories above, it is configured by
 * a RepositoryModule instance. Nothing is cached, so each get() builds a repository from freshly
 * resolved inputs.
 */
package me.selledex.uc.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.http.api.AdsApi;
import me.selledex.uc.remote.repository.AdsRepository;

public final class RepositoryModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final RepositoryModule module;

  private final Provider<AdsApi> adsApiProvider;

  private final Provider<MeDao> meDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideAdsRepositoryFactory(RepositoryModule module,
      Provider<AdsApi> adsApiProvider, Provider<MeDao> meDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.adsApiProvider = adsApiProvider;
    this.meDaoProvider = meDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsRepository get() {
    // Inputs resolve left to right: AdsApi, then MeDao, then SharedPreferences. If an earlier
    // provider throws, the later ones are never asked.
    return provideAdsRepository(module, adsApiProvider.get(), meDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideAdsRepositoryFactory create(RepositoryModule module,
      Provider<AdsApi> adsApiProvider, Provider<MeDao> meDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideAdsRepositoryFactory(module, adsApiProvider, meDaoProvider, sharedPreferencesProvider);
  }

  /**
   * A null repository from the module throws a NullPointerException rather than being injected.
   */
  public static AdsRepository provideAdsRepository(RepositoryModule module, AdsApi adsApi,
      MeDao meDao, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideAdsRepository(adsApi, meDao, sharedPreferences));
  }
}
