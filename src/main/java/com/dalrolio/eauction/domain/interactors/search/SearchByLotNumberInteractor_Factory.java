/*
 * Supplies SearchByLotNumberInteractor objects, which need both an AuctionRepository and a
 * ProfileRepository. get() queries the two stored providers in that order and passes the results
 * to newInstance, which calls the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.search;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;
import com.dalrolio.eauction.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByLotNumberInteractor_Factory implements Factory<SearchByLotNumberInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SearchByLotNumberInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SearchByLotNumberInteractor get() {
    // Arguments are evaluated left to right, so the auction provider is called first. If it
    // throws, the profile provider is never reached.
    return newInstance(auctionRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static SearchByLotNumberInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SearchByLotNumberInteractor_Factory(auctionRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Parameter order must match the interactor constructor: auction repository first, profile
   * repository second. Swapping them would not compile, because the two types differ.
   */
  public static SearchByLotNumberInteractor newInstance(AuctionRepository auctionRepository,
      ProfileRepository profileRepository) {
    return new SearchByLotNumberInteractor(auctionRepository, profileRepository);
  }
}
