/*
 * Builds AuctionTypeToggleViewModel instances whose only dependency is a SearchRepository. The
 * factory stores the repository provider, and each get() resolves it and passes it through
 * newInstance to the ViewModel constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.categories;

import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionTypeToggleViewModel_Factory implements Factory<AuctionTypeToggleViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public AuctionTypeToggleViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public AuctionTypeToggleViewModel get() {
    // Whether toggle ViewModels share search state depends on whether this provider returns the
    // same repository each time.
    return newInstance(searchRepositoryProvider.get());
  }

  public static AuctionTypeToggleViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new AuctionTypeToggleViewModel_Factory(searchRepositoryProvider);
  }

  public static AuctionTypeToggleViewModel newInstance(SearchRepository searchRepository) {
    return new AuctionTypeToggleViewModel(searchRepository);
  }
}
