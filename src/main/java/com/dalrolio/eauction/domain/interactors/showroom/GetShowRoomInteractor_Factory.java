/*
 * Builds GetShowRoomInteractor objects for Dagger by taking a ShowRoomRepository from the held
 * Provider and passing it to the interactor's constructor. The create method wraps a Provider in a
 * new factory, while get resolves the repository on every call and hands it to the static
 * newInstance step.
 */
package com.dalrolio.eauction.domain.interactors.showroom;

import com.dalrolio.eauction.domain.repositories.ShowRoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShowRoomInteractor_Factory implements Factory<GetShowRoomInteractor> {
  private final Provider<ShowRoomRepository> showRoomRepositoryProvider;

  public GetShowRoomInteractor_Factory(Provider<ShowRoomRepository> showRoomRepositoryProvider) {
    this.showRoomRepositoryProvider = showRoomRepositoryProvider;
  }

  @Override
  public GetShowRoomInteractor get() {
    // The provider is asked again on each call, so whether two interactors share one repository
    // depends on how that provider is scoped.
    return newInstance(showRoomRepositoryProvider.get());
  }

  public static GetShowRoomInteractor_Factory create(
      Provider<ShowRoomRepository> showRoomRepositoryProvider) {
    return new GetShowRoomInteractor_Factory(showRoomRepositoryProvider);
  }

  public static GetShowRoomInteractor newInstance(ShowRoomRepository showRoomRepository) {
    return new GetShowRoomInteractor(showRoomRepository);
  }
}
