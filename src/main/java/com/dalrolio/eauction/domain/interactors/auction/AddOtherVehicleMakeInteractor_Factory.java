/*
 * Builds AddOtherVehicleMakeInteractor from an AuctionRepository obtained through a provider at
 * the moment get() runs, then constructed via newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOtherVehicleMakeInteractor_Factory implements Factory<AddOtherVehicleMakeInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public AddOtherVehicleMakeInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public AddOtherVehicleMakeInteractor get() {
    // Because the lookup happens here rather than in the constructor, the factory can be created
    // before the repository is available.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static AddOtherVehicleMakeInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new AddOtherVehicleMakeInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Bypasses providers for callers holding the repository.
   */
  public static AddOtherVehicleMakeInteractor newInstance(
      AuctionRepository auctionRepository) {
    return new AddOtherVehicleMakeInteractor(auctionRepository);
  }
}
