/*
 * Yields a WalletRepository by handing a WalletApi and a SharedPreferences object from two
 * providers to RepositoryModule's provideWalletRepository. get serves the dependency graph, create
 * wraps the providers, and the static provideWalletRepository calls the module method directly.
 */
package me.selledex.uc.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.WalletApi;
import me.selledex.uc.remote.repository.WalletRepository;

public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  private final RepositoryModule module;

  private final Provider<WalletApi> walletApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(RepositoryModule module,
      Provider<WalletApi> walletApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WalletRepository get() {
    // The API provider is asked before the preferences provider, and both are asked on every call,
    // since this factory keeps no result.
    return provideWalletRepository(module, walletApiProvider.get(), sharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(RepositoryModule module,
      Provider<WalletApi> walletApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepositoryModule_ProvideWalletRepositoryFactory(module, walletApiProvider, sharedPreferencesProvider);
  }

  public static WalletRepository provideWalletRepository(RepositoryModule instance, WalletApi walletApi,
      SharedPreferences sharedPreferences) {
    // Throws a NullPointerException when the module returns null, so callers of get always receive
    // a non-null WalletRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletRepository(walletApi, sharedPreferences));
  }
}
