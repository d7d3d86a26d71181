/*
 * Supplies MapSelectionViewModel, which takes no dependencies; each get call creates a new view
 * model.
 */
package com.dalrolio.eauction.presentation.ui.home.map;

import dagger.internal.Factory;

public final class MapSelectionViewModel_Factory implements Factory<MapSelectionViewModel> {
  @Override
  public MapSelectionViewModel get() {
    return newInstance();
  }

  public static MapSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapSelectionViewModel newInstance() {
    return new MapSelectionViewModel();
  }

  /**
   * The holder creates the shared factory when create first runs, and class initialisation makes
   * that happen only once.
   */
  private static final class InstanceHolder {
    private static final MapSelectionViewModel_Factory INSTANCE = new MapSelectionViewModel_Factory();
  }
}
