/*
 * Creates ObserveLanguageInteractor instances by resolving the stored ProfileRepository provider
 * at request time and handing the repository to the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveLanguageInteractor_Factory implements Factory<ObserveLanguageInteractor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ObserveLanguageInteractor_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ObserveLanguageInteractor get() {
    // Each call builds a separate interactor; no result is kept between calls.
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the repository is fetched only in get().
   */
  public static ObserveLanguageInteractor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ObserveLanguageInteractor_Factory(profileRepositoryProvider);
  }

  public static ObserveLanguageInteractor newInstance(ProfileRepository profileRepository) {
    return new ObserveLanguageInteractor(profileRepository);
  }
}
