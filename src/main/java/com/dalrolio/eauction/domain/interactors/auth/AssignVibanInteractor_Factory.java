/*
 * Supplies AssignVibanInteractor objects to injection, resolving the held ProfileRepository
 * provider per request and passing the repository to the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignVibanInteractor_Factory implements Factory<AssignVibanInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AssignVibanInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AssignVibanInteractor get() {
    // Each call yields a separate interactor; this factory reuses nothing from earlier calls.
    return newInstance(profileRepositoryProvider.get());
  }

  public static AssignVibanInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AssignVibanInteractor_Factory(profileRepositoryProvider);
  }

  /**
   * Direct construction from a ProfileRepository already in hand.
   */
  public static AssignVibanInteractor newInstance(ProfileRepository profileRepository) {
    return new AssignVibanInteractor(profileRepository);
  }
}
