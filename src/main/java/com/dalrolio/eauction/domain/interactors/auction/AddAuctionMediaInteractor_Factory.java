/*
 * Builds AddAuctionMediaInteractor over an AuctionRepository; the provider is stored at
 * construction and only read when get() is invoked, then its value goes to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAuctionMediaInteractor_Factory implements Factory<AddAuctionMediaInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public AddAuctionMediaInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public AddAuctionMediaInteractor get() {
    // A fresh AddAuctionMediaInteractor is made on every call.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static AddAuctionMediaInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    // Same result as calling the constructor with this provider.
    return new AddAuctionMediaInteractor_Factory(auctionRepositoryProvider);
  }

  public static AddAuctionMediaInteractor newInstance(AuctionRepository auctionRepository) {
    return new AddAuctionMediaInteractor(auctionRepository);
  }
}
