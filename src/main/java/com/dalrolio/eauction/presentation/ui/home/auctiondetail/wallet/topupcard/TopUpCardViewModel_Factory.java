/*
 * Builds TopUpCardViewModel from five interactors: one that fetches a payments URL, one that lists
 * saved cards, one that deletes a saved card, and StcPayInitInteractor and
 * StcOtpCompleteInteractor. The factory stores one provider for each at construction. get resolves
 * all five and passes them to newInstance, which calls the constructor in the same fixed order.
 * The static create and newInstance methods take the same five types in that order.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard;

import com.dalrolio.eauction.domain.interactors.payments.DeleteSavedCardInteractor;
import com.dalrolio.eauction.domain.interactors.payments.GetPaymentsUrlInteractor;
import com.dalrolio.eauction.domain.interactors.payments.GetSavedCardsInteractor;
import com.dalrolio.eauction.domain.interactors.payments.StcOtpCompleteInteractor;
import com.dalrolio.eauction.domain.interactors.payments.StcPayInitInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpCardViewModel_Factory implements Factory<TopUpCardViewModel> {
  /**
   * Each provider is resolved on every get call, so interactor sharing across view models depends
   * on the provider's scope.
   */
  private final Provider<GetPaymentsUrlInteractor> getPaymentsUrlInteractorProvider;

  private final Provider<GetSavedCardsInteractor> getSavedCardsInteractorProvider;

  /**
   * The field name says "Cards" while the type is DeleteSavedCardInteractor. Only the type decides
   * what Dagger injects here.
   */
  private final Provider<DeleteSavedCardInteractor> deleteSavedCardsInteractorProvider;

  private final Provider<StcPayInitInteractor> stcPayInitInteractorProvider;

  /**
   * The field is named for "stcPayComplete" but holds a StcOtpCompleteInteractor. It is wired into
   * the constructor's fifth position.
   */
  private final Provider<StcOtpCompleteInteractor> stcPayCompleteInteractorProvider;

  public TopUpCardViewModel_Factory(
      Provider<GetPaymentsUrlInteractor> getPaymentsUrlInteractorProvider,
      Provider<GetSavedCardsInteractor> getSavedCardsInteractorProvider,
      Provider<DeleteSavedCardInteractor> deleteSavedCardsInteractorProvider,
      Provider<StcPayInitInteractor> stcPayInitInteractorProvider,
      Provider<StcOtpCompleteInteractor> stcPayCompleteInteractorProvider) {
    this.getPaymentsUrlInteractorProvider = getPaymentsUrlInteractorProvider;
    this.getSavedCardsInteractorProvider = getSavedCardsInteractorProvider;
    this.deleteSavedCardsInteractorProvider = deleteSavedCardsInteractorProvider;
    this.stcPayInitInteractorProvider = stcPayInitInteractorProvider;
    this.stcPayCompleteInteractorProvider = stcPayCompleteInteractorProvider;
  }

  @Override
  public TopUpCardViewModel get() {
    // The arguments go in this order: payments URL, saved cards, delete card,
    // StcPayInitInteractor, then StcOtpCompleteInteractor. Swapping two interactors of different
    // types would not compile. Reordering the constructor parameters needs the same change here,
    // in create and in newInstance.
    return newInstance(getPaymentsUrlInteractorProvider.get(), getSavedCardsInteractorProvider.get(), deleteSavedCardsInteractorProvider.get(), stcPayInitInteractorProvider.get(), stcPayCompleteInteractorProvider.get());
  }

  /**
   * Wraps the five providers without resolving them. Resolution happens later, in get.
   */
  public static TopUpCardViewModel_Factory create(
      Provider<GetPaymentsUrlInteractor> getPaymentsUrlInteractorProvider,
      Provider<GetSavedCardsInteractor> getSavedCardsInteractorProvider,
      Provider<DeleteSavedCardInteractor> deleteSavedCardsInteractorProvider,
      Provider<StcPayInitInteractor> stcPayInitInteractorProvider,
      Provider<StcOtpCompleteInteractor> stcPayCompleteInteractorProvider) {
    return new TopUpCardViewModel_Factory(getPaymentsUrlInteractorProvider, getSavedCardsInteractorProvider, deleteSavedCardsInteractorProvider, stcPayInitInteractorProvider, stcPayCompleteInteractorProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all five interactors.
   */
  public static TopUpCardViewModel newInstance(GetPaymentsUrlInteractor getPaymentsUrlInteractor,
      GetSavedCardsInteractor getSavedCardsInteractor,
      DeleteSavedCardInteractor deleteSavedCardsInteractor,
      StcPayInitInteractor stcPayInitInteractor,
      StcOtpCompleteInteractor stcPayCompleteInteractor) {
    return new TopUpCardViewModel(getPaymentsUrlInteractor, getSavedCardsInteractor, deleteSavedCardsInteractor, stcPayInitInteractor, stcPayCompleteInteractor);
  }
}
