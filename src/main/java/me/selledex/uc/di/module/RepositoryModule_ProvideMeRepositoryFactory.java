/*
 * Builds a MeRepository from the widest set of inputs in this module: a Context,
 * SharedPreferences, a MeDao, the MeApi, DeviceApi and AuthApi clients, and an ErrorConverter. The
 * constructor captures all seven providers without touching them. get() resolves each one in
 * parameter order and forwards the values, with the RepositoryModule, to provideMeRepository. The
 * static provideMeRepository wraps the module call in a null check, and create builds the factory
 * the same way the constructor does.
 */
package me.selledex.uc.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.selledex.uc.local.dao.MeDao;
import me.selledex.uc.network.ErrorConverter;
import me.selledex.uc.network.http.api.AuthApi;
import me.selledex.uc.network.http.api.DeviceApi;
import me.selledex.uc.network.http.api.MeApi;
import me.selledex.uc.remote.repository.MeRepository;

@SuppressWarnings("all")
public final class RepositoryModule_ProvideMeRepositoryFactory implements Factory<MeRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MeDao> meDaoProvider;

  private final Provider<MeApi> meApiProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  /**
   * Parameter order follows create and the module method: Context and SharedPreferences first,
   * then the DAO, then the three API providers, with the ErrorConverter last.
   */
  public RepositoryModule_ProvideMeRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeDao> meDaoProvider, Provider<MeApi> meApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<AuthApi> authApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.meDaoProvider = meDaoProvider;
    this.meApiProvider = meApiProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.authApiProvider = authApiProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public MeRepository get() {
    // Every call resolves all seven providers anew. If one throws, the ones after it are skipped
    // and no MeRepository is made.
    return provideMeRepository(module, contextProvider.get(), sharedPreferencesProvider.get(), meDaoProvider.get(), meApiProvider.get(), deviceApiProvider.get(), authApiProvider.get(), errorConverterProvider.get());
  }

  public static RepositoryModule_ProvideMeRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeDao> meDaoProvider, Provider<MeApi> meApiProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<AuthApi> authApiProvider,
      Provider<ErrorConverter> errorConverterProvider) {
    return new RepositoryModule_ProvideMeRepositoryFactory(module, contextProvider, sharedPreferencesProvider, meDaoProvider, meApiProvider, deviceApiProvider, authApiProvider, errorConverterProvider);
  }

  public static MeRepository provideMeRepository(RepositoryModule instance, Context context,
      SharedPreferences preferences, MeDao meDao, MeApi meApi, DeviceApi deviceApi,
      AuthApi authApi, ErrorConverter errorConverter) {
    // A NullPointerException is thrown if the module returns null, so callers never receive a null
    // MeRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideMeRepository(context, preferences, meDao, meApi, deviceApi, authApi, errorConverter));
  }
}
