/*
 * Sets the prefManager field of an AuctionDetailViewModel in one of two ways: from a stored
 * provider via injectMembers, or directly via the static injectPrefManager. The view model factory
 * calls injectPrefManager right after construction.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionDetailViewModel_MembersInjector implements MembersInjector<AuctionDetailViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  public AuctionDetailViewModel_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AuctionDetailViewModel> create(
      Provider<PrefManager> prefManagerProvider) {
    return new AuctionDetailViewModel_MembersInjector(prefManagerProvider);}

  @Override
  public void injectMembers(AuctionDetailViewModel instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Writes the field directly, so prefManager must stay visible within the package; a null
   * argument is stored as given.
   */
  public static void injectPrefManager(AuctionDetailViewModel instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
