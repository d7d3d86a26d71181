/*
 * Supplies FeatureFlagsService instances to Dagger by building each one from a UserRepository
 * taken from the stored Provider.
 */
package com.dalrolio.eauction.presentation.services;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsService_Factory implements Factory<FeatureFlagsService> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FeatureFlagsService_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FeatureFlagsService get() {
    // Each call fetches the repository again and builds a new service; the factory keeps no
    // instance, so any reuse has to come from a scoping wrapper around it.
    return newInstance(userRepositoryProvider.get());
  }

  public static FeatureFlagsService_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FeatureFlagsService_Factory(userRepositoryProvider);
  }

  public static FeatureFlagsService newInstance(UserRepository userRepository) {
    return new FeatureFlagsService(userRepository);
  }
}
