/*
 * Builds BusinessRepositoryImpl objects. Each get pulls one BusinessApi from the provider passed
 * to create, then constructs a new repository through newInstance.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.BusinessApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRepositoryImpl_Factory implements Factory<BusinessRepositoryImpl> {
  private final Provider<BusinessApi> apiProvider;

  public BusinessRepositoryImpl_Factory(Provider<BusinessApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BusinessRepositoryImpl get() {
    // A new repository comes back on every call, even when the provider returns the same API
    // object.
    return newInstance(apiProvider.get());
  }

  public static BusinessRepositoryImpl_Factory create(Provider<BusinessApi> apiProvider) {
    return new BusinessRepositoryImpl_Factory(apiProvider);
  }

  public static BusinessRepositoryImpl newInstance(BusinessApi api) {
    return new BusinessRepositoryImpl(api);
  }
}
