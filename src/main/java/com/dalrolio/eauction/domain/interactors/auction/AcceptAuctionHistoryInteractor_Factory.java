/*
 * Builds AcceptAuctionHistoryInteractor around an AuctionRepository: the provider kept by the
 * constructor is queried on every get(), and the repository it yields goes straight to
 * newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptAuctionHistoryInteractor_Factory implements Factory<AcceptAuctionHistoryInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public AcceptAuctionHistoryInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    // The provider is not checked for null here; a null one only surfaces as a
    // NullPointerException when get() dereferences it.
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public AcceptAuctionHistoryInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static AcceptAuctionHistoryInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new AcceptAuctionHistoryInteractor_Factory(auctionRepositoryProvider);
  }

  public static AcceptAuctionHistoryInteractor newInstance(
      AuctionRepository auctionRepository) {
    return new AcceptAuctionHistoryInteractor(auctionRepository);
  }
}
