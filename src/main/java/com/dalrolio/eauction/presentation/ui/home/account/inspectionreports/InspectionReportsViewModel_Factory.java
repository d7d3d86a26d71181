/*
 * Creates InspectionReportsViewModel from a reports interactor and a file download interactor. The
 * factory stores providers for both; get resolves them and delegates to newInstance, which calls
 * the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports;

import com.dalrolio.eauction.domain.interactors.DownloadFileInteractor;
import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionReportsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionReportsViewModel_Factory implements Factory<InspectionReportsViewModel> {
  /**
   * Both fields are final and set once in the constructor, and the factory holds no other state.
   */
  private final Provider<GetInspectionReportsInteractor> getInspectionReportsInteractorProvider;

  private final Provider<DownloadFileInteractor> downloadFileInteractorProvider;

  public InspectionReportsViewModel_Factory(
      Provider<GetInspectionReportsInteractor> getInspectionReportsInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider) {
    this.getInspectionReportsInteractorProvider = getInspectionReportsInteractorProvider;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
  }

  @Override
  public InspectionReportsViewModel get() {
    // The reports interactor is resolved first, then the download interactor, matching the
    // constructor's parameter order.
    return newInstance(getInspectionReportsInteractorProvider.get(), downloadFileInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static InspectionReportsViewModel_Factory create(
      Provider<GetInspectionReportsInteractor> getInspectionReportsInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider) {
    return new InspectionReportsViewModel_Factory(getInspectionReportsInteractorProvider, downloadFileInteractorProvider);
  }

  /**
   * Lets a caller build the view model directly from interactors it already has.
   */
  public static InspectionReportsViewModel newInstance(
      GetInspectionReportsInteractor getInspectionReportsInteractor,
      DownloadFileInteractor downloadFileInteractor) {
    return new InspectionReportsViewModel(getInspectionReportsInteractor, downloadFileInteractor);
  }
}
