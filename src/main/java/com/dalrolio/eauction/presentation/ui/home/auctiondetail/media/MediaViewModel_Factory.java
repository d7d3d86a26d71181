/*
 * Supplies MediaViewModel for injection. The view model needs no arguments, so a single stateless
 * factory is shared through the holder class, and each get() constructs a fresh view model.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media;

import dagger.internal.Factory;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    return newInstance();
  }

  public static MediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewModel newInstance() {
    return new MediaViewModel();
  }

  /**
   * The JVM initializes this nested class on the first call to create(), so the shared factory is
   * created lazily, once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}
