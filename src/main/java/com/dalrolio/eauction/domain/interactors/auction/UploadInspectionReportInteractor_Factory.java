/*
 * Creates UploadInspectionReportInteractor instances on demand: the stored AuctionRepository
 * provider is resolved once per request, and its result becomes the interactor's only constructor
 * argument.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadInspectionReportInteractor_Factory implements Factory<UploadInspectionReportInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public UploadInspectionReportInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public UploadInspectionReportInteractor get() {
    // No caching happens here, so two calls return two separate interactors.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static UploadInspectionReportInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new UploadInspectionReportInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Constructs the interactor from a repository already obtained, without going through any
   * provider; get() delegates to it.
   */
  public static UploadInspectionReportInteractor newInstance(
      AuctionRepository auctionRepository) {
    return new UploadInspectionReportInteractor(auctionRepository);
  }
}
