/*
 * Builds an AuthRepository from five inputs by passing them to
 * RepositoryModule.provideAuthRepository: a Context, SharedPreferences, and the AuthApi,
 * BackDoorApi and MeApi clients. The constructor only stores the providers, and nothing is
 * resolved until get(). get() asks each provider in turn and then delegates to the static helper.
 * The static helper can also be called directly with ready instances, bypassing the providers.
 */
package me.selledex.uc.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.AuthApi;
import me.selledex.uc.network.http.api.BackDoorApi;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.remote.repository.AuthRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<BackDoorApi> backDoorApiProvider;

  private final Provider<MeApi> meApiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApi> authApiProvider, Provider<BackDoorApi> backDoorApiProvider,
      Provider<MeApi> meApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authApiProvider = authApiProvider;
    this.backDoorApiProvider = backDoorApiProvider;
    this.meApiProvider = meApiProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are resolved left to right, in the order of the module method's parameters. If any
    // provider throws, the later providers are not asked and the module method never runs.
    return provideAuthRepository(module, contextProvider.get(), sharedPreferencesProvider.get(), authApiProvider.get(), backDoorApiProvider.get(), meApiProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApi> authApiProvider, Provider<BackDoorApi> backDoorApiProvider,
      Provider<MeApi> meApiProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, contextProvider, sharedPreferencesProvider, authApiProvider, backDoorApiProvider, meApiProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, Context context,
      SharedPreferences preferences, AuthApi api, BackDoorApi backDoorApi, MeApi meApi) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(context, preferences, api, backDoorApi, meApi));
  }
}
