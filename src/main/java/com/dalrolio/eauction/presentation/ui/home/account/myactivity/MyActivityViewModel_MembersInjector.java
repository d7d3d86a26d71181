/*
 * Sets the prefManager field of a MyActivityViewModel. injectMembers pulls a value from the stored
 * provider and passes it to the static injectPrefManager, which the view model factory also calls
 * directly after construction.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivityViewModel_MembersInjector implements MembersInjector<MyActivityViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  public MyActivityViewModel_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<MyActivityViewModel> create(
      Provider<PrefManager> prefManagerProvider) {
    return new MyActivityViewModel_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(MyActivityViewModel instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Assigns the field directly, and a null prefManager is stored without a check.
   */
  public static void injectPrefManager(MyActivityViewModel instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
