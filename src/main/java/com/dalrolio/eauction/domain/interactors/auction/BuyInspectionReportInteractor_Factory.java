/*
 * Builds BuyInspectionReportInteractor around an AuctionRepository: get() pulls the repository
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyInspectionReportInteractor_Factory implements Factory<BuyInspectionReportInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public BuyInspectionReportInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public BuyInspectionReportInteractor get() {
    // Each invocation creates a separate interactor; repeated calls also repeat the provider
    // lookup.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static BuyInspectionReportInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new BuyInspectionReportInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Direct construction path for code that already has an AuctionRepository instance.
   */
  public static BuyInspectionReportInteractor newInstance(
      AuctionRepository auctionRepository) {
    return new BuyInspectionReportInteractor(auctionRepository);
  }
}
