/*
 * Fills the token manager field of an already built AppLifecycleListener from a Dagger provider;
 * injectMembers must run before the listener uses that field.
 */
package me.selledex.uc;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.http.TokenManager;

public final class AppLifecycleListener_MembersInjector implements MembersInjector<AppLifecycleListener> {
  /**
   * Held as a Provider, so the value is fetched at injection time instead of at construction.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  public AppLifecycleListener_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<AppLifecycleListener> create(
      Provider<TokenManager> tokenManagerProvider) {
    return new AppLifecycleListener_MembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(AppLifecycleListener instance) {
    // Calls get once per injection, so each call of injectMembers assigns whatever the provider
    // yields at that moment.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs tokenManager to be visible from this package.
   */
  public static void injectTokenManager(AppLifecycleListener instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
