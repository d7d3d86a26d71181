/*
 * Builds SellerTypeViewModel objects for Dagger, handing each one the ValidationHelper obtained
 * from the held Provider at request time; create wraps a provider in a new factory and newInstance
 * performs the bare constructor call.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype;

import com.dalrolio.eauction.domain.helpers.ValidationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerTypeViewModel_Factory implements Factory<SellerTypeViewModel> {
  private final Provider<ValidationHelper> validationHelperProvider;

  public SellerTypeViewModel_Factory(Provider<ValidationHelper> validationHelperProvider) {
    this.validationHelperProvider = validationHelperProvider;
  }

  @Override
  public SellerTypeViewModel get() {
    // Each call yields a new view model; whether the helper instance is shared depends on the
    // provider's scope.
    return newInstance(validationHelperProvider.get());
  }

  public static SellerTypeViewModel_Factory create(
      Provider<ValidationHelper> validationHelperProvider) {
    return new SellerTypeViewModel_Factory(validationHelperProvider);
  }

  public static SellerTypeViewModel newInstance(ValidationHelper validationHelper) {
    return new SellerTypeViewModel(validationHelper);
  }
}
