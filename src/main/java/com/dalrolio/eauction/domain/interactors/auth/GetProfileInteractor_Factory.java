/*
 * Creates GetProfileInteractor instances: get() takes a ProfileRepository from the stored
 * provider, and newInstance builds the interactor around it.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileInteractor_Factory implements Factory<GetProfileInteractor> {
  /**
   * Held unresolved; it is read only when get() is called, not when the factory is built.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileInteractor get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfileInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileInteractor_Factory(profileRepositoryProvider);
  }

  /**
   * Can be called without a factory when the repository is already available.
   */
  public static GetProfileInteractor newInstance(ProfileRepository profileRepository) {
    return new GetProfileInteractor(profileRepository);
  }
}
