/*
 * Builds DownloadFileInteractor from an OkHttpClient and a directory File, fetching both from
 * their providers each time get() is called and forwarding them to newInstance.
 */
package com.dalrolio.eauction.domain.interactors;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadFileInteractor_Factory implements Factory<DownloadFileInteractor> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the File handed to the interactor as its filesDir argument; it is resolved per get(),
   * not stored as a File here.
   */
  private final Provider<File> filesDirProvider;

  public DownloadFileInteractor_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> filesDirProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.filesDirProvider = filesDirProvider;
  }

  @Override
  public DownloadFileInteractor get() {
    // The client is requested before the directory because Java evaluates arguments left to right.
    return newInstance(okHttpClientProvider.get(), filesDirProvider.get());
  }

  public static DownloadFileInteractor_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<File> filesDirProvider) {
    return new DownloadFileInteractor_Factory(okHttpClientProvider, filesDirProvider);
  }

  public static DownloadFileInteractor newInstance(OkHttpClient okHttpClient, File filesDir) {
    return new DownloadFileInteractor(okHttpClient, filesDir);
  }
}
