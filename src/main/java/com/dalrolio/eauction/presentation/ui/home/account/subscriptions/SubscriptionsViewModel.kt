/*
 * Loads the user's subscription plans and cancels the active subscription. Plans go out through
 * LiveData, and summary flags go out through the view state. getSubscriptionPlan clears the list
 * and flags, then runs the get interactor. On success it publishes the list and derives isPremium,
 * isNextBilling and isNextStartAt from it. On failure it maps the throwable to a one-shot view
 * error. cancelSubscriptionPlan runs the cancel interactor and reloads the plans through
 * getSubscriptionPlan on success.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.subscription.CancelSubscriptionInteractor
import com.dalrolio.eauction.domain.interactors.subscription.GetSubscriptionInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionsViewModel @Inject constructor(
    private val getSubscriptionInteractor: GetSubscriptionInteractor,
    private val cancelSubscriptionInteractor: CancelSubscriptionInteractor,
) : BaseViewModel<SubscriptionsViewState>(SubscriptionsViewState()) {
    /**
     * Emptied at the start of each load, so the view does not keep showing old plans while the
     * request runs.
     */
    var subscriptionPlans :MutableLiveData<List<SubscriptionPlan>> = MutableLiveData()
    fun getSubscriptionPlan(){
        viewModelScope.launch {
            subscriptionPlans.value = arrayListOf()
            // Clears the flags first, so after a failed load they stay false.
            state = state.copy(isLoading = true,isPremium = false, isNextBilling = false, isNextStartAt = false)
            val result = getSubscriptionInteractor.runInteractor()
            when (result) {
                is Success -> {
                    state = state.copy(isLoading = false)
                    subscriptionPlans.value = result.data
                    var isPremium = false
                    var isNextBilling = false
                    var isNextStartAt = false
                    subscriptionPlans.value?.let{
                        // Flags are ORed over all plans. For example, plan A active with no
                        // nextBillingCycle and plan B with nextSubscriptionStartAt give isPremium
                        // true, isNextBilling false and isNextStartAt true.
                        it.forEach {
                            it.activeSubscription?.let {
                                if (it.nextBillingCycle != null) {
                                    isNextBilling = true
                                }
                                isPremium = true
                            }
                            if (it.nextSubscriptionStartAt != null) {
                                isNextStartAt = true
                            }
                        }
                        // Written only when the list value is non-null; otherwise the flags keep
                        // the false values set before the request.
                        state = state.copy(isPremium = isPremium,isNextBilling = isNextBilling, isNextStartAt = isNextStartAt)
                    }

                }

                is Fail ->
                    state = state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)),
                        isLoading = false
                    )
            }
        }
    }

    fun cancelSubscriptionPlan(){
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            val result = cancelSubscriptionInteractor.runInteractor()
            when (result) {
                is Success -> {
                    state = state.copy(isLoading = false)
                   // Reloads so the list and flags reflect the cancellation; this sets isLoading
                   // back to true until that load finishes.
                   getSubscriptionPlan()
                }

                is Fail ->
                    state = state.copy(
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable, result.throwable.message?:"")),
                        isLoading = false
                    )
            }
        }
    }
}
