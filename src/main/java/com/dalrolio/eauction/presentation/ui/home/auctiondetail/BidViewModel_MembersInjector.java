/*
 * Assigns PrefManager to a BidViewModel's prefManager field in one of two ways: through
 * injectMembers using the stored provider, or through the static injectPrefManager that
 * BidViewModel_Factory calls after construction.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidViewModel_MembersInjector implements MembersInjector<BidViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  public BidViewModel_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<BidViewModel> create(Provider<PrefManager> prefManagerProvider) {
    return new BidViewModel_MembersInjector(prefManagerProvider);}

  @Override
  public void injectMembers(BidViewModel instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * This is a direct field write, so the field has to remain package-visible for this class to
   * compile.
   */
  public static void injectPrefManager(BidViewModel instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
