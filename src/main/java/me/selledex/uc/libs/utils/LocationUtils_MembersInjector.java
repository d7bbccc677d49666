/*
 * Fills the meApi field of an existing LocationUtils object with a MeApi from the stored provider;
 * injectMembers does this for the graph, and the static injectMeApi sets the field for a caller
 * that already holds a MeApi.
 */
package me.selledex.uc.libs.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.selledex.uc.network.http.api.MeApi;

public final class LocationUtils_MembersInjector implements MembersInjector<LocationUtils> {
  private final Provider<MeApi> meApiProvider;

  public LocationUtils_MembersInjector(Provider<MeApi> meApiProvider) {
    this.meApiProvider = meApiProvider;
  }

  public static MembersInjector<LocationUtils> create(Provider<MeApi> meApiProvider) {
    return new LocationUtils_MembersInjector(meApiProvider);
  }

  @Override
  public void injectMembers(LocationUtils instance) {
    injectMeApi(instance, meApiProvider.get());
  }

  public static void injectMeApi(LocationUtils instance, MeApi meApi) {
    instance.meApi = meApi;
  }
}
